/*
 * Robolectric tests of the login screen, launched through the app's launcher intent. Each test
 * starts a TestSupport server first. signIn types a NIP and password, clicks the login button and
 * waits on TestSupport.awaitAnswer before checking field errors, toasts, preferences and the next
 * started activity. The third test stops the server to reach the connection-error path and
 * restarts it in a finally block.
 */
package com.welvetor.simapel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.welvetor.simapel.constant.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {

    private ActivityLogin login;

    @Before
    public void launch() throws Exception {
        TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the launcher entry of the manifest is the login screen.
        assertEquals(ActivityLogin.class.getName(), launcher.getComponent().getClassName());
        login = Robolectric.buildActivity(ActivityLogin.class, launcher).setup().get();
    }

    private void signIn(String nip, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.txtNIP)).setText(nip);
        ((EditText) login.findViewById(R.id.txtPass)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Waits for the login answer so assertions see its effects.
        TestSupport.awaitAnswer();
    }

    @Test
    public void activeAccountOpensMainAndClosesLogin() throws Exception {
        signIn("19800101", "rahasia");

        assertTrue(login.isFinishing());
        assertEquals(ActivityMain.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The NIP saved under the shared preference key shows that the login answer was accepted
        // and stored.
        assertEquals("19800101", login.getSharedPreferences(Constants.SHARED_PREF_NAME, 0)
                .getString(Constants.NIP_SHARED_PREF, null));
    }

    @Test
    public void emptyOrUnacceptedNipSendsNothing() throws Exception {
        EditText nip = login.findViewById(R.id.txtNIP);

        // Each invalid entry must produce its field error.
        signIn("", "rahasia");
        assertEquals("NIP harus diisi", nip.getError().toString());

        // The apostrophe is outside the accepted characters.
        signIn("1980'01", "rahasia");
        assertEquals("Karakter tidak sesuai", nip.getError().toString());

        signIn("19800101", "");
        assertEquals("Password harus diisi", ((EditText) login.findViewById(R.id.txtPass)).getError().toString());

        // No dialog appeared and the screen stayed open after the three invalid attempts.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedOrUnansweredLoginStaysOnLogin() throws Exception {
        signIn("19800101", "salah");
        assertEquals("NIP atau Passwod Salah", ShadowToast.getTextOfLatestToast());

        // Resetting keeps the next assertion from passing on the toast of the first refusal.
        ShadowToast.reset();
        signIn("19850202", "sandi123");
        assertEquals("NIP atau Passwod Salah", ShadowToast.getTextOfLatestToast());

        // Stopping the server forces the connection-error message.
        TestSupport.stopServer();
        try {
            signIn("19800101", "rahasia");
            assertEquals("Terjadi Kesalahan Koneksi Internet atau Server", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarting in finally leaves a running server even if the assertion fails.
            TestSupport.startServer();
        }
        assertFalse(login.isFinishing());
        // None of the failed logins started another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
