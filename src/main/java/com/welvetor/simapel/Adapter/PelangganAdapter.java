/*
 * Feeds an Android list view from a list of Pelanggan records, one row each. getView inflates
 * row_list when the list view offers no recycled row, then copies six getter values into that
 * row's text views. The inflater is fetched from the activity on the first getView call and kept
 * for later rows.
 */
package com.welvetor.simapel.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvetor.simapel.R;
import com.welvetor.simapel.constant.Constants;
import com.welvetor.simapel.model.Pelanggan;

import java.util.ArrayList;

public class PelangganAdapter extends BaseAdapter implements Constants{
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<Pelanggan> pelanggan;

    /**
     * Stores the caller's list itself, so getCount and getItem read its current contents; an empty
     * list shows no rows.
     */
    public PelangganAdapter(Activity activity, ArrayList<Pelanggan> pelanggan){
        super();
        this.activity = activity;
        this.pelanggan = pelanggan;
    }
    @Override
    public int getCount() {
        return pelanggan.size();
    }

    @Override
    public Object getItem(int position) {
        return pelanggan.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so ids are not tied to particular records.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list, null);

        // A fresh holder is filled on every call, so even a recycled row has its six views looked
        // up again before the new record is written into them.
        ViewHolder holder = new ViewHolder();


        holder.tvNosal = convertView.findViewById(R.id.txtNosal);
        holder.tvNama = convertView.findViewById(R.id.txtNama);
        holder.tvAlamat = convertView.findViewById(R.id.txtAlamat);
        holder.tvTelepon = convertView.findViewById(R.id.txtTlp);
        holder.tvGolongan = convertView.findViewById(R.id.txtGolongan);
        holder.tvNoSlag = convertView.findViewById(R.id.txtNoSlag);

        Pelanggan datapelanggan = pelanggan.get(position);

        holder.tvNosal.setText(datapelanggan.getNosal());
        holder.tvNama.setText(datapelanggan.getNama());
        holder.tvAlamat.setText(datapelanggan.getAlamat());
        holder.tvTelepon.setText(datapelanggan.getTelepon());
        holder.tvGolongan.setText(datapelanggan.getGolongan());
        holder.tvNoSlag.setText(datapelanggan.getNo_slag());

        convertView.setTag(holder);



        return convertView;
    }
    static class ViewHolder {
        public TextView tvNosal,tvNama,tvAlamat,tvTelepon,tvGolongan,tvNoSlag;
        private ProgressDialog pDialog;
    }
}
