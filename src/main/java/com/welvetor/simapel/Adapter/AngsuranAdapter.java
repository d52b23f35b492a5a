/*
 * Turns a list of AngsuranPelanggan records into rows of an AdapterView such as a ListView, one
 * row_list_angsuran row of seven text fields per record. The list view calls getCount for the row
 * count and getView for each visible row. Both methods read the same list the constructor stored.
 * Two static helpers convert between dp and pixels using the system display density.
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
import com.welvetor.simapel.model.AngsuranPelanggan;

import java.util.ArrayList;

public class AngsuranAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<AngsuranPelanggan> pelanggan;

    /**
     * Keeps the caller's list by reference, not a copy, so later edits to it change what getCount
     * and getView return; the activity is used only to fetch the inflater.
     */
    public AngsuranAdapter(Activity activity, ArrayList<AngsuranPelanggan> pelanggan) {
        this.activity = activity;
        this.pelanggan = pelanggan;
    }

    @Override
    public int getCount() {
        return pelanggan.size();
    }

    @Override
    public Object getItem(int location) {
        return pelanggan.get(location);
    }

    /**
     * The position doubles as the id, so an item's id shifts when items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Fetched lazily on the first getView call and reused for every later row.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row still holds the previous item's text, so each of the seven fields below
        // must be set for every position.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_angsuran, null);

        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvNomor = convertView.findViewById(R.id.tvNomorAngsuran);
        viewHolder.tvNosal = convertView.findViewById(R.id.tvNosalAngsuran);
        viewHolder.tvTgl = convertView.findViewById(R.id.tvTglAngsuran);
        viewHolder.tvKe = convertView.findViewById(R.id.tvKeAngsuran);
        viewHolder.tvPeriode = convertView.findViewById(R.id.tvPeriodeAngsuran);
        viewHolder.tvAngsuran = convertView.findViewById(R.id.tvAngsuran);
        viewHolder.tvTglBayar = convertView.findViewById(R.id.tvTglBayarAngs);

        AngsuranPelanggan datapelanggan = pelanggan.get(position);

        viewHolder.tvNomor.setText(datapelanggan.getNomor());
        viewHolder.tvNosal.setText(datapelanggan.getNosal());
        viewHolder.tvTgl.setText(datapelanggan.getTgl());
        viewHolder.tvKe.setText(datapelanggan.getKe());
        viewHolder.tvPeriode.setText(datapelanggan.getPeriode());
        viewHolder.tvAngsuran.setText(datapelanggan.getAngsuran());
        viewHolder.tvTglBayar.setText(datapelanggan.getTgl_bayar());

        convertView.setTag(viewHolder);

        return convertView;
    }

    static class ViewHolder {
        public TextView tvNomor, tvNosal, tvTgl, tvKe, tvPeriode, tvAngsuran, tvTglBayar;
        private ProgressDialog pDialog;
    }

    /**
     * Multiplies by the system density and truncates: at density 2.625, 10 dp is 26.25, returned
     * as 26.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int)(dp * (displayMetrics.density));
        return px;
    }


    /**
     * Divides and truncates, so a round trip can lose a unit: 26 px at density 2.625 is about 9.9,
     * returned as 9 rather than the original 10.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int)(px / (displayMetrics.density));
        return dp;
    }

}
