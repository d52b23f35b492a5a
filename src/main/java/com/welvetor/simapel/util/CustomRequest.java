/*
 * A Volley request whose form body comes from getParams and whose answer body is parsed as a JSON
 * object. The text is decoded with the charset from the response headers, then parsed. The result
 * goes to the listener given at construction, while decoding or parsing failures reach the error
 * listener as ParseError.
 */
package com.welvetor.simapel.util;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the fields of getParams as a form and hands the JSON object of the answer to the listener.
 */
public class CustomRequest extends Request<JSONObject> {

    private Response.Listener<JSONObject> listener;
    /**
     * The form map given to the constructor. Subclasses that override getParams ignore it.
     */
    private Map<String, String> params;

    public CustomRequest(int method, String url, Map<String, String> params,
                         Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = responseListener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley reads this to build the POST body.
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header. Volley's parser falls back to
            // ISO-8859-1 when none is given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // The answer must be a JSON object. An array or plain text throws JSONException.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Failures are returned as ParseError, so the caller's error listener handles them
            // rather than its response listener.
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Called by Volley, which by default delivers on the main thread, so listeners may touch
        // views.
        listener.onResponse(response);
    }
}
