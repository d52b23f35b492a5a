/*
 * Downloads one customer's buka tutup records for a period and shows them as a list. The customer
 * number and period arrive as intent extras, are posted to METHOD_GET_BUKATUTUP, and each entry of
 * the answer's "buka_tutup" array becomes a BukaTutupPelanggan row shown through BukaTutupAdapter.
 * A progress dialog covers the download. If the array is empty the screen closes, and on a network
 * error the user can close the screen or request the data again.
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
import com.welvetor.simapel.Adapter.BukaTutupAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.BukaTutupPelanggan;
import com.welvetor.simapel.util.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryBukaTutup extends ActivityBase {
    ListView lvListBukaTutup;
    /**
     * Rows of the latest answer. The same list is cleared and refilled on every answer, so a
     * repeated download replaces the rows rather than adding to them.
     */
    ArrayList<BukaTutupPelanggan> pelanggan;
    BukaTutupAdapter bukaTutupAdapter;
    String dapatPeriode, terimaNosal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_buka_tutup);

        // ActivityMain sets both extras when a history entry is chosen. The period is the raw text
        // of its period field, so it may be empty.
        dapatPeriode = getIntent().getStringExtra("periode");
        terimaNosal = getIntent().getStringExtra("nosal");
        // Must exist before the request is queued, because the response handler clears it.
        pelanggan = new ArrayList<>();
        lvListBukaTutup = findViewById(R.id.lvListBukaTutup);

        // The request runs asynchronously, so onCreate goes on to wire the button before any data
        // arrives.
        getDataPelanggan(dapatPeriode, terimaNosal);

        FloatingActionButton fab = findViewById(R.id.fab);
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to the screen that started it.
                finish();
            }
        });
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then posts the customer number and period.
     * Success fills the list, and a failure offers a retry that calls this method again with the
     * same two values.
     */
    private void getDataPelanggan(final String dapatPeriode, final String terimaNosal) {


        // A new ProgressDialog is created on every call, including retries. The earlier one has
        // already been dismissed by the error handler.
        initpDialog("Download Data Buka Tutup Pelanggan");
        showpDialog();
        // The params argument is null because the anonymous subclass below overrides getParams and
        // builds the form itself.
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_BUKATUTUP, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Manage UI Loading
                            hidepDialog();
                            // The dialog is hidden before parsing, so a later JSONException leaves
                            // nothing showing.
                            pelanggan.clear();

                            // Get JSON Array
                            JSONArray itemsArray = response.getJSONArray("buka_tutup");
                            Log.d("JSON BUKA TUTUP", itemsArray.toString());
                            int arrayLength = itemsArray.length();
                            // An empty array shows a toast and closes the screen instead of
                            // showing an empty list.
                            if (arrayLength > 0) {
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    JSONObject itemObj = (JSONObject) itemsArray.get(i);

                                    // Get data
                                    String nomor = itemObj.getString("NOMOR");
                                    // A missing key makes getString throw, which jumps to the
                                    // catch before the adapter is set, so none of the rows parsed
                                    // so far appear. A JSON null is read as the text "null".
                                    String tgl_order = itemObj.getString("TGL_ORDER");
                                    String tgl_jadwal = itemObj.getString("TGL_JADWAL");
                                    String tgl_spk = itemObj.getString("TGL_SPK");
                                    String tgl_realisasi = itemObj.getString("TGL_REALISASI");
                                    String realisasi = itemObj.getString("REALISASI");
                                    String keterangan = itemObj.getString("KETERANGAN");
                                    String jenis = itemObj.getString("JENIS");
                                    String stand = itemObj.getString("STAND");
                                    String no_slag = itemObj.getString("NO_SLAG");
                                    String jenis_mtr = itemObj.getString("JENIS_MTR");
                                    String petugas = itemObj.getString("PETUGAS");
                                    String path = itemObj.getString("PATH");

                                    // The thirteen values are passed in the order they were read.
                                    pelanggan.add(new BukaTutupPelanggan(nomor, tgl_order, tgl_jadwal, tgl_spk, tgl_realisasi, realisasi, keterangan, jenis, stand, no_slag, jenis_mtr, petugas, path));

                                }
                                // create object of adapter
                                bukaTutupAdapter = new BukaTutupAdapter(ActivityHistoryBukaTutup.this, pelanggan);

                                // A new adapter over the refilled list replaces any earlier one.
                                lvListBukaTutup.setAdapter(bukaTutupAdapter);

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                                finish();
                            }


                        } catch (JSONException e) {
                            // hidepDialog in this catch is a no-op when the dialog was already
                            // hidden at the top of the try, because it checks isShowing first.
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Data dari Server Tidak Sesuai", Toast.LENGTH_SHORT).show();

                            // Manage UI Loading
                            hidepDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network error, a toast is shown and then a dialog asks whether to download
                // again.
                Toast.makeText(getApplicationContext(),
                        "Error Koneksi, Coba Kembali",
                        Toast.LENGTH_SHORT).show();
                new AlertDialog.Builder(ActivityHistoryBukaTutup.this)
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
                                // Retrying builds and queues a fresh request, because a request
                                // object is not queued twice.
                                getDataPelanggan(dapatPeriode, terimaNosal);
                            }
                        })
                        .show();

                // Manage UI Loading
                hidepDialog();
            }
        }) {
            // Builds the POST form sent to the server, with fields nosal and periode.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("nosal", terimaNosal);
                params.put("periode", dapatPeriode);
                return params;
            }
        };
        // The timeout is 8000 ms with zero retries, so Volley does not resend on its own. The only
        // retry is the one the user chooses in the error dialog.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued on the application's single request queue, which is created on first use.
        App.getInstance().addToRequestQueue(jsonReq);
    }
}
