/*
 * Lists reopening records for one account number and period taken from the launching Intent.
 * onCreate reads the extras, logs them and calls getBukaKembali, which shows a loading dialog and
 * POSTs both values to METHOD_GET_BK via the app's Volley queue. Each object in the "buka_kembali"
 * array becomes a BukaKembali filled through its setters, and the whole list is shown through a
 * new BukaKembaliAdapter. No rows closes the screen with a toast. A network failure shows a dialog
 * that either finishes the activity or repeats the same request.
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
import com.welvetor.simapel.Adapter.BukaKembaliAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.BukaKembali;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryBukaKembali extends ActivityBase {
    /**
     * Account number and period from the Intent. They are passed into getBukaKembali, whose final
     * parameters also serve the retry button.
     */
    String terimaNosal, dapatPeriode;
    /**
     * Rows for the adapter. onResponse clears this list, so it must be created before the request
     * can answer.
     */
    ArrayList<BukaKembali> bukaKembali;
    ListView lvListBukaKembali;
    BukaKembaliAdapter bukaKembaliAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_buka_kembali);

        // Either extra is null if the launcher did not supply it. The log line below prints such
        // values as "null".
        terimaNosal = getIntent().getStringExtra("nosal");
        dapatPeriode = getIntent().getStringExtra("periode");

        lvListBukaKembali = findViewById(R.id.lvListBukaKembali);

        bukaKembali = new ArrayList<>();

        Log.d("JSON Buka kembali", terimaNosal + " " + dapatPeriode);

        // Asynchronous: the list view has no adapter until the response handler sets one.
        getBukaKembali(terimaNosal,dapatPeriode);

        FloatingActionButton fab = findViewById(R.id.fab);
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only finishes the activity. A request still in flight is not cancelled.
                finish();
            }
        });
    }

    /**
     * Builds and queues one POST each time it is called. The retry button calls it again with the
     * same nosal and periode.
     */
    private void getBukaKembali(final String nosal, final String periode) {
        initpDialog("Download Data Buka Kembali");
        showpDialog();
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_BK, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Manage UI Loading
                            hidepDialog();
                            // Clearing first keeps rows from a previous response out of the new
                            // list.
                            bukaKembali.clear();

                            // Get JSON Array
                            JSONArray itemsArray = response.getJSONArray("buka_kembali");
                            Log.d("JSON BUKA KEMBALI", itemsArray.toString());
                            int arrayLength = itemsArray.length();
                            // An empty array is treated as "data not found": a toast is shown and
                            // the activity finishes.
                            if (arrayLength > 0) {
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    // A fresh BukaKembali is filled per element through thirteen
                                    // setters, so the JSON keys need not match any constructor
                                    // order. Every key must be present, or getString throws.
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);

                                    BukaKembali itemBukaKembali = new BukaKembali();
                                    // Get data
                                    itemBukaKembali.setNosal(itemObj.getString("NOSAL"));
                                    itemBukaKembali.setPeriode(itemObj.getString("PERIODE"));
                                    itemBukaKembali.setTgl(itemObj.getString("TGL"));
                                    itemBukaKembali.setNomor(itemObj.getString("NOMOR"));
                                    itemBukaKembali.setWilayah(itemObj.getString("WILAYAH"));
                                    itemBukaKembali.setKeterangan(itemObj.getString("KETERANGAN"));
                                    itemBukaKembali.setBiaya(itemObj.getString("BIAYA"));
                                    itemBukaKembali.setTgl_bayar(itemObj.getString("TGL_BAYAR"));
                                    itemBukaKembali.setTgl_spk(itemObj.getString("TGL_SPK"));
                                    itemBukaKembali.setNo_spk(itemObj.getString("NO_SPK"));
                                    itemBukaKembali.setTgl_realisasi(itemObj.getString("TGL_REALISASI"));
                                    itemBukaKembali.setUser_realisasi(itemObj.getString("USER_REALISASI"));
                                    itemBukaKembali.setUser_id(itemObj.getString("USER_ID"));

                                    // If a later key is missing, the exception skips the adapter
                                    // step. Items added up to that point stay in the list but are
                                    // not displayed by a new adapter.
                                    bukaKembali.add(itemBukaKembali);
                                }
                                // create object of adapter
                                bukaKembaliAdapter = new BukaKembaliAdapter(ActivityHistoryBukaKembali.this, bukaKembali);

                                lvListBukaKembali.setAdapter(bukaKembaliAdapter);

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                                finish();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Covers a missing "buka_kembali" key or a missing row field. The
                            // activity stays open without a new list.
                            Toast.makeText(getApplicationContext(), "Data dari Server Tidak Sesuai", Toast.LENGTH_SHORT).show();

                            // Manage UI Loading
                            hidepDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Called on timeout or any other Volley failure, after which the user picks
                // between closing and retrying.
                Toast.makeText(getApplicationContext(),
                        "Error Koneksi, Coba Kembali",
                        Toast.LENGTH_SHORT).show();
                new AlertDialog.Builder(ActivityHistoryBukaKembali.this)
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
                                // Repeats the full load with the original arguments, including
                                // showing the loading dialog again.
                                getBukaKembali(nosal,periode);
                            }
                        })
                        .show();

                // Manage UI Loading
                hidepDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as POST form fields nosal and periode. The values may be null if the Intent
                // extras were absent.
                Map<String, String> params = new HashMap<>();
                params.put("nosal",nosal);
                params.put("periode",periode);
                return params;
            }
        };
        // One attempt with an 8000 ms timeout and 0 retries: without a reply in about 8 seconds,
        // onErrorResponse runs once.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        App.getInstance().addToRequestQueue(jsonReq);
    }
}
