/*
 * Feeds an AdapterView with BukaTutupPelanggan records, building one row_list_bukatutup row of
 * twelve text fields for each. The list view calls getCount for the size and getView for each row
 * it draws; both read the list passed to the constructor, which the caller still holds. getView
 * reuses a recycled row when given one and overwrites all twelve fields from the record's getters.
 * Static helpers convert dp to pixels and back with the system display density.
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
import com.welvetor.simapel.model.BukaTutupPelanggan;

import java.util.ArrayList;

public class BukaTutupAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<BukaTutupPelanggan> pelanggan;

    /**
     * Holds the caller's list itself, so changes to that list are what the adapter reports next
     * time it is asked.
     */
    public BukaTutupAdapter(Activity activity, ArrayList<BukaTutupPelanggan> pelanggan) {
        this.activity = activity;
        this.pelanggan = pelanggan;
    }

    @Override
    public int getCount() {
        return pelanggan.size();
    }

    @Override
    public Object getItem(int location) {
        // Throws IndexOutOfBoundsException when location is outside the list, as ArrayList.get
        // does.
        return pelanggan.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position; it changes for a record whenever earlier records are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is fetched from the activity once, on first use, then reused.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation happens only when the list view has no row to recycle; the row is created
        // without a parent and added by the list view.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_bukatutup, null);

        // Every call makes a new holder and repeats the twelve lookups, whether the row is new or
        // recycled.
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvNomorBT = convertView.findViewById(R.id.tvNomorBT);
        viewHolder.tvTglOrder = convertView.findViewById(R.id.tvTglOrder);
        viewHolder.tvTglJadwal = convertView.findViewById(R.id.tvTglJadwal);
        viewHolder.tvTglSpk = convertView.findViewById(R.id.tvTglSpk);
        viewHolder.tvTglRealisasi = convertView.findViewById(R.id.tvTglRealisasi);
        viewHolder.tvRealisasiBT = convertView.findViewById(R.id.tvRealisasiBT);
        viewHolder.tvKetBT = convertView.findViewById(R.id.tvKetBT);
        viewHolder.tvJenisBT = convertView.findViewById(R.id.tvJenisBT);
        viewHolder.tvStandBT = convertView.findViewById(R.id.tvStandBT);
        viewHolder.tvNoSlag = convertView.findViewById(R.id.tvNoSlag);
        viewHolder.tvJenisMtr = convertView.findViewById(R.id.tvJenisMtr);
        viewHolder.tvPetugas = convertView.findViewById(R.id.tvPetugas);


        // Each of the twelve fields is reset for this position so a recycled row does not show the
        // previous record's text.
        BukaTutupPelanggan datapelanggan = pelanggan.get(position);
        viewHolder.tvNomorBT.setText(datapelanggan.getNomor());
        viewHolder.tvTglOrder.setText(datapelanggan.getTgl_order());
        viewHolder.tvTglJadwal.setText(datapelanggan.getTgl_jadwal());
        viewHolder.tvTglSpk.setText(datapelanggan.getTgl_spk());
        viewHolder.tvTglRealisasi.setText(datapelanggan.getTgl_realisasi());
        viewHolder.tvRealisasiBT.setText(datapelanggan.getRealisasi());
        viewHolder.tvKetBT.setText(datapelanggan.getKeterangan());
        viewHolder.tvJenisBT.setText(datapelanggan.getJenis());
        viewHolder.tvNoSlag.setText(datapelanggan.getNo_slag());
        viewHolder.tvStandBT.setText(datapelanggan.getStand());
        viewHolder.tvJenisMtr.setText(datapelanggan.getJenis_mtr());
        viewHolder.tvPetugas.setText(datapelanggan.getPetugas());

        convertView.setTag(viewHolder);

        return convertView;
    }

    static class ViewHolder {
        public TextView tvNomorBT, tvTglOrder, tvTglJadwal, tvTglSpk, tvTglRealisasi, tvRealisasiBT, tvKetBT, tvJenisBT, tvStandBT, tvNoSlag, tvJenisMtr, tvPetugas;
        private ProgressDialog pDialog;
    }

    /**
     * Scales by the system density and truncates toward zero: 5 dp at density 2.75 is 13.75,
     * returned as 13.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int)(dp * (displayMetrics.density));
        return px;
    }


    /**
     * Divides and truncates, so a round trip can drift: 13 px at density 2.75 is about 4.7,
     * returned as 4, not the original 5.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int)(px / (displayMetrics.density));
        return dp;
    }
}
