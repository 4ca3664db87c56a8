/*
 * Wraps one HttpURLConnection for a single exchange. The constructor configures the connection and
 * adds headers without connecting. The caller writes the body and then reads through the lazy
 * stream from getInputStream. On first read, that stream fills the shared inputStream field, which
 * readResponse later drains. If opening the response fails with status 400 or above, the failure
 * is turned into a ServerError built by readResponse. finish disconnects.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.ServerError;
import com.netflix.android.volley.isValid;
import com.netflix.mediaclient.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One POST-style exchange. The body goes out through getOutputStream, and the response is read lazily
 * through getInputStream.
 */
public final class SimpleUrlConnection implements com.netflix.msl.client.http.TransferConnection {

    /**
     * Stays null until the first read through getInputStream succeeds. readResponse checks it to
     * decide whether there is a body.
     */
    InputStream inputStream;
    HttpURLConnection connection;

    final String url;
    final Object tag;

    public SimpleUrlConnection(String url, Map<String, String> headers, Object tag) throws IOException {
        this.url = url;
        this.tag = tag;

        connection = (HttpURLConnection) new URL(url).openConnection();
        // Sends the body in 1024-byte chunks, so no Content-Length has to be known before writing.
        connection.setChunkedStreamingMode(1024);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        // Lets getOutputStream return a body stream. With no method set, HttpURLConnection then sends
        // POST.
        connection.setDoOutput(true);

        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                connection.addRequestProperty(h.getKey(), h.getValue());
            }
        }
    }

    public isValid readResponse() throws IOException {
        int statusCode = connection.getResponseCode();
        Map<String, String> headers = new TreeMap<String, String>();
        // This branch is hit when called from ensureConnected after a failure, because inputStream
        // is still null. The ServerError then carries the status code, a null body and an empty
        // header map.
        if (inputStream == null) {
            return new isValid(statusCode, null, headers, false);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Copies the rest of the response 1024 bytes at a time until read returns -1. After this,
        // further reads of the stream return -1.
        while (true) {
            int n = inputStream.read(buffer, 0, buffer.length);
            if (n == -1) {
                break;
            }
            stream.write(buffer, 0, n);
        }
        stream.flush();
        for (Map.Entry<String, List<String>> h : connection.getHeaderFields().entrySet()) {
            // The status line comes back under a null key, and TreeMap.put cannot take a null key,
            // so it is skipped.
            if (h.getKey() == null) {
                continue;
            }
            for (String v : h.getValue()) {
                // Each put replaces the previous value, so a header repeated with values a and b
                // keeps only b.
                headers.put(h.getKey(), v);
            }
        }
        return new isValid(statusCode, stream.toByteArray(), headers, false);
    }

    @Override
    public void finish() {
        // Ends the exchange. Streams taken earlier from this object should not be used after this.
        connection.disconnect();
    }

    @Override
    public InputStream getInputStream() {
        // Only the two read methods are overridden. close keeps the InputStream default, which
        // does nothing, so finish is what releases the connection.
        return new InputStream() {
            private IOException pendingException;

            // Opens the response stream on first read and remembers a failure for later reads
            private void ensureConnected() throws IOException {
                // The response stream is opened at most once. Whichever outcome comes first, a
                // stream or a stored failure, holds for all later reads.
                if (inputStream == null && pendingException == null) {
                    try {
                        inputStream = connection.getInputStream();
                        Log.infof("nf_SimpleUrlConnectionr",
                                "getInputStream::init: url=%s tag=%s responseCode=%d",
                                url, tag, connection.getResponseCode());
                    } catch (IOException e) {
                        Log.infof("nf_SimpleUrlConnectionr", e,
                                "getInputStream::init: failed, url=%s tag=%s responseCode=%d",
                                url, tag, connection.getResponseCode());
                        // An error status such as 404 becomes a WrappedVolleyIOException around a
                        // ServerError. Lower codes rethrow the original IOException.
                        if (connection.getResponseCode() >= 400) {
                            pendingException = new WrappedVolleyIOException(new ServerError(readResponse()));
                        } else {
                            pendingException = e;
                        }
                    }
                }
                // The same exception object is thrown on this read and on every read after it.
                if (pendingException != null) {
                    throw pendingException;
                }
            }

            @Override
            public int read() throws IOException {
                ensureConnected();
                return inputStream.read();
            }

            @Override
            public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
                ensureConnected();
                return inputStream.read(buffer, byteOffset, byteCount);
            }
        };
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Because doOutput is set, taking this stream connects and sends the request as POST.
        return connection.getOutputStream();
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        // Unlike readResponse, this map keeps the null key of the status line and every value of a
        // repeated header.
        return connection.getHeaderFields();
    }
}
