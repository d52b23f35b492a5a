/*
 * Logs a user in with a NIP and password. The login button copies both fields, and only when
 * checkUsername and checkPassword both accept them does signin POST them to METHOD_LOGIN through
 * the shared request queue. A reply that App accepts through authorize, with getState equal to 1,
 * opens ActivityMain in a cleared task; any other reply shows a snackbar. The nip and password
 * fields are shared state: the checks fill them and getParams reads them when the request body is
 * built.
 */
package com.welvetor.simapel;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvetor.simapel.app.App;
import com.welvetor.simapel.common.ActivityBase;
import com.welvetor.simapel.util.CustomRequest;
import com.welvetor.simapel.util.Helper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ActivityLogin extends ActivityBase {

    private EditText editTextNIP;
    private EditText editTextPassword;
    private AppCompatButton buttonLogin;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Filled from the text fields on each click and by the checks; getParams reads them, so they
     * must be set before signin is called.
     */
    String nip,password;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        editTextNIP = findViewById(R.id.txtNIP);
        editTextPassword = findViewById(R.id.txtPass);
        buttonLogin = findViewById(R.id.btnLogin);


        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nip = editTextNIP.getText().toString();
                password = editTextPassword.getText().toString();

                // The && short-circuits, so if the NIP is rejected the password is never checked
                // and its error hint is left as it was.
                if (checkUsername() && checkPassword()){
                    signin();
                }
            }
        });

        //CoordinatorLayout for snackbar messages
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
    }

    /**
     * The progress dialog is hidden in both listeners, including after a successful login.
     */
    private void signin() {
        initpDialog("Login...");
        showpDialog();
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST, METHOD_LOGIN, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.i("HASIL LOGIN",response.toString());
                        // Both conditions must hold: authorize must accept the reply and getState
                        // must then return 1. Failing either gives the same wrong-credentials
                        // message.
                        if (App.getInstance().authorize(response)) {
                            if(App.getInstance().getState() == 1) {
                                Intent i = new Intent(getApplicationContext(), ActivityMain.class);
                                // The flags clear the task, so pressing back from ActivityMain
                                // cannot return to the login screen.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                finish();
                            }
                            else{
                                Snackbar.make(coordinatorLayout, "NIP atau Passwod Salah", Snackbar.LENGTH_SHORT).show();
                            }
                        }
                        else{
                            Snackbar.make(coordinatorLayout, "NIP atau Passwod Salah", Snackbar.LENGTH_SHORT).show();
                        }
                        hidepDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),
                        "Terjadi Kesalahan Koneksi Internet atau Server", Toast.LENGTH_SHORT).show();
                // The connection error is shown twice, as a toast and as a longer snackbar on
                // coordinatorLayout.
                Snackbar snackbar = Snackbar.make(coordinatorLayout, "Terjadi Kesalahan Koneksi Internet atau Server", Snackbar.LENGTH_LONG);
                snackbar.show();
                hidepDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as "username" and "password" form fields, the names the login endpoint
                // reads rather than the field names used here.
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", nip);
                params.put("password", password);
                return params;
            }
        };
        // An 8000 ms timeout with 0 retries means one attempt; on timeout the error listener runs
        // and the user must press login again.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(8 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        App.getInstance().addToRequestQueue(jsonReq);
    }


    /**
     * Rejects an empty NIP first, then any value Helper.isValidSearchQuery refuses, and sets a
     * matching error hint on the field; it returns true only if neither case applies.
     */
    public Boolean checkUsername() {
        nip = editTextNIP.getText().toString();
        // Reset errors.
        editTextNIP.setError(null);

        Helper helper = new Helper();
        Boolean cek = true;

        if (nip.length() == 0) {
            editTextNIP.setError("NIP harus diisi");
            cek = false;
        }
        else if (!helper.isValidSearchQuery(nip)) {
            editTextNIP.setError("Karakter tidak sesuai");
            cek = false;
        }
        return cek;
    }

    /**
     * Same rules as checkUsername applied to the password: it must not be empty and must pass
     * isValidSearchQuery, or an error hint is set and false is returned.
     */
    public Boolean checkPassword() {
        password = editTextPassword.getText().toString();
        editTextPassword.setError(null);

        Helper helper = new Helper();
        Boolean cek = true;

        if (password.length() == 0) {
            editTextPassword.setError("Password harus diisi");
            cek = false;
        }
        else if (!helper.isValidSearchQuery(password)) {
            editTextPassword.setError("Karakter tidak sesuai");
            cek = false;
        }
        return cek;
    }
}
