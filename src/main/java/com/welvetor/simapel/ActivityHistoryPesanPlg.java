/*
 * Lists a customer's messages and their responses for a customer number and period taken from the
 * launching intent. getPesanPelanggan POSTs "nosal" and "periode" through the app-wide Volley
 * queue and reads the "pesan_plg" array from the reply. It builds one PesanPelanggan per element,
 * in order, and binds them to the ListView through PesanPelangganAdapter. Empty data closes the
 * screen, bad JSON only shows a toast, and a connection error asks whether to retry or close.
 */
package com.welvetor.simapel;

import android.content.DialogInterface;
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
import com.welvetor.simapel.Adapter.PesanPelangganAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.PesanPelanggan;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryPesanPlg extends ActivityBase {

    /**
     * This list is emptied at the start of every successful response and then passed to a new
     * adapter.
     */
    ArrayList<PesanPelanggan> pesanPelanggan;
    ListView lvListPesanPelanggan;
    /**
     * These values are taken from the intent as they are, so null reaches the request parameters
     * if the caller left an extra out.
     */
    String terimaNosal, pesanPeriode;

    PesanPelangganAdapter pesanPelangganAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_pesan_plg);

        // ambil param yg sudah dipassing lewat intent
        terimaNosal = getIntent().getStringExtra("nosal");
        pesanPeriode = getIntent().getStringExtra("periode");

        lvListPesanPelanggan = findViewById(R.id.lvListPesanPelanggan);
        pesanPelanggan = new ArrayList<>();

        Log.d("JSON PESAN PLG", terimaNosal + " " + pesanPeriode);
        getPesanPelanggan(terimaNosal, pesanPeriode);

        FloatingActionButton fab = findViewById(R.id.fab);
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The retry button calls this method again with the same captured pair, so each attempt is a
     * fresh request with a fresh dialog.
     */
    private void getPesanPelanggan(final String nosal, final String periode) {
        initpDialog("Download Data Pesan Pelanggan");
        showpDialog();

        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_PESANPLG, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The dialog is hidden before parsing so that neither the empty-data
                            // finish nor the catch leaves it showing.
                            hidepDialog();
                            pesanPelanggan.clear();
                            // Parsing json array response
                            // loop through each json object
                            JSONArray itemsArray = response.getJSONArray("pesan_plg");
                            Log.d("JSON PESAN", itemsArray.toString());

                            int arrayLength = itemsArray.length();
                            // An empty "pesan_plg" array shows "Data Tidak Ditemukan" and finishes
                            // the screen. A missing key throws JSONException and goes to the
                            // catch.
                            if (arrayLength > 0) {
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);

                                    // Inside this loop, this periode is the row's PERIODE value
                                    // and shadows the method parameter. The request parameters are
                                    // not affected, since getParams reads the parameter.
                                    String periode = itemObj.getString("PERIODE");
                                    String tgl_pesan = itemObj.getString("TGL");
                                    String pesan = itemObj.getString("PESAN");
                                    String tgl_respon = itemObj.getString("TGL_RESPON");
                                    String jawab = itemObj.getString("JAWAB");
                                    String user_id = itemObj.getString("USER_ID");

                                    // add element to main array
                                    pesanPelanggan.add(new PesanPelanggan(periode,tgl_pesan,pesan,tgl_respon,jawab,user_id));
                                }
                                // The adapter is set only when the whole array parses, so one
                                // malformed element means no new rows are shown.
                                pesanPelangganAdapter = new PesanPelangganAdapter(ActivityHistoryPesanPlg.this,pesanPelanggan);
                                lvListPesanPelanggan.setAdapter(pesanPelangganAdapter);
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The screen stays open after this toast, and only the
                            // connection-error path offers a retry.
                            Toast.makeText(getApplicationContext(), "Data dari Server Tidak Sesuai", Toast.LENGTH_SHORT).show();
                            // Parsing error
                            hidepDialog();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),
                        "Error Koneksi, Coba Kembali", Toast.LENGTH_SHORT).show();

                // "Ya" re-enters getPesanPelanggan and "Tidak" finishes the screen. hidepDialog
                // runs after show, so only the error dialog stays up.
                new AlertDialog.Builder(ActivityHistoryPesanPlg.this)
                        .setTitle("Error")
                        .setMessage("Cek Kembali Koneksi Anda! Ulangi pengambilan data?")
                        .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        })
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                getPesanPelanggan(nosal,periode);
                            }
                        })
                        .show();

                hidepDialog();
            }
        }) {

            /**
             * Passing request params */
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("nosal", nosal);
                params.put("periode", periode);
                return params;
            }

        };

        // A timeout of 8000 ms with a retry count of 0 gives exactly one attempt before
        // onErrorResponse.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        App.getInstance().addToRequestQueue(jsonReq);
    }

}
