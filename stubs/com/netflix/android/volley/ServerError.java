// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): the server answered with an error status.
package com.netflix.android.volley;

public class ServerError extends VolleyError {
    public ServerError(isValid response) {
        super(response);
    }
}
