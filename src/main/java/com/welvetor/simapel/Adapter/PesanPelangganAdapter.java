/*
 * Feeds an Android list view from a list of PesanPelanggan records, one row each. getView reuses
 * or inflates row_list_pesanplg and looks up six text views. It fills them from getPeriode,
 * getTgl, getPesan, getTgl_respon, getJawab and getUser_id.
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
import com.welvetor.simapel.model.PesanPelanggan;

import java.util.ArrayList;

public class PesanPelangganAdapter extends BaseAdapter implements Constants{
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<PesanPelanggan> pesanPelanggan;

    /**
     * The list is held by reference, so the adapter shows whatever the caller's list holds when
     * the list view next asks. After changes the caller must notify the adapter for the rows to
     * refresh.
     */
    public PesanPelangganAdapter(Activity activity, ArrayList<PesanPelanggan> pesanPelanggan){
        super();
        this.activity = activity;
        this.pesanPelanggan = pesanPelanggan;
    }
    @Override
    public int getCount() {
        return pesanPelanggan.size();
    }

    @Override
    public Object getItem(int position) {
        return pesanPelanggan.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Resolving the inflater lazily means the activity is first used when the first row is
        // drawn, not in the constructor.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_pesanplg, null);

        ViewHolder holder = new ViewHolder();


        holder.tvPeriode = convertView.findViewById(R.id.tvPeriodePesanPlg);
        holder.tvTglPesan = convertView.findViewById(R.id.tvTglPesan);
        holder.tvPesan = convertView.findViewById(R.id.tvPesan);
        holder.tvTglRespon = convertView.findViewById(R.id.tvTglResponPesan);
        holder.tvJawaban = convertView.findViewById(R.id.tvJawabanPesan);
        holder.tvUserId = convertView.findViewById(R.id.tvUserPesan);

        // The position comes from the list view and lies between 0 and getCount() - 1.
        PesanPelanggan daftarPesan = pesanPelanggan.get(position);

        holder.tvPeriode.setText(daftarPesan.getPeriode());
        holder.tvTglPesan.setText(daftarPesan.getTgl());
        holder.tvPesan.setText(daftarPesan.getPesan());
        holder.tvTglRespon.setText(daftarPesan.getTgl_respon());
        holder.tvJawaban.setText(daftarPesan.getJawab());
        holder.tvUserId.setText(daftarPesan.getUser_id());

        convertView.setTag(holder);



        return convertView;
    }
    static class ViewHolder {
        public TextView tvPeriode,tvTglPesan,tvPesan,tvTglRespon,tvJawaban,tvUserId;
    }
}
