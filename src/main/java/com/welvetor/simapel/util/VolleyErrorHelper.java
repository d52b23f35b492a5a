package com.welvetor.simapel.util;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.welvetor.simapel.R;

/**
 * Provides methods to turn Volley request errors into user-facing messages.
 */
public class VolleyErrorHelper {

    /**
     * Determines the type of error and returns a user-friendly string that describes it.
     */
    public static String getMessage(Object error, Context context) {
        // The checks run in order and the first match wins. A null error matches none of them and
        // falls through to the default message.
        if (error instanceof TimeoutError){
            return context.getResources().getString(R.string.errorRequestTimeout);
        }

        if (isServerProblem(error)) {
            return handleServerError(error, context);
        }

        if (isAuthProblem(error)) {
            return context.getResources().getString(R.string.errorAuthenticationFailture);
        }

        if (isNetworkProblem(error)) {
            return context.getResources().getString(R.string.errorNoNetworkConnection);
        }

        // Any other error type also lands here, including a plain VolleyError.
        return context.getResources().getString(R.string.errorDefault);
    }

    /**
     * Determines whether the error is related to network
     */
    private static boolean isNetworkProblem(Object error){
        return (error instanceof NetworkError) || (error instanceof NoConnectionError);
    }

    /**
     * Determines whether the error is related to authentication
     */
    private static boolean isAuthProblem(Object error){
        return (error instanceof AuthFailureError);
    }

    /**
     * Determines whether the error is related to server
     */
    private static boolean isServerProblem(Object error){
        return (error instanceof  ServerError);
    }

    /**
     * Handles the server error: a response from the server yields the "server not reachable"
     * message, a missing response yields the default message.
     */
    private static String handleServerError(Object err, Context context){
        // This cast only holds because getMessage calls this method after isServerProblem has
        // confirmed a ServerError.
        VolleyError error = (VolleyError)err;

        String result = "";
        NetworkResponse response = error.networkResponse;

        // A ServerError can arrive without a response, and then there is no status code to check.
        if (response != null) {
            // Every status code, listed or not, reaches the same branch, so a 404 and a 500 both
            // show the "server not reachable" message.
            switch (response.statusCode) {

                case 404:
                case 422:
                case 401:
                default:
                    result = context.getResources().getString(R.string.errorServerNotReachable);
                    break;
            }
        } else {
            result = context.getResources().getString(R.string.errorDefault);
        }
        return result;
    }
}
