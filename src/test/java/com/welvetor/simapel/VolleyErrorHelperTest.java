package com.welvetor.simapel;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.welvetor.simapel.util.VolleyErrorHelper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolleyErrorHelperTest {

    @Test
    public void eachErrorGetsItsMessage() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkResponse notFound = new NetworkResponse(404, new byte[0], Collections.<String, String>emptyMap(), false);

        assertEquals(context.getString(R.string.errorRequestTimeout), VolleyErrorHelper.getMessage(new TimeoutError(), context));
        assertEquals(context.getString(R.string.errorServerNotReachable), VolleyErrorHelper.getMessage(new ServerError(notFound), context));
        assertEquals(context.getString(R.string.errorDefault), VolleyErrorHelper.getMessage(new ServerError(), context));
        assertEquals(context.getString(R.string.errorAuthenticationFailture), VolleyErrorHelper.getMessage(new AuthFailureError(), context));
        assertEquals(context.getString(R.string.errorNoNetworkConnection), VolleyErrorHelper.getMessage(new NoConnectionError(), context));
        assertEquals(context.getString(R.string.errorDefault), VolleyErrorHelper.getMessage(new VolleyError(), context));
    }
}
