// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): the error a request fails with.
package com.netflix.android.volley;

public class VolleyError extends Exception {
    public final isValid networkResponse;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(isValid response) {
        networkResponse = response;
    }

    public VolleyError(String message) {
        super(message);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
