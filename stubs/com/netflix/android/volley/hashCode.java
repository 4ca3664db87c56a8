// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): ResponseDelivery, which hands a request's result to its listener.
package com.netflix.android.volley;

public interface hashCode {
    void postResponse(Request<?> request, Response<?> response);

    void postError(Request<?> request, VolleyError error);
}
