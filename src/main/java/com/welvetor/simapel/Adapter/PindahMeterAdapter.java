/*
 * Feeds an Android list view from a list of PindahMeter records, one row each, using
 * row_list_pindahmeter. getView fills twelve text views from twelve getters, pairing each view
 * with the getter of matching name. The exceptions are tvPengorderPM, which takes getUser_id, and
 * tvPetugasPM, which takes getUser_realisasi. The list view drives the adapter through getCount,
 * getItem and getView, while getItemId echoes the position.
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
import com.welvetor.simapel.model.PindahMeter;

import java.util.ArrayList;

public class PindahMeterAdapter extends BaseAdapter implements Constants{
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<PindahMeter> pindahMeter;

    /**
     * Holds the caller's list, not a copy, so its size and order define the rows directly.
     */
    public PindahMeterAdapter(Activity activity, ArrayList<PindahMeter> pindahMeter){
        super();
        this.activity = activity;
        this.pindahMeter = pindahMeter;
    }
    @Override
    public int getCount() {
        return pindahMeter.size();
    }

    @Override
    public Object getItem(int position) {
        return pindahMeter.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row keeps its old text until the twelve setText calls below overwrite it, so
        // a field added to the layout needs its own setText here.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_pindahmeter, null);

        // Each call builds its own holder and looks up all twelve views, whether or not the row
        // was recycled.
        ViewHolder holder = new ViewHolder();


        holder.tvPeriode = convertView.findViewById(R.id.tvPeriodePM);
        holder.tvTanggal = convertView.findViewById(R.id.tvTglPM);
        holder.tvNomor = convertView.findViewById(R.id.tvNomorPM);
        holder.tvJenis = convertView.findViewById(R.id.tvJenisPM);
        holder.tvAlasan = convertView.findViewById(R.id.tvAlasanPM);
        holder.tvBiaya = convertView.findViewById(R.id.tvBiayaPM);
        holder.tvPengorder = convertView.findViewById(R.id.tvPengorderPM);
        holder.tvTglSPK = convertView.findViewById(R.id.tvTglSPKPM);
        holder.tvNoSPK = convertView.findViewById(R.id.tvNoSPKPM);
        holder.tvTglRealisasi = convertView.findViewById(R.id.tvTglRealisasiPM);
        holder.tvKeterangan = convertView.findViewById(R.id.tvKeteranganPM);
        holder.tvPetugas = convertView.findViewById(R.id.tvPetugasPM);

        // With an empty list, getView is not called, since getCount returns 0.
        PindahMeter daftarPindahMeter = pindahMeter.get(position);

        holder.tvPeriode.setText(daftarPindahMeter.getPeriode());
        holder.tvTanggal.setText(daftarPindahMeter.getTgl());
        holder.tvNomor.setText(daftarPindahMeter.getNomor());
        holder.tvJenis.setText(daftarPindahMeter.getJenis());
        holder.tvAlasan.setText(daftarPindahMeter.getAlasan());
        holder.tvBiaya.setText(daftarPindahMeter.getBiaya());
        holder.tvPengorder.setText(daftarPindahMeter.getUser_id());
        holder.tvTglSPK.setText(daftarPindahMeter.getTgl_spk());
        holder.tvNoSPK.setText(daftarPindahMeter.getNo_spk());
        holder.tvTglRealisasi.setText(daftarPindahMeter.getTgl_realisasi());
        holder.tvKeterangan.setText(daftarPindahMeter.getKeterangan());
        holder.tvPetugas.setText(daftarPindahMeter.getUser_realisasi());

        convertView.setTag(holder);



        return convertView;
    }
    static class ViewHolder {
        public TextView tvPeriode,tvTanggal,tvNomor,tvJenis,tvAlasan,tvBiaya,tvPengorder,tvTglSPK,tvNoSPK,tvTglRealisasi,tvKeterangan,tvPetugas;
    }
}
