/*
 * Shows the closure and reopening status history of one customer, identified only by the "nosal"
 * intent extra. getDataPelanggan POSTs that number to METHOD_GET_STATUS through the app-wide
 * Volley queue. Each element of the "status_plg" array becomes a StatusPelanggan holding the
 * number plus four order/realisation pairs, and StatusAdapter binds them to the ListView. Unlike
 * the other cases, an empty array here only shows a toast and keeps the screen open. A parse error
 * shows a toast, and a connection error offers a retry or closes the screen.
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
import com.welvetor.simapel.Adapter.StatusAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.StatusPelanggan;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryStatus extends ActivityBase {

    StatusAdapter statusAdapter;
    /**
     * This is the only intent value this screen reads; no period is sent with the request.
     */
    String terimaNosal;

    /**
     * This list is cleared at the start of each successful response and then handed to a new
     * StatusAdapter.
     */
    ArrayList<StatusPelanggan> pelanggan;
    ListView lvListStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_status);

        // ambil param yg sudah dipassing lewat intent
        terimaNosal = getIntent().getStringExtra("nosal");

        lvListStatus = findViewById(R.id.lvListStatus);
        pelanggan = new ArrayList<>();

        //Mulai get list status
        getDataPelanggan(terimaNosal);

        // set tombol FAB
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
     * The parameter has the same name as the field and shadows it here. Both getParams and the
     * retry button use this captured parameter value.
     */
    private void getDataPelanggan(final String terimaNosal) {
        initpDialog("Download Data Status Pelanggan");
        showpDialog();

        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_STATUS, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            hidepDialog();
                            // The list is cleared before parsing so that earlier rows never mix
                            // with the current ones.
                            pelanggan.clear();
                            // Parsing json array response
                            // loop through each json object
                            JSONArray itemsArray = response.getJSONArray("status_plg");
                            Log.d("JSON STATUS", itemsArray.toString());

                            int arrayLength = itemsArray.length();
                            // An empty "status_plg" array shows "Data kosong..." and leaves the
                            // screen open with no rows. A missing key throws JSONException and
                            // goes to the catch instead.
                            if (arrayLength > 0) {
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);

                                    // The number is read from the lower-case key "nosal", while
                                    // the other eight keys are upper case. Each key must exist,
                                    // because getString throws on an absent one and that ends the
                                    // loop.
                                    String nosal = itemObj.getString("nosal");
                                    String order_tutup_sementara = itemObj.getString("ORDER_TUTUP_SEMENTARA");
                                    String realisasi_tutup_sementara = itemObj.getString("REALISASI_TUTUP_SEMENTARA");
                                    String order_buka_sementara = itemObj.getString("ORDER_BUKA_SEMENTARA");
                                    String realisasi_buka_sementara = itemObj.getString("REALISASI_BUKA_SEMENTARA");
                                    String order_tutup_tetap = itemObj.getString("ORDER_TUTUP_TETAP");
                                    String realisasi_tutup_tetap = itemObj.getString("REALISASI_TUTUP_TETAP");
                                    String order_buka_kembali = itemObj.getString("ORDER_BUKA_KEMBALI");
                                    String realisasi_buka_kembali = itemObj.getString("REALISASI_BUKA_KEMBALI");

                                    // One log line per row lists all nine values separated by
                                    // spaces.
                                    Log.d("BIAYA PELANGGAN", nosal + " " + order_tutup_sementara +" "+ realisasi_tutup_sementara
                                            +" "+ order_buka_sementara +" "+ realisasi_buka_sementara +" "+ order_tutup_tetap
                                            +" "+ realisasi_tutup_tetap +" "+ order_buka_kembali +" "+ realisasi_buka_kembali);

                                    // add element to main array
                                    pelanggan.add(new StatusPelanggan(nosal,order_tutup_sementara,realisasi_tutup_sementara,order_buka_sementara,realisasi_buka_sementara,order_tutup_tetap,realisasi_tutup_tetap,order_buka_kembali,realisasi_buka_kembali));
                                }
                                // The adapter is set only after every row parses. Four valid rows
                                // show four entries in server order, and a failure on any row
                                // leaves the ListView as it was.
                                statusAdapter = new StatusAdapter(ActivityHistoryStatus.this,pelanggan);
                                lvListStatus.setAdapter(statusAdapter);
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Data kosong...", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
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

                // "Ya" calls getDataPelanggan again with the same number and "Tidak" finishes the
                // screen. hidepDialog runs after the dialog is shown.
                new AlertDialog.Builder(ActivityHistoryStatus.this)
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
                                getDataPelanggan(terimaNosal);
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
                // Only nosal is sent; a null intent value is put into the map as it is.
                params.put("nosal", terimaNosal);
                return params;
            }

        };

        // An 8000 ms timeout with 0 retries allows one attempt before the error dialog appears.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        App.getInstance().addToRequestQueue(jsonReq);
    }

}
