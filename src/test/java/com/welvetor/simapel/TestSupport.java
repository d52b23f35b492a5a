package com.welvetor.simapel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import api.ApiServer;
import com.welvetor.simapel.constant.Constants;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Paths;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Starts the stand-in API server once per run, on the port of api.domain, and waits for answers. */
final class TestSupport {

    private static final ApiServer SERVER =
            new ApiServer(URI.create(Constants.API_DOMAIN).getPort(), Paths.get("stubs/data"));
    private static boolean running;

    static synchronized void startServer() throws IOException {
        if (!running) {
            SERVER.start();
            running = true;
        }
    }

    static synchronized void stopServer() {
        SERVER.stop();
        running = false;
    }

    /** Runs the main looper until the progress dialog shown last is gone. */
    static void awaitAnswer() throws InterruptedException {
        Dialog progress = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof ProgressDialog) progress = shown;
        }
        for (int i = 0; i < 400 && progress != null && progress.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (progress != null && progress.isShowing()) throw new AssertionError("no answer in 10 s");
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        awaitAnswer();
        return activity;
    }

    static Intent history(Class<?> screen, String nosal, String periode) {
        return new Intent().setClassName("com.welvetor.simapel", screen.getName())
                .putExtra("nosal", nosal).putExtra("periode", periode);
    }

    /** Searches in ActivityMain, taps the first customer found and picks a history screen from the list. */
    static Intent chooseHistory(String cari, String periode, int item) throws InterruptedException {
        ActivityMain main = search(cari);
        ((EditText) main.findViewById(R.id.txtPeriode)).setText(periode);
        ListView list = main.findViewById(R.id.lvPelanggan);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return shadowOf(main).getNextStartedActivity();
    }

    static ActivityMain search(String cari) throws InterruptedException {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ((EditText) main.findViewById(R.id.txtCari)).setText(cari);
        main.findViewById(R.id.btnCari).performClick();
        awaitAnswer();
        return main;
    }

    /** The text of one view of each row, as the list's adapter draws the rows. */
    static String[] column(ListView list, int viewId) {
        if (list.getAdapter() == null) return new String[0];
        String[] texts = new String[list.getAdapter().getCount()];
        for (int i = 0; i < texts.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts[i] = ((TextView) row.findViewById(viewId)).getText().toString();
        }
        return texts;
    }
}
