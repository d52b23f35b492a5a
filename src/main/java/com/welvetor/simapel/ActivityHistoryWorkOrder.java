/*
 * Shows a customer's work-order history for one period. onCreate reads the "nosal" and "periode"
 * extras and passes both to getDataPelanggan, which POSTs them to METHOD_GET_WORKORDER on the
 * app's shared request queue while a progress dialog is up. Each object in the reply's
 * "history_workOrder" array becomes a WorkOrderPelanggan in the pelanggan list, which is then
 * handed to a new WorkOrderAdapter on lvListWO. An empty array closes the screen, malformed JSON
 * shows a toast, and a network error asks whether to retry or close.
 */
package com.welvetor.simapel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvetor.simapel.Adapter.WorkOrderAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.WorkOrderPelanggan;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryWorkOrder extends ActivityBase {

    /**
     * Values of the "nosal" and "periode" intent extras; both are sent as POST parameters and
     * reused unchanged on retry.
     */
    String terimaNosal, dapatPeriode;
    WorkOrderAdapter workOrderAdapter;
    ListView lvListWO;
    /**
     * Rows backing lvListWO; cleared at the start of every response so a retry does not duplicate
     * entries.
     */
    ArrayList<WorkOrderPelanggan> pelanggan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_workorder);

        // Created before the request is queued because the response listener fills this list.
        pelanggan = new ArrayList<WorkOrderPelanggan>();
        //terima nosal dan periode historynya
        final Intent i = getIntent();
        terimaNosal = i.getStringExtra("nosal");
        dapatPeriode = i.getStringExtra("periode");

        lvListWO = findViewById(R.id.lvListWO);
        // The period is passed first and the number second, matching this method's parameter order
        // rather than the order the extras were read.
        getDataPelanggan(dapatPeriode, terimaNosal);


        FloatingActionButton fab = findViewById(R.id.fab);
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityHistoryWorkOrder.this.finish();
            }
        });
    }

    /**
     * Each call creates a new progress dialog and request, so the error dialog's retry button
     * calls this method again with the same period and number.
     */
    private void getDataPelanggan(final String dapatPeriode , final String terimaNosal) {
        initpDialog("Download Data Work Order Pelanggan");
        showpDialog();
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_WORKORDER, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Hidden before parsing so the dialog closes on both success and
                            // failure; the catch hides it again.
                            hidepDialog();

                            pelanggan.clear();
                            // The key is case-sensitive; a reply without "history_workOrder"
                            // throws JSONException and goes to the catch.
                            JSONArray itemsArray = response.getJSONArray("history_workOrder");
                            Log.d("JSON WORK ORDER", itemsArray.toString());
                            int arrayLength = itemsArray.length();

                            // An empty array is reported as no data found and the activity
                            // finishes, so the user never sees an empty list.
                            if (arrayLength > 0) {
                                // loop work order array
                                for (int i = 0 ; i < itemsArray.length() ; i++) {
                                    // Every row must carry all seventeen keys read below, because
                                    // getString throws on a missing key and the whole reply is
                                    // then rejected.
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);

                                    String nomor = itemObj.getString("NOMOR");
                                    String nosal = itemObj.getString("NOSAL");
                                    // This key is lower-case "tgl", unlike the upper-case keys
                                    // around it, and must match the server reply exactly.
                                    String tgl = itemObj.getString("tgl");
                                    String tglOrder = itemObj.getString("TGL_ORDER");
                                    String isiOrder = itemObj.getString("ISI_ORDER");
                                    String namaP = itemObj.getString("NAMA_P");
                                    String alamatP = itemObj.getString("ALAMAT_P");
                                    String spk = itemObj.getString("SPK");
                                    String tglSpk = itemObj.getString("TGL_SPK");
                                    String respon = itemObj.getString("RESPON");
                                    String kegiatan = itemObj.getString("KEGIATAN");
                                    String petugas1 = itemObj.getString("PETUGAS_1");
                                    String petugas2 = itemObj.getString("PETUGAS_2");
                                    String petugas3 = itemObj.getString("PETUGAS_3");
                                    String tutupKasus = itemObj.getString("TUTUP_KASUS");
                                    String jenisWo = itemObj.getString("JENIS_WO");
                                    // No field is parsed as a number, so only JSONException can
                                    // arise in this loop.
                                    String tglBayar = itemObj.getString("TGL_BAYAR");


                                    Log.d("BIAYA PELANGGAN", nosal+" "+nomor+" "+tgl+" "+tglOrder+" "+isiOrder +" "+namaP+" "+
                                            alamatP+" "+spk+" "+tglSpk+" "+respon);

                                    // The constructor arguments are positional, with nosal before
                                    // nomor even though nomor is read first; any change here has
                                    // to follow the WorkOrderPelanggan constructor's parameter
                                    // order.
                                    pelanggan.add(new WorkOrderPelanggan(nosal,nomor,tgl,tglOrder,isiOrder,namaP,alamatP,
                                            spk,tglSpk,respon,kegiatan,petugas1,petugas2,petugas3,tutupKasus,jenisWo,tglBayar));
                                }

                                // The adapter is created only after every row has parsed, so an
                                // exception partway through sets no adapter.
                                workOrderAdapter = new WorkOrderAdapter(ActivityHistoryWorkOrder.this, pelanggan);
                                lvListWO.setAdapter(workOrderAdapter);
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                                finish();
                            }



                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Data dari Server Tidak Sesuai", Toast.LENGTH_SHORT).show();
                            hidepDialog();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),
                        "Error Koneksi, Coba Kembali", Toast.LENGTH_SHORT).show();

                // The only retry path: "Ya" calls getDataPelanggan again with the same period and
                // number, and "Tidak" finishes the activity.
                new AlertDialog.Builder(ActivityHistoryWorkOrder.this)
                        .setTitle("Error")
                        .setMessage("Cek Kembali Koneksi Anda! Ulangi pengambilan data?")
                        .setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setPositiveButton("Ya",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                getDataPelanggan(dapatPeriode, terimaNosal);
                            }
                        })
                        .show();
                hidepDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("nosal",terimaNosal);
                params.put("periode",dapatPeriode);
                return params;
            }
        };
        // 8 second timeout, no retries
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        App.getInstance().addToRequestQueue(jsonReq);
    }
}
