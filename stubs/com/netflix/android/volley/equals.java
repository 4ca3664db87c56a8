// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): Network, which performs a request.
package com.netflix.android.volley;

public interface equals {
    isValid getMetric(Request<?> request) throws VolleyError;
}
