// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): DefaultRetryPolicy: a request's timeout.
package com.netflix.android.volley;

public class putMetric {
    private final int timeoutMs;

    public putMetric(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public int getCurrentTimeout() {
        return timeoutMs;
    }
}
