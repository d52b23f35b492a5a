/*
 * Feeds an Android list view from a list of Pelanggaran records. For each visible position,
 * getView reuses the recycled row or inflates row_list_pelanggaran. It then looks up eight text
 * views and copies the record's getter values into them, with tvBayarOpel taking getTgl_bayar and
 * tvPengorder taking getUser_id. getCount, getItem and getItemId read straight from the stored
 * list, and the position doubles as the id.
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
import com.welvetor.simapel.model.Pelanggaran;

import java.util.ArrayList;

public class PelanggaranAdapter extends BaseAdapter implements Constants{
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<Pelanggaran> pelanggaran;

    /**
     * Keeps a reference to the caller's list rather than a copy; a null list makes getCount throw,
     * and an empty one shows no rows.
     */
    public PelanggaranAdapter(Activity activity, ArrayList<Pelanggaran> pelanggaran){
        super();
        this.activity = activity;
        this.pelanggaran = pelanggaran;
    }
    @Override
    public int getCount() {
        return pelanggaran.size();
    }

    @Override
    public Object getItem(int position) {
        return pelanggaran.get(position);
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
        // Only a missing row is inflated; a recycled one already has row_list_pelanggaran and is
        // overwritten. Every field must be set below, or the previous record's text would remain.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_pelanggaran, null);

        ViewHolder holder = new ViewHolder();


        holder.tvTgl = convertView.findViewById(R.id.tvTglOpel);
        holder.tvNomor = convertView.findViewById(R.id.tvNomorOpel);
        holder.tvWilayah = convertView.findViewById(R.id.tvWilayahOpel);
        holder.tvKode = convertView.findViewById(R.id.tvKodeOpel);
        holder.tvKeterangan = convertView.findViewById(R.id.tvKeteranganOpel);
        holder.tvJumlah = convertView.findViewById(R.id.tvBiayaOpel);
        holder.tvUser = convertView.findViewById(R.id.tvPengorder);
        holder.tvBayar = convertView.findViewById(R.id.tvBayarOpel);

        // get throws IndexOutOfBoundsException if the list shrank without the adapter being
        // notified.
        Pelanggaran daftarPelanggaran = pelanggaran.get(position);

        holder.tvTgl.setText(daftarPelanggaran.getTgl());
        holder.tvNomor.setText(daftarPelanggaran.getNomor());
        holder.tvWilayah.setText(daftarPelanggaran.getWilayah());
        holder.tvKode.setText(daftarPelanggaran.getKode());
        holder.tvKeterangan.setText(daftarPelanggaran.getKeterangan());
        holder.tvJumlah.setText(daftarPelanggaran.getJumlah());
        holder.tvUser.setText(daftarPelanggaran.getUser_id());
        holder.tvBayar.setText(daftarPelanggaran.getTgl_bayar());


        convertView.setTag(holder);



        return convertView;
    }
    static class ViewHolder {
        public TextView tvTgl,tvNomor,tvWilayah,tvKode,tvKeterangan,tvJumlah,tvUser,tvBayar;
    }
}
