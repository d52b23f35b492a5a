/*
 * Shows a customer's violation records for one customer number and period. onCreate reads the
 * "nosal" and "periode" intent extras, and getPelanggaran POSTs them through the app-wide Volley
 * queue. Each object in the response's "pelanggaran" array becomes a Pelanggaran, and
 * PelanggaranAdapter binds the list to the ListView. An empty array closes the screen with a
 * toast, and a malformed response only shows a toast. A network error opens a dialog that either
 * resends the same request or closes the screen, and the floating button closes it at any time.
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
import com.welvetor.simapel.Adapter.PelanggaranAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.Pelanggaran;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryPelanggaran extends ActivityBase {

    PelanggaranAdapter pelanggaranAdapter;
    String terimaNosal, dapatPeriode;

    /**
     * This list is cleared and refilled on each successful response, and the adapter is given this
     * same list object.
     */
    ArrayList<Pelanggaran> pelanggaran;
    ListView lvListPelanggaran;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_pelanggaran);

        // ambil param yg sudah dipassing lewat intent
        terimaNosal = getIntent().getStringExtra("nosal");
        dapatPeriode = getIntent().getStringExtra("periode");

        lvListPelanggaran = findViewById(R.id.lvListPelanggaran);
        pelanggaran = new ArrayList<>();

        Log.d("JSON PESAN PLG", terimaNosal + " " + dapatPeriode);
        getPelanggaran(terimaNosal, dapatPeriode);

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
     * The parameters are final because the listeners and getParams capture them. The retry button
     * calls this method again with the same pair, which builds a new request each time.
     */
    private void getPelanggaran(final String nosal, final String periode) {
        // Each call, retries included, runs initpDialog and showpDialog before queueing, and every
        // callback path below calls hidepDialog.
        initpDialog("Download Data Pelanggaran");
        showpDialog();

        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_PELANGGARAN, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Hiding comes first so that it also covers the early finish on empty
                            // data.
                            hidepDialog();
                            // Clearing before parsing drops rows from any earlier response.
                            pelanggaran.clear();
                            // Parsing json array response
                            // loop through each json object
                            JSONArray itemsArray = response.getJSONArray("pelanggaran");
                            Log.d("JSON PESAN", itemsArray.toString());

                            int arrayLength = itemsArray.length();
                            // Zero rows counts as no data: an empty "pelanggaran" array skips the
                            // adapter and closes the screen. A missing "pelanggaran" key throws
                            // JSONException instead and lands in the catch.
                            if (arrayLength > 0) {
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    // Every one of the eight upper-case keys must be present,
                                    // because getString throws JSONException on a missing key and
                                    // that stops the whole loop.
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);
                                    Pelanggaran itemPelanggaran = new Pelanggaran();

                                    itemPelanggaran.setTgl(itemObj.getString("TGL"));
                                    itemPelanggaran.setNomor(itemObj.getString("NOMOR"));
                                    itemPelanggaran.setWilayah(itemObj.getString("WILAYAH"));
                                    itemPelanggaran.setKode(itemObj.getString("KODE"));
                                    itemPelanggaran.setKeterangan(itemObj.getString("KETERANGAN"));
                                    itemPelanggaran.setJumlah(itemObj.getString("JUMLAH"));
                                    itemPelanggaran.setUser_id(itemObj.getString("USER_ID"));
                                    itemPelanggaran.setTgl_bayar(itemObj.getString("TGL_BAYAR"));

                                    // add element to main array
                                    pelanggaran.add(itemPelanggaran);
                                }
                                // The adapter is attached only after all rows parse. With three
                                // valid objects the list shows three rows in server order, but a
                                // bad third object leaves the ListView as it was.
                                pelanggaranAdapter = new PelanggaranAdapter(ActivityHistoryPelanggaran.this,pelanggaran);
                                lvListPelanggaran.setAdapter(pelanggaranAdapter);
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (JSONException e) {
                            // A parse failure keeps the screen open without new rows, and this
                            // path offers no retry prompt.
                            e.printStackTrace();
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

                // Retrying is left to the user: "Ya" resends with the same nosal and periode, and
                // "Tidak" closes the screen.
                new AlertDialog.Builder(ActivityHistoryPelanggaran.this)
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
                                getPelanggaran(nosal,periode);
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

        // An 8000 ms timeout with 0 retries means a single attempt, so DEFAULT_BACKOFF_MULT never
        // applies. At worst the error path runs about 8 seconds after sending.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        App.getInstance().addToRequestQueue(jsonReq);
    }

}
