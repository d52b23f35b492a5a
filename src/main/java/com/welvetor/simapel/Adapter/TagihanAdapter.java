/*
 * Feeds an Android list view from a list of TagihanPelanggan records, one row each, inflated from
 * row_list_tagihan. getView copies nine getter values into the matching text views, with
 * txtPeriode taking getPeriode and tvBiaya_l taking getBiaya_l. The inflater is fetched from the
 * activity on the first row and kept. Static dpToPx and pxToDp scale by the system display density
 * and truncate the result.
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
import com.welvetor.simapel.constant.Constants;
import com.welvetor.simapel.model.TagihanPelanggan;

import java.util.ArrayList;

public class TagihanAdapter extends BaseAdapter implements Constants {
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<TagihanPelanggan> pelanggan;
    
    /**
     * The list is stored as given, so rows follow the caller's list and reflect changes once the
     * adapter is notified.
     */
    public TagihanAdapter(Activity activity, ArrayList<TagihanPelanggan> pelanggan){
        super();
        this.activity=activity;
        this.pelanggan=pelanggan;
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
        // Position serves as the id, so ids only hold while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // When the list view supplies a recycled row, it is reused as is. All nine fields are
        // overwritten below, so no text from its previous record survives.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_tagihan, null);

        ViewHolder holder = new ViewHolder();

        holder.tvH_Air = convertView.findViewById(R.id.tvH_Air);
        holder.tvPotongan = convertView.findViewById(R.id.tvPotongan);
        holder.tvDenda = convertView.findViewById(R.id.tvDenda);
        holder.tvAngsuran = convertView.findViewById(R.id.tvAngsuran);
        holder.tvN_Retribusi = convertView.findViewById(R.id.tvN_Retribusi);
        holder.tvMaterai = convertView.findViewById(R.id.tvMaterai);
        holder.tvPeriode = convertView.findViewById(R.id.txtPeriode);
        holder.tvBiayal = convertView.findViewById(R.id.tvBiaya_l);
        holder.tvPakai = convertView.findViewById(R.id.tvPakai);

        // Positions run from 0 to getCount() - 1; a list shortened without notifying the adapter
        // makes get throw.
        TagihanPelanggan datapelanggan = pelanggan.get(position);

        holder.tvH_Air.setText(datapelanggan.getH_air());
        holder.tvPotongan.setText(datapelanggan.getPotongan());
        holder.tvDenda.setText(datapelanggan.getDenda());
        holder.tvAngsuran.setText(datapelanggan.getAngsuran());
        holder.tvN_Retribusi.setText(datapelanggan.getN_retribusi());
        holder.tvMaterai.setText(datapelanggan.getMaterai());
        holder.tvPeriode.setText(datapelanggan.getPeriode());
        holder.tvBiayal.setText(datapelanggan.getBiaya_l());
        holder.tvPakai.setText(datapelanggan.getPakai());

        convertView.setTag(holder);

        return convertView;
    }
    public static int dpToPx(int dp) {
        // With density 3.0, 7 dp gives 21 px; with density 1.5, 7 dp gives 10.5, cut to 10.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Method to convert pixel to dp
    public static int pxToDp(int px) {
        // Integer truncation again: at density 3.0, 10 px gives 3.33, returned as 3.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }
    static class ViewHolder {
        public TextView tvH_Air;

        public TextView tvPotongan;
        public TextView tvDenda;
        public TextView tvAngsuran;
        public TextView tvN_Retribusi;
        public TextView tvMaterai;
        public TextView tvPeriode;
        public TextView tvBiayal;
        public TextView tvPakai;
        private ProgressDialog pDialog;
    }
}
