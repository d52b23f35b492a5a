/*
 * Downloads one customer's ganti meter records for a period and lists them. The customer number
 * and period come from the launching intent, are posted to METHOD_GET_GANTIMETER, and each object
 * in the answer's "ganti_meter" array becomes a GantiMeterPelanggan shown through
 * GantiMeterAdapter. A blocking progress dialog runs during the download. An empty answer closes
 * the screen, and a network failure lets the user retry or leave.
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
import com.welvetor.simapel.Adapter.GantiMeterAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.GantiMeterPelanggan;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryGantiMeter extends ActivityBase {
    ListView lvListGantiMeter;
    /**
     * Shared by the response handler and the adapter. It is cleared at the start of each answer,
     * so retries do not duplicate rows.
     */
    ArrayList<GantiMeterPelanggan> pelanggan;
    GantiMeterAdapter gantiMeterAdapter;
    String dapatPeriode, terimaNosal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_ganti_meter);

        // Filled by ActivityMain from the chosen customer and its period field. The period text is
        // not checked there and may be empty.
        dapatPeriode = getIntent().getStringExtra("periode");
        terimaNosal = getIntent().getStringExtra("nosal");
        // Created before the request starts, because onResponse calls clear on it.
        pelanggan = new ArrayList<>();
        lvListGantiMeter = findViewById(R.id.lvListGantiMeter);

        // Starts the asynchronous download. The rest of onCreate runs before any answer arrives.
        getDataPelanggan(dapatPeriode, terimaNosal);

        FloatingActionButton fab = findViewById(R.id.fab);
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button only closes this screen.
                finish();
            }
        });
    }

    /**
     * Posts nosal and periode and turns the answer into list rows. On failure it can call itself
     * again from the error dialog, using the same captured values.
     */
    private void getDataPelanggan(final String dapatPeriode, final String terimaNosal) {


        // Each call replaces pDialog with a new dialog, so only the latest one is tracked.
        initpDialog("Download Data Ganti Meter Pelanggan");
        showpDialog();
        // Passes null params because getParams is overridden below, which replaces CustomRequest's
        // stored map.
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_GANTIMETER, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Manage UI Loading
                            hidepDialog();
                            // The dialog is dismissed first, so it is gone whichever branch
                            // follows.
                            pelanggan.clear();

                            // Get JSON Array
                            JSONArray itemsArray = response.getJSONArray("ganti_meter");
                            Log.d("JSON GANTI METER", itemsArray.toString());
                            int arrayLength = itemsArray.length();
                            // With zero entries the user gets a toast and the screen finishes, so
                            // an empty list is never shown.
                            if (arrayLength > 0) {
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);

                                    // Get data
                                    String nomor = itemObj.getString("NOMOR");
                                    // Every field is required. One missing key throws
                                    // JSONException, the loop stops, and no adapter is set, so
                                    // nothing parsed before it is displayed. A JSON null value
                                    // arrives as the string "null".
                                    String tgl_gm = itemObj.getString("TGL_GM");
                                    String tgl_sort = itemObj.getString("TGL_SORT");
                                    String jenis = itemObj.getString("JENIS");
                                    String alasan = itemObj.getString("ALASAN");
                                    String biaya = itemObj.getString("BIAYA");
                                    String user_id = itemObj.getString("USER_ID");
                                    String petugas = itemObj.getString("PETUGAS");
                                    String tgl_spk = itemObj.getString("TGL_SPK");
                                    String no_spk = itemObj.getString("NO_SPK");
                                    String tgl_jadwal = itemObj.getString("TGL_JADWAL");
                                    String tgl_realisasi = itemObj.getString("TGL_REALISASI");
                                    String realisasi = itemObj.getString("REALISASI");
                                    String keterangan = itemObj.getString("KETERANGAN");
                                    String stand_lama = itemObj.getString("STAND_LAMA");
                                    String no_slag = itemObj.getString("NO_SLAG");
                                    String jenis_mtr = itemObj.getString("JENIS_MTR");

                                    // Seventeen values, passed in the same order as they are read
                                    // above.
                                    pelanggan.add(new GantiMeterPelanggan(nomor, tgl_gm, tgl_sort, jenis, alasan, biaya, user_id, petugas, tgl_spk, no_spk, tgl_jadwal, tgl_realisasi, realisasi, keterangan, stand_lama, no_slag, jenis_mtr));

                                }
                                // create object of adapter
                                gantiMeterAdapter = new GantiMeterAdapter(ActivityHistoryGantiMeter.this, pelanggan);

                                // Attaching a new adapter replaces whatever the list showed
                                // before.
                                lvListGantiMeter.setAdapter(gantiMeterAdapter);

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                                finish();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Shown when the answer lacks the "ganti_meter" array or any field.
                            // The earlier hidepDialog has usually already closed the dialog, so
                            // the next call does nothing.
                            Toast.makeText(getApplicationContext(), "Data dari Server Tidak Sesuai", Toast.LENGTH_SHORT).show();

                            // Manage UI Loading
                            hidepDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The toast and the retry dialog appear together.
                Toast.makeText(getApplicationContext(),
                        "Error Koneksi, Coba Kembali",
                        Toast.LENGTH_SHORT).show();
                new AlertDialog.Builder(ActivityHistoryGantiMeter.this)
                        .setTitle("Error")
                        .setMessage("Cek Kembali Koneksi Anda! Ulangi pengambilan data?")
                        .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining the retry closes the screen.
                                finish();
                            }
                        })
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Accepting runs the whole download again, with a new dialog and a
                                // new request object.
                                getDataPelanggan(dapatPeriode, terimaNosal);
                            }
                        })
                        .show();

                // Manage UI Loading
                hidepDialog();
            }
        }) {
            // Form fields sent in the POST body. If either extra was missing its value here is
            // null.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("nosal", terimaNosal);
                params.put("periode", dapatPeriode);
                return params;
            }
        };
        // 8000 ms timeout and zero automatic retries. Repeats happen only through the error
        // dialog.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Uses the app-wide Volley queue from App.
        App.getInstance().addToRequestQueue(jsonReq);
    }
}
