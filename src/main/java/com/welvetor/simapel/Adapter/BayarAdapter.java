/*
 * Supplies an AdapterView with one row_list_bayar row per BayarPelanggan record, each row showing
 * fifteen text fields copied from the record's getters. getCount and getView both work on the list
 * handed to the constructor, so the adapter and its caller share that list. Rows are inflated only
 * when the list view has none to recycle, and every field is refilled on each call. Static helpers
 * convert between dp and pixels with the system density.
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
import com.welvetor.simapel.model.BayarPelanggan;

import java.util.ArrayList;

public class BayarAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<BayarPelanggan> pelanggan;

    /**
     * Stores the list reference as given; adding or removing records in the caller's list changes
     * the row count seen by getCount.
     */
    public BayarAdapter(Activity activity, ArrayList<BayarPelanggan> pelanggan) {
        this.activity = activity;
        this.pelanggan = pelanggan;
    }

    @Override
    public int getCount() {
        return pelanggan.size();
    }

    @Override
    public Object getItem(int location) {
        // For a position outside 0 to getCount() minus one this throws IndexOutOfBoundsException,
        // as ArrayList.get does.
        return pelanggan.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is looked up from the activity once and cached in the field for later rows.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the row comes back unattached and the list view adds it
        // itself.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_list_bayar, null);

        // Each call builds a new holder and runs all fifteen lookups again, whether the row was
        // just inflated or recycled.
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvPeriodeBayar = convertView.findViewById(R.id.tvPeriodeBayar);
        viewHolder.tvNomorBayar = convertView.findViewById(R.id.tvNomorBayar);
        viewHolder.tvTglBayar = convertView.findViewById(R.id.tvTglBayar);
        viewHolder.tvTglSort = convertView.findViewById(R.id.tvTglSort);
        viewHolder.tvAirBayar = convertView.findViewById(R.id.tvAirBayar);
        viewHolder.tvSewaBayar = convertView.findViewById(R.id.tvSewaBayar);
        viewHolder.tvBiaya_l = convertView.findViewById(R.id.tvBiaya_l);
        viewHolder.tvDendaBayar = convertView.findViewById(R.id.tvDendaBayar);
        viewHolder.tvAngsuranBayar = convertView.findViewById(R.id.tvAngsuranBayar);
        viewHolder.tvAdm = convertView.findViewById(R.id.tvAdm);
        viewHolder.tvMateraiBayar = convertView.findViewById(R.id.tvMateraiBayar);
        viewHolder.tvTotalBayar = convertView.findViewById(R.id.tvTotalBayar);
        viewHolder.tvRetribusi = convertView.findViewById(R.id.tvRetribusi);
        viewHolder.tvUserIDBayar = convertView.findViewById(R.id.tvUserIDBayar);
        viewHolder.tvPakai = convertView.findViewById(R.id.tvPakai);

        // Every field below is overwritten for this position, which keeps a recycled row from
        // showing another record's values.
        BayarPelanggan datapelanggan = pelanggan.get(position);

        viewHolder.tvPeriodeBayar.setText(datapelanggan.getPeriode());
        viewHolder.tvNomorBayar.setText(datapelanggan.getNomor());
        viewHolder.tvTglBayar.setText(datapelanggan.getTgl());
        viewHolder.tvTglSort.setText(datapelanggan.getTgl_sort());
        viewHolder.tvAirBayar.setText(datapelanggan.getAir());
        viewHolder.tvSewaBayar.setText(datapelanggan.getSewa());
        viewHolder.tvBiaya_l.setText(datapelanggan.getBiaya_l());
        viewHolder.tvDendaBayar.setText(datapelanggan.getDenda());
        viewHolder.tvAngsuranBayar.setText(datapelanggan.getAngsuran());
        viewHolder.tvAdm.setText(datapelanggan.getAdm());
        viewHolder.tvMateraiBayar.setText(datapelanggan.getMaterai());
        viewHolder.tvTotalBayar.setText(datapelanggan.getTotal());
        viewHolder.tvRetribusi.setText(datapelanggan.getRetribusi());
        viewHolder.tvUserIDBayar.setText(datapelanggan.getUser_id());
        viewHolder.tvPakai.setText(datapelanggan.getPakai());
        // The holder is stored as the row's tag; getView does not read the tag back.
        convertView.setTag(viewHolder);

        return convertView;
    }

    static class ViewHolder {
        public TextView tvPeriodeBayar, tvNomorBayar, tvTglBayar, tvTglSort, tvAirBayar, tvSewaBayar, tvBiaya_l, tvDendaBayar, tvAngsuranBayar, tvAdm, tvMateraiBayar, tvTotalBayar, tvRetribusi, tvUserIDBayar, tvPakai;
        private ProgressDialog pDialog;
    }

    /**
     * Uses Resources.getSystem() density, not the activity's, and truncates: 3 dp at density 1.5
     * is 4.5, returned as 4.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int)(dp * (displayMetrics.density));
        return px;
    }


    /**
     * Integer truncation after dividing: 100 px at density 3.0 is about 33.3, returned as 33.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int)(px / (displayMetrics.density));
        return dp;
    }

}
