/*
 * Shows a customer's instalment history in a list, for the account number and period passed in the
 * launching Intent. onCreate reads both extras and starts getDataPelanggan, which shows a loading
 * dialog and POSTs them to METHOD_GET_ANGSURAN through the app-wide Volley queue. On success the
 * "history_angsuran" array is turned into AngsuranPelanggan rows for a fresh AngsuranAdapter. An
 * empty array closes the screen, and a network error offers to retry or close.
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
import com.welvetor.simapel.Adapter.AngsuranAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.AngsuranPelanggan;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryAngsuran extends ActivityBase {
    /**
     * Account number and period from the Intent. They are sent as POST parameters and captured
     * again by the retry path.
     */
    String dapatPeriode, terimaNosal;
    /**
     * Backing list handed to the adapter. It must exist before any response arrives, because
     * onResponse clears it first.
     */
    ArrayList<AngsuranPelanggan> pelanggan;
    ListView lvListAngsuran;
    AngsuranAdapter angsuranAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_angsuran);

        pelanggan = new ArrayList<>();
        // getStringExtra returns null when an extra is absent, and that null goes straight into
        // the request parameters.
        dapatPeriode = getIntent().getStringExtra("periode");
        terimaNosal = getIntent().getStringExtra("nosal");
        lvListAngsuran = findViewById(R.id.lvListAngsuran);

        // The request runs asynchronously, so onCreate returns before any row exists. The list
        // stays empty until onResponse fills it.
        getDataPelanggan(terimaNosal, dapatPeriode);

        FloatingActionButton fab = findViewById(R.id.fab);
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the screen. A request already in the queue is not cancelled here.
                finish();
            }
        });
    }

    /**
     * Each call builds and queues a new request, so the retry button re-enters here with the same
     * two values captured as finals.
     */
    private void getDataPelanggan(final String terimaNosal, final String dapatPeriode) {


        initpDialog("Download Data Angsuran Pelanggan");
        showpDialog();
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_ANGSURAN, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Manage UI Loading
                            hidepDialog();
                            // Clearing before parsing keeps a repeated response from appending
                            // duplicate rows.
                            pelanggan.clear();

                            // Get JSON Array
                            JSONArray itemsArray = response.getJSONArray("history_angsuran");
                            Log.d("JSON ANGSURAN", itemsArray.toString());
                            int arrayLength = itemsArray.length();
                            // A zero-length array counts as "no data": the user sees a toast and
                            // the activity finishes instead of showing an empty list.
                            if (arrayLength > 0) {
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    // A missing key makes getString throw JSONException. That
                                    // skips the adapter step, leaving the rows parsed so far in
                                    // the list but never attached.
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);

                                    // Get data
                                    String nomor = itemObj.getString("NOMOR");
                                    String nosal = itemObj.getString("NOSAL");
                                    String tgl = itemObj.getString("TGL");
                                    String ke = itemObj.getString("KE");
                                    String periode = itemObj.getString("PERIODE");
                                    String angsuran = itemObj.getString("ANGSURAN");
                                    String tglbayar = itemObj.getString("TGL_BAYAR");

                                    Log.d("ANGSURAN PELANGGAN", "" + periode + " " + nomor + " " + nosal + " " + tgl + " " + ke + " " + periode + " " + angsuran + " " + tglbayar);

                                    pelanggan.add(new AngsuranPelanggan(nomor, nosal, tgl, ke, periode, angsuran, tglbayar));

                                }
                                // create object of adapter
                                angsuranAdapter = new AngsuranAdapter(ActivityHistoryAngsuran.this, pelanggan);

                                lvListAngsuran.setAdapter(angsuranAdapter);

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                                finish();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Covers both a missing "history_angsuran" key and a malformed row.
                            // The screen stays open with whatever adapter was set before.
                            Toast.makeText(getApplicationContext(), "Data dari Server Tidak Sesuai", Toast.LENGTH_SHORT).show();

                            // Manage UI Loading
                            hidepDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Reached on timeout or other Volley failure. The user chooses between closing the
                // screen and sending the same request again.
                Toast.makeText(getApplicationContext(),
                        "Error Koneksi, Coba Kembali",
                        Toast.LENGTH_SHORT).show();
                new AlertDialog.Builder(ActivityHistoryAngsuran.this)
                        .setTitle("Error")
                        .setMessage("Cek Kembali Koneksi Anda! Ulangi pengambilan data?")
                        .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Re-runs the whole load, including a new loading dialog, with the
                                // original account number and period.
                                getDataPelanggan(terimaNosal, dapatPeriode);
                            }
                        })
                        .show();

                // Manage UI Loading
                hidepDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when building the POST body, so the form fields are nosal and
                // periode.
                Map<String, String> params = new HashMap<>();
                params.put("nosal", terimaNosal);
                params.put("periode", dapatPeriode);
                return params;
            }
        };
        // An 8000 ms timeout with 0 retries gives one attempt: no answer after about 8 seconds
        // goes straight to onErrorResponse.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        App.getInstance().addToRequestQueue(jsonReq);
    }
}
