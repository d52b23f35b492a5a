/*
 * Shows a customer's payment history for the account number and period passed in the launching
 * Intent. onCreate stores both extras, prepares the list and calls getDataPelanggan. That method
 * displays a loading dialog and POSTs the values to METHOD_GET_BAYAR through the shared Volley
 * queue. The "history_bayar" array is mapped field by field into BayarPelanggan objects shown by a
 * new BayarAdapter. An empty result finishes the activity, and a connection error lets the user
 * retry the same request or close the screen.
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
import com.welvetor.simapel.Adapter.BayarAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.BayarPelanggan;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryBayar extends ActivityBase {
    /**
     * List view that receives a fresh BayarAdapter after each successful load.
     */
    ListView lvListBayar;
    /**
     * Rows shared with the adapter. The response handler clears the list before adding to it.
     */
    ArrayList<BayarPelanggan> pelanggan;
    BayarAdapter bayarAdapter;
    /**
     * Period and account number read once in onCreate. They are passed on as method arguments
     * rather than read from these fields inside the request.
     */
    String dapatPeriode, terimaNosal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_bayar);

        // getStringExtra yields null for a missing extra, and that null is forwarded into the POST
        // parameters unchanged.
        dapatPeriode = getIntent().getStringExtra("periode");
        terimaNosal = getIntent().getStringExtra("nosal");
        pelanggan = new ArrayList<>();
        lvListBayar = findViewById(R.id.lvListBayar);

        // Arguments go period first, then account number, matching this class's getDataPelanggan
        // signature.
        getDataPelanggan(dapatPeriode, terimaNosal);

        FloatingActionButton fab = findViewById(R.id.fab);
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the screen leaves any queued request untouched.
                finish();
            }
        });
    }

    /**
     * The parameter order here is period then account number, and the retry path below keeps it.
     */
    private void getDataPelanggan(final String dapatPeriode, final String terimaNosal) {


        initpDialog("Download Data Bayar Pelanggan");
        showpDialog();
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_BAYAR, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Manage UI Loading
                            hidepDialog();
                            // Empties the list first so a second successful response, such as
                            // after a retry, does not stack rows twice.
                            pelanggan.clear();

                            // Get JSON Array
                            JSONArray itemsArray = response.getJSONArray("history_bayar");
                            Log.d("JSON BAYAR", itemsArray.toString());
                            int arrayLength = itemsArray.length();
                            // Zero rows means "not found": a toast appears and the activity closes
                            // rather than staying blank.
                            if (arrayLength > 0) {
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    // Each element must be a JSON object. All fifteen fields are
                                    // read as strings, and any absent key throws JSONException.
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);

                                    // Get data
                                    String periode = itemObj.getString("PERIODE");
                                    String nomor = itemObj.getString("NOMOR");
                                    String tgl = itemObj.getString("TGL");
                                    String tgl_sort = itemObj.getString("TGL_SORT");
                                    String air = itemObj.getString("AIR");
                                    String sewa = itemObj.getString("SEWA");
                                    String biaya_l = itemObj.getString("BIAYA_L");
                                    String denda = itemObj.getString("DENDA");
                                    String angsuran = itemObj.getString("ANGSURAN");
                                    String adm = itemObj.getString("ADM");
                                    String materai = itemObj.getString("MATERAI");
                                    String retribusi = itemObj.getString("RETRIBUSI");
                                    String total = itemObj.getString("TOTAL");
                                    String user_id = itemObj.getString("USER_ID");
                                    String pakai = itemObj.getString("PAKAI");

                                    // Constructor arguments are positional, so this order must
                                    // match the BayarPelanggan constructor field for field.
                                    pelanggan.add(new BayarPelanggan(periode, nomor, tgl, tgl_sort, air, sewa, biaya_l, denda, angsuran, adm, materai, retribusi, total, user_id, pakai));

                                }
                                // create object of adapter
                                bayarAdapter = new BayarAdapter(ActivityHistoryBayar.this, pelanggan);

                                lvListBayar.setAdapter(bayarAdapter);

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                                finish();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Reached when the array key or any row field is missing. Rows added
                            // before the failure remain in the list but are not attached to a new
                            // adapter.
                            Toast.makeText(getApplicationContext(), "Data dari Server Tidak Sesuai", Toast.LENGTH_SHORT).show();

                            // Manage UI Loading
                            hidepDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Fires on timeout or any Volley failure. The toast and dialog both ask the user
                // to check the connection.
                Toast.makeText(getApplicationContext(),
                        "Error Koneksi, Coba Kembali",
                        Toast.LENGTH_SHORT).show();
                new AlertDialog.Builder(ActivityHistoryBayar.this)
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
                                // Restarts the load with the same captured period and account
                                // number, which opens a new loading dialog.
                                getDataPelanggan(dapatPeriode, terimaNosal);
                            }
                        })
                        .show();

                // Manage UI Loading
                hidepDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Both values are sent as form fields named nosal and periode in the POST body.
                Map<String, String> params = new HashMap<>();
                params.put("nosal", terimaNosal);
                params.put("periode", dapatPeriode);
                return params;
            }
        };
        // 8000 ms timeout with zero retries and the default backoff multiplier: a server silent
        // for 8 seconds produces one error callback and no automatic resend.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        App.getInstance().addToRequestQueue(jsonReq);
    }
}
