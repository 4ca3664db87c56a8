// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the answer an edge envelope carries: version, headers, status and body.
package com.netflix.msl.client;

import java.util.Map;

public final class MslResponse {
    private final String version;
    private final Map<String, String> headers;
    private final int status;
    private final byte[] body;

    public MslResponse(String version, Map<String, String> headers, int status, byte[] body) {
        this.version = version;
        this.headers = headers;
        this.status = status;
        this.body = body;
    }

    public String getVersion() {
        return version;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getStatus() {
        return status;
    }

    public byte[] getBody() {
        return body;
    }
}
