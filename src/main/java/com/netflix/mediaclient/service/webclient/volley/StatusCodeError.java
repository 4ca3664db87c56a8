/*
 * Volley error that also carries a StatusCode, which callers read through getStatusCode.
 */
package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;

public class StatusCodeError extends VolleyError {
    private final StatusCode statusCode;

    public StatusCode getStatusCode() {
        return this.statusCode;
    }

    /**
     * Every constructor sets the code; the message or cause is passed to VolleyError.
     */
    public StatusCodeError(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeError(StatusCode statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public StatusCodeError(StatusCode statusCode, Throwable cause) {
        super(cause);
        this.statusCode = statusCode;
    }
}
