// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): BasicNetwork: performs a request on its stack and reads the whole response (through the speed limit once set() turns it on); putMetric(request, headers) is the hook for each request's extra headers.
package com.netflix.android.volley.b;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.ServerError;
import com.netflix.android.volley.VolleyError;
import com.netflix.android.volley.util.ByteArrayPool;
import com.netflix.android.volley.util.PoolingOutputStream;
import com.netflix.android.volley.util.ThrottledInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

public class getMetric implements com.netflix.android.volley.equals {
    private static volatile boolean throttled;
    private static final ByteArrayPool POOL = new ByteArrayPool(4096);

    private final diff stack;

    public getMetric(diff stack) {
        this.stack = stack;
    }

    /** Turns the speed limit on for the responses read from now on. */
    public static void set() {
        throttled = true;
    }

    /** Called with each request's extra headers before it goes out. */
    public void putMetric(Request request, Map<String, String> additionalHeaders) {
    }

    @Override
    public com.netflix.android.volley.isValid getMetric(Request<?> request) throws VolleyError {
        Map<String, String> additionalHeaders = new HashMap<String, String>();
        putMetric(request, additionalHeaders);
        try {
            HttpResponse response = stack.performRequest(request, additionalHeaders);
            int status = response.getStatusLine().getStatusCode();
            Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
            for (Header header : response.getAllHeaders()) {
                headers.put(header.getName(), header.getValue());
            }
            byte[] body = read(response.getEntity());
            com.netflix.android.volley.isValid result = new com.netflix.android.volley.isValid(status, body, headers, false);
            if (status < 200 || status > 299) {
                throw new ServerError(result);
            }
            return result;
        } catch (IOException e) {
            throw new VolleyError(e);
        } catch (UncheckedIOException e) {
            throw new VolleyError(e.getCause());
        }
    }

    private static byte[] read(HttpEntity entity) throws IOException {
        if (entity == null) {
            return new byte[0];
        }
        PoolingOutputStream out = new PoolingOutputStream(POOL, (int) Math.max(entity.getContentLength(), 0));
        InputStream in = entity.getContent();
        if (throttled) {
            in = ThrottledInputStream.wrap(in);
        }
        try {
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            out.close();
        }
    }
}
