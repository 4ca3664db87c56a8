/*
 * Implements HttpClient by building a new object on every call. The Context is the only state it
 * keeps, and it is used only to build NetworkDispatcherFactory.
 */
package com.netflix.mediaclient.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netflix.android.volley.equals;
import com.netflix.android.volley.setIsValid;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class HttpClientImpl implements HttpClient {

    private final Context context;

    public HttpClientImpl(Context ctx) {
        context = ctx;
    }

    @Override
    public setIsValid createRequestQueue(com.netflix.android.volley.getMetric cache, equals network, String httpUserAgent) {
        // Each queue gets its own new factory, built with this client's Context.
        final NetworkDispatcherFactory networkDispatcherFactory =
                new NetworkDispatcherFactory(context, true);
        // diff receives a Handler bound to the main looper, so anything posted through that
        // Handler runs on the main thread.
        final setIsValid requestQueue = new setIsValid(cache, network, 4,
                new com.netflix.android.volley.diff(new Handler(Looper.getMainLooper())),
                httpUserAgent, networkDispatcherFactory);
        return requestQueue;
    }

    @Override
    public com.netflix.msl.client.http.TransferConnection post(String url, Map<String, String> headers, Object execId) throws IOException {
        // The constructor opens the connection object and adds headers but does not connect. A
        // malformed url surfaces here as an IOException.
        return new SimpleUrlConnection(url, headers, execId);
    }

    @Override
    public HttpURLConnection openConnection(URL url) throws IOException {
        // url.openConnection does not connect yet. With both timeouts at 5000 ms, a stalled
        // connect or read fails after five seconds with SocketTimeoutException.
        final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        return conn;
    }
}
