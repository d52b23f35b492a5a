/*
 * Maps a list of BukaKembali records to rows of an AdapterView, one row_list_bk row of thirteen
 * text fields per record. The list view asks getCount how many rows there are and getView for each
 * row to show. getView lazily obtains the inflater, inflates a row only if none is offered for
 * reuse, then copies every getter into its TextView. The list given to the constructor is shared
 * with the caller rather than copied.
 */
package com.welvetor.simapel.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvetor.simapel.R;
import com.welvetor.simapel.constant.Constants;
import com.welvetor.simapel.model.BukaKembali;

import java.util.ArrayList;

public class BukaKembaliAdapter extends BaseAdapter implements Constants {
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<BukaKembali> bukaKembali;

    /**
     * The activity is kept only so getView can get the layout inflater service; the list is held
     * by reference.
     */
    public BukaKembaliAdapter(Activity activity, ArrayList<BukaKembali> bukaKembali) {
        this.activity = activity;
        this.bukaKembali = bukaKembali;
    }

    @Override
    public int getCount() {
        return bukaKembali.size();
    }

    @Override
    public Object getItem(int location) {
        // Out-of-range positions raise IndexOutOfBoundsException from ArrayList.get.
        return bukaKembali.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so the same record gets a new id once earlier records are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Created on the first call and cached, so later rows skip the system service lookup.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A supplied convertView is reused as is; only when it is null is a new row inflated.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_bk, null);

        // A fresh holder is filled with thirteen lookups on every call, for new and recycled rows
        // alike.
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvNosal = convertView.findViewById(R.id.tvNosalBK);
        viewHolder.tvPeriode = convertView.findViewById(R.id.tvPeriodeBK);
        viewHolder.tvTgl = convertView.findViewById(R.id.tvTglBK);
        viewHolder.tvNomor = convertView.findViewById(R.id.tvNomorBK);
        viewHolder.tvWilayah = convertView.findViewById(R.id.tvWilayahBK);
        viewHolder.tvKeterangan = convertView.findViewById(R.id.tvKeteranganBK);
        viewHolder.tvBiaya = convertView.findViewById(R.id.tvBiayaBK);
        viewHolder.tvTglBayar = convertView.findViewById(R.id.tvBayarBK);
        viewHolder.tvTglSPK = convertView.findViewById(R.id.tvSPKBK);
        viewHolder.tvNoSPK = convertView.findViewById(R.id.tvNomorSPKBK);
        viewHolder.tvTglRealisasi = convertView.findViewById(R.id.tvTglRealisasiBK);
        viewHolder.tvPetugas = convertView.findViewById(R.id.tvPetugasBK);
        viewHolder.tvPengorder = convertView.findViewById(R.id.tvPengorderBK);


        // All thirteen fields are set for every position, so a recycled row never keeps text from
        // the record it showed before.
        BukaKembali daftarBukaKembali = bukaKembali.get(position);
        viewHolder.tvNosal.setText(daftarBukaKembali.getNosal());
        viewHolder.tvPeriode.setText(daftarBukaKembali.getPeriode());
        viewHolder.tvTgl.setText(daftarBukaKembali.getTgl());
        viewHolder.tvNomor.setText(daftarBukaKembali.getNomor());
        viewHolder.tvWilayah.setText(daftarBukaKembali.getWilayah());
        viewHolder.tvKeterangan.setText(daftarBukaKembali.getKeterangan());
        viewHolder.tvBiaya.setText(daftarBukaKembali.getBiaya());
        viewHolder.tvTglBayar.setText(daftarBukaKembali.getTgl_bayar());
        viewHolder.tvTglSPK.setText(daftarBukaKembali.getTgl_spk());
        viewHolder.tvNoSPK.setText(daftarBukaKembali.getNo_spk());
        viewHolder.tvTglRealisasi.setText(daftarBukaKembali.getTgl_realisasi());
        // tvPetugas shows getUser_realisasi and tvPengorder shows getUser_id, so the field names
        // do not match the getters one to one.
        viewHolder.tvPetugas.setText(daftarBukaKembali.getUser_realisasi());
        viewHolder.tvPengorder.setText(daftarBukaKembali.getUser_id());

        // Attaches the holder to the row as its tag; nothing in getView reads it back.
        convertView.setTag(viewHolder);

        return convertView;
    }

    static class ViewHolder {
        public TextView tvNosal, tvPeriode, tvTgl, tvNomor, tvWilayah, tvKeterangan, tvBiaya, tvTglBayar, tvTglSPK, tvNoSPK, tvTglRealisasi, tvPetugas, tvPengorder;
    }
}
