// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): the stack that performs a request over HttpURLConnection (createConnection opens it, openConnection sets it up).
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class HurlStack implements com.netflix.android.volley.b.diff {
    /** Rewrites a request's URL before it is opened; null drops the request. */
    public interface UrlRewriter {
        String rewriteUrl(String originalUrl);
    }

    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    private final UrlRewriter urlRewriter;

    /**
     * The SSLSocketFactory is ignored here; Volley's HurlStack applies it to each HTTPS connection
     * it opens.
     */
    public HurlStack(UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory) {
        this.urlRewriter = urlRewriter;
    }

    public HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    public HttpURLConnection openConnection(URL url, Request<?> request) throws IOException {
        HttpURLConnection connection = createConnection(url);
        int timeoutMs = request.getRetryPolicy().getCurrentTimeout();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        return connection;
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) {
        try {
            return perform(request, additionalHeaders);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private HttpResponse perform(Request<?> request, Map<String, String> additionalHeaders) throws IOException {
        String url = request.getUrl();
        if (urlRewriter != null) {
            url = urlRewriter.rewriteUrl(url);
            if (url == null) {
                throw new IOException("URL blocked by rewriter: " + request.getUrl());
            }
        }
        HttpURLConnection connection = openConnection(new URL(url), request);
        Map<String, String> headers = new HashMap<String, String>();
        try {
            headers.putAll(request.getHeaders());
        } catch (VolleyError e) {
            throw new IOException(e);
        }
        headers.putAll(additionalHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.addRequestProperty(header.getKey(), header.getValue());
        }
        connection.setRequestMethod(METHODS[request.getMethod()]);
        byte[] body;
        try {
            body = request.getBody();
        } catch (VolleyError e) {
            throw new IOException(e);
        }
        // Volley writes a body only for POST, PUT and PATCH; this stub sends one for any method
        // whose request returns a non-null body.
        if (body != null) {
            connection.setDoOutput(true);
            connection.addRequestProperty("Content-Type", request.getBodyContentType());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        // Volley throws IOException when the response code is -1; this stub carries on with that
        // status.
        int status = connection.getResponseCode();
        BasicHttpResponse response = new BasicHttpResponse(
                new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1), status, connection.getResponseMessage()));
        // Volley reads no body for HEAD requests or for 1xx, 204 and 304 statuses; this stub
        // always tries to read one.
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try {
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
        }
        response.setEntity(new ByteArrayEntity(bytes.toByteArray()));
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
                for (String value : header.getValue()) {
                    response.addHeader(header.getKey(), value);
                }
            }
        }
        return response;
    }
}
