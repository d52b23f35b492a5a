/*
 * Feeds an Android list view from a list of PakaiPelanggan records, one row each. The list view
 * sizes itself with getCount and fills each visible row through getView. getView inflates
 * row_list_pakai when no recycled row is given, then copies five getter values into the row's text
 * views. Two static helpers convert between dp and pixels using the system display density.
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
import com.welvetor.simapel.model.PakaiPelanggan;

import java.util.ArrayList;

public class PakaiAdapter extends BaseAdapter implements Constants{
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<PakaiPelanggan> pelanggan;

    /**
     * The list is kept by reference, not copied, so changes the caller makes appear once the
     * adapter is notified; a null list makes getCount throw.
     */
    public PakaiAdapter(Activity activity, ArrayList<PakaiPelanggan> pelanggan){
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
        // The id is the position itself, so inserting or removing records shifts the id that a
        // given record reports.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is looked up from the activity once, on the first row, and reused
        // afterwards.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_pakai, null);

        ViewHolder holder = new ViewHolder();


        holder.tvPeriodePakai = convertView.findViewById(R.id.tvPeriodePakai);
        holder.tvMeterPakai   = convertView.findViewById(R.id.tvMeterPakai);
        holder.tvPakai        = convertView.findViewById(R.id.tvPakai);
        holder.tvKira         = convertView.findViewById(R.id.tvKira);
        holder.tvGolonganPakai= convertView.findViewById(R.id.tvGolonganPakai);

        PakaiPelanggan datapelanggan = pelanggan.get(position);

        holder.tvPeriodePakai.setText(datapelanggan.getPeriode());
        holder.tvMeterPakai.setText(datapelanggan.getMeter());
        holder.tvPakai.setText(datapelanggan.getPakai());
        holder.tvKira.setText(datapelanggan.getPakai_kira());
        holder.tvGolonganPakai.setText(datapelanggan.getGolongan());

        convertView.setTag(holder);

        return convertView;
    }
    public static int dpToPx(int dp) {
        // The cast truncates: at density 1.5, 5 dp is 7.5 and becomes 7 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Method to convert pixel to dp
    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }
    static class ViewHolder {
        public TextView tvPeriodePakai;
        public TextView tvMeterPakai;
        public TextView tvPakai;
        public TextView tvKira;
        public TextView tvGolonganPakai;
        private ProgressDialog pDialog;
    }
}
