/*
 * Downloads one customer's usage history for a period and lists it. It posts the intent's nosal
 * and periode to METHOD_GET_PAKAI, reads the "history_pakai" array, and builds one PakaiPelanggan
 * per entry for PakaiAdapter. A progress dialog blocks the screen until the answer or an error
 * arrives. An empty array closes the screen, and a network error asks whether to download again.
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
import com.welvetor.simapel.Adapter.PakaiAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.PakaiPelanggan;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryPakai extends ActivityBase {
    ListView lvListPakai;
    /**
     * Cleared and refilled on each successful answer.
     */
    ArrayList<PakaiPelanggan> pelanggan;
    PakaiAdapter pakaiAdapter;
    String dapatPeriode, terimaNosal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_pakai);

        // Values supplied by ActivityMain. The period is free text from its period field.
        dapatPeriode = getIntent().getStringExtra("periode");
        terimaNosal = getIntent().getStringExtra("nosal");
        // Needed before the first answer, which clears this list.
        pelanggan = new ArrayList<>();
        lvListPakai = findViewById(R.id.lvListPakai);

        // Runs asynchronously, so the button below is wired right away.
        getDataPelanggan(dapatPeriode, terimaNosal);

        FloatingActionButton fab = findViewById(R.id.fab);
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this screen without waiting for the download.
                finish();
            }
        });
    }

    /**
     * Drives one download: dialog on, POST sent, list filled or screen closed. The error dialog's
     * retry re-enters this method.
     */
    private void getDataPelanggan(final String dapatPeriode, final String terimaNosal) {


        // Replaces pDialog with a fresh dialog, so a retry never reuses the dismissed one.
        initpDialog("Download Data Pakai Pelanggan");
        showpDialog();
        // Null params, because the subclass's getParams supplies the form.
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_PAKAI, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Manage UI Loading
                            hidepDialog();
                            // Emptying the list first keeps a second answer from appending to the
                            // first.
                            pelanggan.clear();

                            // Get JSON Array
                            JSONArray itemsArray = response.getJSONArray("history_pakai");
                            Log.d("JSON PAKAI", itemsArray.toString());
                            int arrayLength = itemsArray.length();
                            // No entries means a toast and the screen closes.
                            if (arrayLength > 0) {
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);

                                    // Get data
                                    String periode = itemObj.getString("PERIODE");
                                    // If any of the seven keys is missing, getString throws and
                                    // the catch skips setting the adapter, so no rows appear even
                                    // if earlier entries parsed. A JSON null reads as "null".
                                    String meter = itemObj.getString("METER");
                                    String meterlalu = itemObj.getString("METERLALU");
                                    String pakai = itemObj.getString("PAKAI");
                                    String golongan = itemObj.getString("GOLONGAN");
                                    String foto = itemObj.getString("FOTO");
                                    String pakai_kira = itemObj.getString("PAKAI_KIRA");

                                    // Arguments follow the read order: period, meter, last meter,
                                    // usage, class, photo, estimated usage.
                                    pelanggan.add(new PakaiPelanggan(periode, meter, meterlalu, pakai, golongan, foto, pakai_kira));

                                }
                                // create object of adapter
                                pakaiAdapter = new PakaiAdapter(ActivityHistoryPakai.this, pelanggan);

                                // A fresh adapter over the refilled list.
                                lvListPakai.setAdapter(pakaiAdapter);

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                                finish();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Reached when the array or a field is missing. The dialog hide that
                            // follows is harmless if it was already hidden.
                            Toast.makeText(getApplicationContext(), "Data dari Server Tidak Sesuai", Toast.LENGTH_SHORT).show();

                            // Manage UI Loading
                            hidepDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Any Volley error shows the same toast and then the retry question.
                Toast.makeText(getApplicationContext(),
                        "Error Koneksi, Coba Kembali",
                        Toast.LENGTH_SHORT).show();
                new AlertDialog.Builder(ActivityHistoryPakai.this)
                        .setTitle("Error")
                        .setMessage("Cek Kembali Koneksi Anda! Ulangi pengambilan data?")
                        .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // "Tidak" ends the screen.
                                finish();
                            }
                        })
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // "Ya" starts a completely new request with the same nosal and
                                // period.
                                getDataPelanggan(dapatPeriode, terimaNosal);
                            }
                        })
                        .show();

                // Manage UI Loading
                hidepDialog();
            }
        }) {
            // Sent as the POST form, with keys nosal and periode.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("nosal", terimaNosal);
                params.put("periode", dapatPeriode);
                return params;
            }
        };
        // 8000 ms timeout and no automatic retry.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued on App's shared queue.
        App.getInstance().addToRequestQueue(jsonReq);
    }
}
