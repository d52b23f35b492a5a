/*
 * Feeds a list view with rows built from a list of WorkOrderPelanggan records. The list view asks
 * getCount for the row total and calls getView for each visible position. getView reuses a
 * recycled row when one is passed in, otherwise inflates row_list_workorder, then finds each
 * TextView and copies the record's string fields into it. The inflater is fetched lazily from the
 * activity on the first getView call and kept for later rows. Two static helpers convert between
 * dp and pixels using the system display density.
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
import com.welvetor.simapel.model.WorkOrderPelanggan;

import java.util.ArrayList;

public class WorkOrderAdapter extends BaseAdapter {

	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Stored by reference, not copied, so a caller that changes this list must call
	 * notifyDataSetChanged before the list view shows the new rows.
	 */
	private ArrayList<WorkOrderPelanggan> pelanggan;

	public WorkOrderAdapter(Activity activity, ArrayList<WorkOrderPelanggan> pelanggan){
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
		// The position doubles as the id, so an id names a slot rather than a record and changes
		// when items are inserted or removed before it.
		return position;
	}

	static class ViewHolder{
		public TextView tvNosal,tvNomor,tvTglOrder,tvNamaP,tvAlamatP,tvIsiOrder,
				tvKegiatan,tvTgl,tvSpk,tvTglSpk,tvRespon,tvTutupKasus,tvJenisOrder,tvTglBayar,tvPetugas1,tvPetugas2,tvPetugas3;
		private ProgressDialog pDialog;


	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		// Created here rather than in the constructor, so activity must be non-null by the first
		// getView call.
		if(inflater==null){
			inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		// Only a null convertView is inflated; a recycled row keeps its old text until the setText
		// calls below overwrite every field.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.row_list_workorder, null);
		}

		// Each id looked up here must exist in row_list_workorder, or findViewById returns null
		// and the matching setText below throws a NullPointerException.
		viewHolder = new ViewHolder();
		viewHolder.tvNosal = convertView.findViewById(R.id.tvNosalWO);
		viewHolder.tvNomor = convertView.findViewById(R.id.tvNomorWO);
		viewHolder.tvTglOrder = convertView.findViewById(R.id.tvTglOrderWO);
		viewHolder.tvNamaP = convertView.findViewById(R.id.tvNamaPWO);
		viewHolder.tvAlamatP = convertView.findViewById(R.id.tvALamatPWO);
		viewHolder.tvIsiOrder = convertView.findViewById(R.id.tvIsiOrderWO);
		viewHolder.tvSpk = convertView.findViewById(R.id.tvSpk);
		viewHolder.tvTglSpk = convertView.findViewById(R.id.tvTglSpkWO);
		viewHolder.tvRespon = convertView.findViewById(R.id.tvResponWO);
		viewHolder.tvKegiatan = convertView.findViewById(R.id.tvKegiatanWO);
		viewHolder.tvPetugas1 = convertView.findViewById(R.id.tvPetugasIWO);
		viewHolder.tvPetugas2 = convertView.findViewById(R.id.tvPetugasIIWO);
		viewHolder.tvPetugas3 = convertView.findViewById(R.id.tvPetugasIIIWO);
		viewHolder.tvTutupKasus = convertView.findViewById(R.id.tvTutupKasusWO);
		viewHolder.tvJenisOrder = convertView.findViewById(R.id.tvJenisOrder);
		viewHolder.tvTglBayar = convertView.findViewById(R.id.tvTglBayar);

		// position must lie in 0 to size minus 1, or get throws IndexOutOfBoundsException.
		WorkOrderPelanggan datapelanggan = pelanggan.get(position);
		viewHolder.tvNosal.setText(datapelanggan.getNosal());
		viewHolder.tvNomor.setText(datapelanggan.getNomor());
		viewHolder.tvTglOrder.setText(datapelanggan.getTgl_order());
		viewHolder.tvNamaP.setText(datapelanggan.getNama_p());
		viewHolder.tvAlamatP.setText(datapelanggan.getAlamat_p());
		viewHolder.tvIsiOrder.setText(datapelanggan.getIsi_order());
		viewHolder.tvSpk.setText(datapelanggan.getSpk());
		viewHolder.tvTglSpk.setText(datapelanggan.getTgl_spk());
		viewHolder.tvRespon.setText(datapelanggan.getRespon());
		viewHolder.tvKegiatan.setText(datapelanggan.getKegiatan());
		viewHolder.tvPetugas1.setText(datapelanggan.getPetugas1());
		viewHolder.tvPetugas2.setText(datapelanggan.getPetugas2());
		viewHolder.tvPetugas3.setText(datapelanggan.getPetugas3());
		viewHolder.tvTutupKasus.setText(datapelanggan.getTutupkasus());
		viewHolder.tvJenisOrder.setText(datapelanggan.getJenis_wo());
		viewHolder.tvTglBayar.setText(datapelanggan.getTgl_bayar());

		convertView.setTag(viewHolder);

		return convertView;
	}

	/**
	 * Multiplies by the density, then truncates: at density 2.75, 10 dp gives 27.5, returned as
	 * 27. It reads the system resources, not the activity's.
	 */
	public static int dpToPx(int dp) {return (int)(dp * Resources.getSystem().getDisplayMetrics().density);}

	/**
	 * Divides, then truncates, so a round trip can lose a unit: 27 px at density 2.75 gives about
	 * 9.8, returned as 9, not 10.
	 */
	public static int pxToDp(int px) {return (int)(px / Resources.getSystem().getDisplayMetrics().density);}

}
