/*
 * Keeps one Volley request queue for the whole process and stores the result of a successful
 * login. Screens reach it through getInstance, which works once onCreate has run. authorize writes
 * the nip and state to private preferences, and getState reads the state back.
 */
package com.welvetor.simapel.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.welvetor.simapel.constant.Constants;

import org.json.JSONObject;

/**
 * The application: holds the one Volley request queue and the login of the signed-in user.
 */
public class App extends Application implements Constants {

    /**
     * Set in onCreate. getInstance returns null before that.
     */
    private static App mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized App getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Created lazily with the application context on the first request.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    /**
     * Accepts a login answer whose status is LOGIN_SUCCESS, keeping its nip and state.
     */
    public Boolean authorize(JSONObject response) {
        // Any other status, or none, returns false and leaves the stored login untouched.
        if (!LOGIN_SUCCESS.equals(response.optString("status"))) {
            return false;
        }
        // apply writes the preferences in the background without blocking.
        getPreferences().edit()
                .putString(NIP_SHARED_PREF, response.optString("nip"))
                .putInt(LOGGEDIN_SHARED_PREF, response.optInt("state"))
                .apply();
        return true;
    }

    public int getState() {
        // Returns 0 when no state has been stored yet.
        return getPreferences().getInt(LOGGEDIN_SHARED_PREF, 0);
    }

    private SharedPreferences getPreferences() {
        return getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
    }
}
