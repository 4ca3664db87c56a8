/*
 * Holds a response body and its headers exactly as passed in; both fields are public and can be
 * reassigned.
 */
package com.netflix.msl.client.http;

import java.util.List;
import java.util.Map;

public final class RawResponse {
    public RawResponse(byte[] body, Map<String, List<String>> headers) {
        this.body = body;
        this.headers = headers;
    }

    public byte[] body;

    public Map<String, List<String>> headers;
}
