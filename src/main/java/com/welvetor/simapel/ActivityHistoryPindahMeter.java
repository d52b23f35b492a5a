/*
 * Shows a customer's meter-relocation history for a customer number and period passed in the
 * intent. getPindahMeter POSTs those two values to METHOD_GET_PM through the app-wide Volley
 * queue. Each element of the reply's "pindah_meter" array becomes a PindahMeter filled through
 * twelve setters, and the list is shown through PindahMeterAdapter. With no rows the screen
 * closes, a parse error leaves it open with a toast, and a network error lets the user resend or
 * leave.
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
import com.welvetor.simapel.Adapter.PindahMeterAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.PindahMeter;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryPindahMeter extends ActivityBase {

    PindahMeterAdapter pindahMeterAdapter;
    String terimaNosal, dapatPeriode;

    /**
     * This list is the same object handed to the adapter, and it is cleared at the start of every
     * successful response.
     */
    ArrayList<PindahMeter> pindahMeter;
    ListView lvListPindahMeter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_pindah_meter);

        // ambil param yg sudah dipassing lewat intent
        terimaNosal = getIntent().getStringExtra("nosal");
        dapatPeriode = getIntent().getStringExtra("periode");

        // The ListView is looked up before the request is sent, so it exists when the response
        // callback binds the adapter.
        lvListPindahMeter = findViewById(R.id.lvListPindahMeter);
        pindahMeter = new ArrayList<>();

        Log.d("JSON Pindah Meter", terimaNosal + " " + dapatPeriode);
        getPindahMeter(terimaNosal, dapatPeriode);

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
     * nosal and periode are final so that the anonymous listeners and getParams can capture them.
     * The retry path calls this method again with exactly those values.
     */
    private void getPindahMeter(final String nosal, final String periode) {
        initpDialog("Download Data Pindah Meter");
        showpDialog();

        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_PM, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Hiding first means the dialog is gone even when the empty-data
                            // branch finishes the screen.
                            hidepDialog();
                            pindahMeter.clear();
                            // Parsing json array response
                            // loop through each json object
                            JSONArray itemsArray = response.getJSONArray("pindah_meter");
                            Log.d("JSON PINDAH METER", itemsArray.toString());

                            int arrayLength = itemsArray.length();
                            // For example, a reply of {"pindah_meter":[]} toasts "Data Tidak
                            // Ditemukan" and finishes, while a reply without that key throws
                            // JSONException and is handled in the catch.
                            if (arrayLength > 0) {
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);
                                    // A new model is created for each element. All twelve
                                    // upper-case keys are required, because any absent key makes
                                    // getString throw and abandons the remaining elements.
                                    PindahMeter itemPindahMeter = new PindahMeter();

                                    itemPindahMeter.setPeriode(itemObj.getString("PERIODE"));
                                    itemPindahMeter.setTgl(itemObj.getString("TGL"));
                                    itemPindahMeter.setNomor(itemObj.getString("NOMOR"));
                                    itemPindahMeter.setJenis(itemObj.getString("JENIS"));
                                    itemPindahMeter.setAlasan(itemObj.getString("ALASAN"));
                                    itemPindahMeter.setBiaya(itemObj.getString("BIAYA"));
                                    itemPindahMeter.setUser_id(itemObj.getString("USER_ID"));
                                    itemPindahMeter.setTgl_spk(itemObj.getString("TGL_SPK"));
                                    itemPindahMeter.setNo_spk(itemObj.getString("NO_SPK"));
                                    itemPindahMeter.setTgl_realisasi(itemObj.getString("TGL_REALISASI"));
                                    itemPindahMeter.setUser_realisasi(itemObj.getString("USER_REALISASI"));
                                    itemPindahMeter.setKeterangan(itemObj.getString("KETERANGAN"));

                                    // add element to main array
                                    pindahMeter.add(itemPindahMeter);
                                }
                                // The adapter is built only after the loop completes. Two valid
                                // objects give two rows in server order, and a failure part-way
                                // through binds nothing new.
                                pindahMeterAdapter = new PindahMeterAdapter(ActivityHistoryPindahMeter.this,pindahMeter);
                                lvListPindahMeter.setAdapter(pindahMeterAdapter);
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures only toast and hide the dialog, and the screen stays
                            // open without a retry option.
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

                // The dialog's "Ya" resends the request with the same nosal and periode, and
                // "Tidak" finishes the screen. The hidepDialog after show closes the dialog opened
                // by showpDialog.
                new AlertDialog.Builder(ActivityHistoryPindahMeter.this)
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
                                getPindahMeter(nosal,periode);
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
                // Both keys are sent as they came from the intent.
                params.put("nosal", nosal);
                params.put("periode", periode);
                return params;
            }

        };

        // A single attempt with an 8000 ms timeout: with 0 retries, DEFAULT_BACKOFF_MULT is never
        // used.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        App.getInstance().addToRequestQueue(jsonReq);
    }



}
