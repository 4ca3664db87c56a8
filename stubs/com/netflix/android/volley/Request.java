// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): a request: method, URL, headers and body going out, parsing and delivery of what comes back (setIsValid cancels it).
package com.netflix.android.volley;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public abstract class Request<T> {
    private final int method;
    private final String url;
    private Object tag;
    private putMetric retryPolicy = new putMetric(2500);
    private volatile boolean canceled;

    public Request(int method) {
        this(method, null);
    }

    public Request(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public putMetric getRetryPolicy() {
        return retryPolicy;
    }

    public void setRetryPolicy(putMetric retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public Map<String, String> getHeaders() throws VolleyError {
        return new HashMap<String, String>();
    }

    public byte[] getBody() throws VolleyError {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** Cancels the request: nothing is delivered for it afterwards. */
    public void setIsValid() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Hands the request the connection opened for it. */
    public void diff(HttpURLConnection connection) {
    }

    protected abstract Response<T> parseNetworkResponse(isValid response);

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
    }

    void deliver(Object result) {
        @SuppressWarnings("unchecked") T value = (T) result;
        deliverResponse(value);
    }

    Response<T> parse(isValid response) {
        return parseNetworkResponse(response);
    }
}
