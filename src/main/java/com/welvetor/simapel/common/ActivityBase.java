package com.welvetor.simapel.common;

import android.app.Activity;
import android.app.ProgressDialog;

import com.welvetor.simapel.constant.Constants;

/**
 * Base of the screens: a progress dialog shown while a request is running.
 */
public class ActivityBase extends Activity implements Constants {

    protected ProgressDialog pDialog;

    /**
     * Must be called before showpDialog or hidepDialog, because both use pDialog. Each call
     * replaces the earlier dialog.
     */
    protected void initpDialog(String message) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(message);
        pDialog.setCancelable(false);
    }

    protected void showpDialog() {
        if (!pDialog.isShowing()) pDialog.show();
    }

    protected void hidepDialog() {
        if (pDialog.isShowing()) pDialog.dismiss();
    }
}
