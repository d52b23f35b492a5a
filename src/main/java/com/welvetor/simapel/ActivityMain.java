/*
 * The search button first validates the text and stores it in cari, then posts it to
 * METHOD_GET_PELANGGAN. The "pelanggan" array of the answer is turned into Pelanggan rows. Tapping
 * a row opens a menu from R.array.history_menu. The chosen index selects an activity from
 * HISTORY_SCREENS, which receives the row's customer number and the current period text as the
 * extras "nosal" and "periode".
 */
package com.welvetor.simapel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvetor.simapel.Adapter.PelangganAdapter;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.model.Pelanggan;
import com.welvetor.simapel.util.CustomRequest;
import com.welvetor.simapel.util.Helper;
import com.welvetor.simapel.util.VolleyErrorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Searches a customer by number or name and opens the chosen history screen of a listed customer.
 */
public class ActivityMain extends ActivityBase {

    // In the order of R.array.history_menu
    static final Class<?>[] HISTORY_SCREENS = {
            ActivityHistoryTagihan.class, ActivityHistoryBayar.class, ActivityHistoryAngsuran.class,
            ActivityHistoryStatus.class, ActivityHistoryWorkOrder.class, ActivityHistoryPelanggaran.class,
            ActivityHistoryPesanPlg.class, ActivityHistoryPindahMeter.class, ActivityHistoryBukaKembali.class,
            ActivityHistoryPakai.class, ActivityHistoryGantiMeter.class, ActivityHistoryBukaTutup.class};

    /**
     * The period field is never validated. Its text is read only when a history entry is picked.
     */
    EditText txtCari, txtPeriode;
    Button btnCari;
    ListView lvPelanggan;
    ArrayList<Pelanggan> pelanggan;
    PelangganAdapter pelangganAdapter;
    /**
     * Written by checkCari and read by the search click, so checkCari must run first.
     */
    String cari;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        txtCari = findViewById(R.id.txtCari);
        txtPeriode = findViewById(R.id.txtPeriode);
        btnCari = findViewById(R.id.btnCari);
        lvPelanggan = findViewById(R.id.lvPelanggan);
        pelanggan = new ArrayList<>();

        btnCari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkCari both validates the text and stores it in cari. A search is sent only
                // when it returns true.
                if (checkCari()) {
                    getPelanggan(cari);
                }
            }
        });

        lvPelanggan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the same list the adapter was built on.
                final String nosal = pelanggan.get(position).getNosal();
                new AlertDialog.Builder(ActivityMain.this)
                        .setTitle("Pilih History")
                        .setItems(R.array.history_menu, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the menu index, so HISTORY_SCREENS must list its twelve
                                // screens in menu order. For example, which = 9 opens
                                // ActivityHistoryPakai, 10 opens ActivityHistoryGantiMeter and 11
                                // opens ActivityHistoryBukaTutup. A menu with more entries would
                                // overrun the array.
                                Intent i = new Intent(ActivityMain.this, HISTORY_SCREENS[which]);
                                i.putExtra("nosal", nosal);
                                // Reads the period at the moment of choice, not at search time, so
                                // editing it after searching changes what is sent.
                                i.putExtra("periode", txtPeriode.getText().toString());
                                startActivity(i);
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Posts the search text and rebuilds the result list from the answer.
     */
    private void getPelanggan(final String cari) {
        initpDialog("Cari Data Pelanggan");
        showpDialog();
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_GET_PELANGGAN, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            hidepDialog();
                            // Old results are dropped before parsing a new answer.
                            pelanggan.clear();
                            JSONArray itemsArray = response.getJSONArray("pelanggan");
                            for (int i = 0; i < itemsArray.length(); i++) {
                                JSONObject itemObj = (JSONObject) itemsArray.get(i);
                                // One missing key throws before the adapter is replaced, so the
                                // list keeps showing the previous search.
                                pelanggan.add(new Pelanggan(itemObj.getString("NOSAL"), itemObj.getString("NAMA"),
                                        itemObj.getString("ALAMAT"), itemObj.getString("TELEPON"),
                                        itemObj.getString("GOLONGAN"), itemObj.getString("NO_SLAG"),
                                        itemObj.getString("INSTANSI"), itemObj.getString("SUB_GOLONGAN")));
                            }
                            // The adapter is set even for zero results. That clears earlier rows,
                            // and the screen stays open, unlike the history screens.
                            pelangganAdapter = new PelangganAdapter(ActivityMain.this, pelanggan);
                            lvPelanggan.setAdapter(pelangganAdapter);
                            if (pelanggan.isEmpty()) {
                                Toast.makeText(getApplicationContext(),
                                        "Data Tidak Ditemukan", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Data dari Server Tidak Sesuai", Toast.LENGTH_SHORT).show();
                            hidepDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No retry dialog here. The user searches again by pressing the button.
                Toast.makeText(getApplicationContext(),
                        VolleyErrorHelper.getMessage(error, ActivityMain.this), Toast.LENGTH_SHORT).show();
                hidepDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The search text goes in the form field cari.
                params.put("cari", cari);
                return params;
            }
        };
        // 8 * 1000 = 8000 ms timeout, with zero automatic retries.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(jsonReq);
    }

    /**
     * Returns false for empty text or any character outside letters, digits, space, '.', '_' and
     * '-'. For example, "Jl. Merdeka-5" passes and "O'Brien" fails on the apostrophe.
     */
    public Boolean checkCari() {
        cari = txtCari.getText().toString();
        // Clears an earlier error so a now-valid entry shows none.
        txtCari.setError(null);

        Helper helper = new Helper();
        Boolean cek = true;

        if (cari.length() == 0) {
            txtCari.setError("Pencarian harus diisi");
            cek = false;
        }
        else if (!helper.isValidSearchQuery(cari)) {
            // Reached only for non-empty text, since the empty case is checked first.
            txtCari.setError("Karakter tidak sesuai");
            cek = false;
        }
        return cek;
    }
}
