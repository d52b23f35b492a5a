/*
 * Builds the rows of an AdapterView from GantiMeterPelanggan records, one row_list_gantimeter row
 * with sixteen text fields per record. The list view calls getCount for the row count and getView
 * for each row. getView obtains the inflater on first use, inflates a row only when no recycled
 * one is passed in, then copies each of the record's getters into its TextView. The list is shared
 * with the caller, not copied. Static helpers convert between dp and pixels using the system
 * density.
 */
package com.welvetor.simapel.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvetor.simapel.R;
import com.welvetor.simapel.model.GantiMeterPelanggan;

import java.util.ArrayList;

public class GantiMeterAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<GantiMeterPelanggan> pelanggan;

    /**
     * The activity serves only to obtain the inflater; the list is kept by reference, so the
     * caller's later changes show up in getCount.
     */
    public GantiMeterAdapter(Activity activity, ArrayList<GantiMeterPelanggan> pelanggan) {
        this.activity = activity;
        this.pelanggan = pelanggan;
    }

    @Override
    public int getCount() {
        return pelanggan.size();
    }

    @Override
    public Object getItem(int location) {
        // A location outside 0 to getCount() minus one makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return pelanggan.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Returning the position as id means a record's id follows its index, not the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Cached after the first lookup so later getView calls skip the system service request.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reuses the offered row when there is one; otherwise inflates a new one without a parent
        // for the list view to attach.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_gantimeter, null);

        // A new holder is built on every call and all sixteen views are looked up again, for new
        // and recycled rows alike.
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvTglGM = convertView.findViewById(R.id.tvTglGM);
        viewHolder.tvNomorGM = convertView.findViewById(R.id.tvNomorGM);
        viewHolder.tvJenis = convertView.findViewById(R.id.tvJenis);
        viewHolder.tvAlasan = convertView.findViewById(R.id.tvAlasan);
        viewHolder.tvBiaya = convertView.findViewById(R.id.tvBiaya);
        viewHolder.tvUserID = convertView.findViewById(R.id.tvUserID);
        viewHolder.tvPetugas = convertView.findViewById(R.id.tvPetugas);
        viewHolder.tvTglSPK = convertView.findViewById(R.id.tvTglSPK);
        viewHolder.tvNomorSPK = convertView.findViewById(R.id.tvNomorSPK);
        viewHolder.tvTglJadwal = convertView.findViewById(R.id.tvTglJadwal);
        viewHolder.tvTglRealisasi = convertView.findViewById(R.id.tvTglRealisasi);
        viewHolder.tvRealisasi = convertView.findViewById(R.id.tvRealisasi);
        viewHolder.tvKeterangan = convertView.findViewById(R.id.tvKeterangan);
        viewHolder.tvStandLama = convertView.findViewById(R.id.tvStandLama);
        viewHolder.tvNomorSLAG = convertView.findViewById(R.id.tvNomorSLAG);
        viewHolder.tvJenisMeter = convertView.findViewById(R.id.tvJenisMeter);

        // The record at this position supplies all sixteen fields; setting every one is what
        // clears text left in a recycled row.
        GantiMeterPelanggan datapelanggan = pelanggan.get(position);

        // tvTglGM shows getTgl_gm while tvNomorGM shows getNomor; each TextView is paired with its
        // getter only by these lines.
        viewHolder.tvTglGM.setText(datapelanggan.getTgl_gm());
        viewHolder.tvNomorGM.setText(datapelanggan.getNomor());
        viewHolder.tvJenis.setText(datapelanggan.getJenis());
        viewHolder.tvAlasan.setText(datapelanggan.getAlasan());
        viewHolder.tvBiaya.setText(datapelanggan.getBiaya());
        viewHolder.tvUserID.setText(datapelanggan.getUser_id());
        viewHolder.tvPetugas.setText(datapelanggan.getPetugas());
        viewHolder.tvTglSPK.setText(datapelanggan.getTgl_spk());
        viewHolder.tvNomorSPK.setText(datapelanggan.getNo_spk());
        viewHolder.tvTglJadwal.setText(datapelanggan.getTgl_jadwal());
        viewHolder.tvTglRealisasi.setText(datapelanggan.getTgl_realisasi());
        viewHolder.tvRealisasi.setText(datapelanggan.getRealisasi());
        viewHolder.tvKeterangan.setText(datapelanggan.getKeterangan());
        viewHolder.tvStandLama.setText(datapelanggan.getStand_lama());
        viewHolder.tvNomorSLAG.setText(datapelanggan.getNo_slag());
        viewHolder.tvJenisMeter.setText(datapelanggan.getJenis_mtr());
        // The holder goes into the row's tag; getView does not read it back.
        convertView.setTag(viewHolder);

        return convertView;
    }

    static class ViewHolder {
        public TextView tvTglGM, tvNomorGM, tvJenis, tvAlasan, tvBiaya, tvUserID, tvPetugas, tvTglSPK, tvNomorSPK, tvTglJadwal, tvTglRealisasi, tvRealisasi, tvKeterangan, tvStandLama, tvNomorSLAG, tvJenisMeter;
        private ProgressDialog pDialog;
    }

    /**
     * Multiplies by Resources.getSystem() density and truncates: 7 dp at density 1.5 is 10.5,
     * returned as 10.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int)(dp * (displayMetrics.density));
        return px;
    }


    /**
     * Truncates after dividing: 10 px at density 1.5 is about 6.7, returned as 6, so converting 7
     * dp there and back yields 6.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int)(px / (displayMetrics.density));
        return dp;
    }
}
