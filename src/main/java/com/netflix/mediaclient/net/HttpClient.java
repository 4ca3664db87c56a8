/*
 * Declares three ways to reach the network. One builds a setIsValid queue from a cache, a network
 * and a user-agent string. One opens a streaming POST exchange for a URL with headers. One opens a
 * plain HttpURLConnection.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.equals;
import com.netflix.android.volley.setIsValid;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public interface HttpClient {

    setIsValid createRequestQueue(com.netflix.android.volley.getMetric cache, equals network, String httpUserAgent);

    com.netflix.msl.client.http.TransferConnection post(String url, Map<String, String> headers, Object execId) throws IOException;

    HttpURLConnection openConnection(URL url) throws IOException;

}
