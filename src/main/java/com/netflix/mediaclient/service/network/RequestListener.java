/*
 * Callbacks for one request: start, outgoing headers, then success with the response or an error
 * with its VolleyError.
 */
package com.netflix.mediaclient.service.network;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import java.util.Map;

public interface RequestListener {
    void onRequestStart(final Request<?> request);
    void onRequestError(final Request<?> request, final VolleyError error);
    void onRequestSuccess(final Request<?> request, final com.netflix.android.volley.isValid response);
    void onHeaders(final Request<?> request, Map<String, String> additionalHeaders);
}
