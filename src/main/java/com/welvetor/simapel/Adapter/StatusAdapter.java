/*
 * Feeds an Android list view from a list of StatusPelanggan records using
 * row_list_status_pelanggan, one row per record. Each row shows getNosal followed by four O/R text
 * view pairs: TutupSementara, BukaSementara, TutupTetap and BukaKembali. Unlike the other adapters
 * here, it does not implement Constants. Two static helpers convert between dp and pixels using
 * the system display density.
 */
package com.welvetor.simapel.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvetor.simapel.R;
import com.welvetor.simapel.model.StatusPelanggan;

import java.util.ArrayList;

public class StatusAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<StatusPelanggan> pelanggan;

    /**
     * Keeps the given list by reference; a null list makes getCount throw, and an empty one
     * produces no rows.
     */
    public StatusAdapter(Activity activity, ArrayList<StatusPelanggan> pelanggan) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_status_pelanggan, null);

        // Every call builds a new holder and looks up nine views, so a recycled row is refilled
        // from scratch.
        ViewHolder holder = new ViewHolder();


        holder.tvNosal = convertView.findViewById(R.id.tvNosalStatus);
        holder.tvOTutupSementara = convertView.findViewById(R.id.tvOTutupSementara);
        holder.tvRTutupSementara = convertView.findViewById(R.id.tvRTutupSementara);
        holder.tvOBukaSementara = convertView.findViewById(R.id.tvOBukaSementara);
        holder.tvRBukaSementara = convertView.findViewById(R.id.tvRBukaSementara);
        holder.tvOTutupTetap = convertView.findViewById(R.id.tvOTutupTetap);
        holder.tvRTutupTetap = convertView.findViewById(R.id.tvRTutupTetap);
        holder.tvOBukaKembali = convertView.findViewById(R.id.tvOBukaKembali);
        holder.tvRBukaKembali = convertView.findViewById(R.id.tvRBukaKembali);


        StatusPelanggan datapelanggan = pelanggan.get(position);

        // Each O/R text view pair is filled from the order_ and realisasi_ getters with the same
        // suffix.
        holder.tvNosal.setText(datapelanggan.getNosal());
        holder.tvOTutupSementara.setText(datapelanggan.getOrder_tutup_sementara());
        holder.tvRTutupSementara.setText(datapelanggan.getRealisasi_tutup_sementara());
        holder.tvOBukaSementara.setText(datapelanggan.getOrder_buka_sementara());
        holder.tvRBukaSementara.setText(datapelanggan.getRealisasi_buka_sementara());
        holder.tvOTutupTetap.setText(datapelanggan.getOrder_tutup_tetap());
        holder.tvRTutupTetap.setText(datapelanggan.getRealisasi_tutup_tetap());
        holder.tvOBukaKembali.setText(datapelanggan.getOrder_buka_kembali());
        holder.tvRBukaKembali.setText(datapelanggan.getRealisasi_buka_kembali());


        convertView.setTag(holder);



        return convertView;
    }

    public static int dpToPx(int dp) {
        // Truncates: at density 2.0, 3 dp gives 6 px; at density 1.5, 3 dp gives 4.5, returned as
        // 4.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Method to convert pixel to dp
    public static int pxToDp(int px) {
        // Also truncates, so a round trip can drift: at density 1.5, 4 px gives 2.67, returned as
        // 2, and 2 dp maps back to 3 px.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    static class ViewHolder {
        public TextView tvNosal,tvOTutupSementara,tvRTutupSementara,tvOBukaSementara,tvRBukaSementara,
                tvOTutupTetap,tvRTutupTetap,tvOBukaKembali,tvRBukaKembali;
        private ProgressDialog pDialog;
    }
}
