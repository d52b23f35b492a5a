/*
 * Shows a customer's bill history. onCreate reads the "nosal" extra and hands it to
 * getBiayaPelanggan, which POSTs it to METHOD_GET_TAGIHAN through the app's shared request queue
 * while a progress dialog is up. The "history_tagihan" array in the reply is parsed row by row
 * into the pelanggan list, which backs the ListView adapter, and a running total is written to
 * totalT. Each outcome ends differently: an empty array closes the screen, a malformed reply only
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
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvetor.simapel.Adapter.TagihanAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.TagihanPelanggan;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryTagihan extends ActivityBase {

    /**
     * Value of the "nosal" intent extra, sent as the only POST parameter of the bill request.
     */
    String terimaNosal;
    ListView lvListBiaya;
    TagihanAdapter tagihanAdapter;
    /**
     * Rows backing lvListBiaya; cleared at the start of every response so a retried request does
     * not append duplicate rows.
     */
    ArrayList<TagihanPelanggan> pelanggan;
    /**
     * Shows the summed amount through String.valueOf of a double, so a total of 60000 is displayed
     * as "60000.0".
     */
    TextView totalT;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_tagihan);

        //terima nomer sambungan
        final Intent i = getIntent();
        terimaNosal = i.getStringExtra("nosal");

        lvListBiaya = findViewById(R.id.lvListBiaya);
        totalT = findViewById(R.id.txtTotalT);
        // Created before the request is queued because the response listener clears and fills this
        // list.
        pelanggan = new ArrayList<TagihanPelanggan>();
        getBiayaPelanggan(terimaNosal);

        FloatingActionButton fab = findViewById(R.id.fab);
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityHistoryTagihan.this.finish();
            }
        });
    }

    /**
     * Each call builds a fresh progress dialog and a new request, so the retry button in the error
     * dialog just calls this method again with the same number.
     */
    private void getBiayaPelanggan(final String terimaNosal) {
        initpDialog("Download Data Tagihan Pelanggan");
        showpDialog();
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_TAGIHAN, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Hidden first so the dialog also goes away when parsing fails further
                            // down; the catch hides it once more.
                            hidepDialog();
                            // Parsing json object response
                            // response will be a json object
                            pelanggan.clear();
                            // A reply without "history_tagihan" throws JSONException and lands in
                            // the catch, which shows a toast and keeps the screen open.
                            JSONArray itemsArray = response.getJSONArray("history_tagihan");
                            Log.d("JSON TAGIHAN", itemsArray.toString());
                            int arrayLength = itemsArray.length();
                            double totalTagihan = 0;
                            double totalSementara = 0;
                            // An empty array means there is nothing to show, so the user gets a
                            // toast and the activity finishes instead of showing an empty list.
                            if (arrayLength > 0) {

                                // loop tagihan array
                                for (int i = 0 ; i < itemsArray.length() ; i++) {
                                    // getString throws when a key is absent, so each of the nine
                                    // keys below must be present in every row or the whole reply
                                    // is rejected.
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);

                                    String h_air = itemObj.getString("H_AIR");
                                    String potongan = itemObj.getString("POTONGAN");
                                    String denda = itemObj.getString("DENDA");
                                    String angsuran = itemObj.getString("ANGSURAN");
                                    String n_retribusi = itemObj.getString("N_RETRIBUSI");
                                    String materai = itemObj.getString("MATERAI");
                                    String periode = itemObj.getString("PERIODE");
                                    String biaya_l = itemObj.getString("BIAYA_L");
                                    String pakai = itemObj.getString("PAKAI");

                                    // A row's total is every charge added up minus POTONGAN; e.g.
                                    // H_AIR 50000, DENDA 5000, ANGSURAN 0, N_RETRIBUSI 2000,
                                    // MATERAI 3000, BIAYA_L 1000 and POTONGAN 1000 give 60000. Any
                                    // non-numeric value throws NumberFormatException, which the
                                    // catch below handles.
                                    totalSementara = Double.parseDouble(h_air) + Double.parseDouble(denda) +
                                            Double.parseDouble(angsuran) + Double.parseDouble(n_retribusi) + Double.parseDouble(materai)
                                            +Double.parseDouble(biaya_l) - Double.parseDouble(potongan);
                                    // Running sum over all rows; rows of 60000 and 15000 leave
                                    // totalTagihan at 75000.
                                    totalTagihan = totalTagihan + totalSementara;

                                    Log.d("TAGIHAN PELANGGAN", h_air+" "+potongan+" "+denda+" "+biaya_l);

                                    pelanggan.add(new TagihanPelanggan(h_air,potongan,denda,angsuran,n_retribusi,
                                            materai,periode,biaya_l,pakai));
                                }
                                // The adapter is set only after the loop, so an exception partway
                                // through the rows sets no adapter and writes no total.
                                tagihanAdapter = new TagihanAdapter(ActivityHistoryTagihan.this, pelanggan);
                                lvListBiaya.setAdapter(tagihanAdapter);
                                totalT.setText(String.valueOf(totalTagihan));
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Data Tidak Ditemukan/Sudah Bayar", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (JSONException | NumberFormatException e) {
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

                // This dialog is the only retry path: "Ya" sends the request again with the same
                // number, and "Tidak" closes the screen.
                new AlertDialog.Builder(ActivityHistoryTagihan.this)
                        .setTitle("Error")
                        .setMessage("Cek Kembali Koneksi Anda! Ulangi pengambilan data?")
                        .setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setPositiveButton("Ya",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                getBiayaPelanggan(terimaNosal);
                            }
                        })
                        .show();
                hidepDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("nosal", terimaNosal);
                return params;
            }
        };
        // 8 second timeout, no retries
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        App.getInstance().addToRequestQueue(jsonReq);
    }
}
