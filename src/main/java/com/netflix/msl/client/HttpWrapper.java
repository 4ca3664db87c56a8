/*
 * Holds an HTTP response's version, headers, status and body bytes, with equality and hashing over
 * all four. The constructor stores the map and array as given, without copying, so later changes
 * by the caller show through the accessors, equals and hashCode.
 */
package com.netflix.msl.client;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

public final class HttpWrapper {
    private final byte[] data;
    private final Map<String, String> headers;
    private final int status;
    private final String version;

    /**
     * Nothing is checked here: version, headers and data may each be null, though dataAsString
     * then throws NullPointerException on null data.
     */
    public HttpWrapper(String version, Map<String, String> headers, int status, byte[] data) {
        this.version = version;
        this.headers = headers;
        this.status = status;
        this.data = data;
    }

    public final Map<String, String> headers() {
        return this.headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HttpWrapper)) {
            return false;
        }
        HttpWrapper httpWrapper = (HttpWrapper) obj;
        // Status is compared first; version and headers then count two nulls as equal.
        if (this.status != httpWrapper.status) {
            return false;
        }
        String str = this.version;
        String str2 = httpWrapper.version;
        if (str == null) {
            if (str2 != null) {
                return false;
            }
        } else if (!str.equals(str2)) {
            return false;
        }
        Map<String, String> map = this.headers;
        Map<String, String> map2 = httpWrapper.headers;
        if (map == null) {
            if (map2 != null) {
                return false;
            }
        } else if (!map.equals(map2)) {
            return false;
        }
        // Contents are compared, so two wrappers with distinct arrays holding the same bytes are
        // equal.
        return Arrays.equals(this.data, httpWrapper.data);
    }

    public final String dataAsString() {
        // Decodes the whole body as UTF-8; malformed byte sequences become replacement characters
        // rather than errors.
        return new String(this.data, Charset.forName("UTF-8"));
    }

    @Override
    public final int hashCode() {
        // Nulls add 43, matching equals treating two nulls alike; e.g. status 200 with null
        // version and headers gives 259, then 15324, then 904159, then times 59 plus the array
        // hash.
        int result = this.status + 59;
        String str = this.version;
        result = result * 59 + (str == null ? 43 : str.hashCode());
        Map<String, String> map = this.headers;
        return (result * 59 + (map != null ? map.hashCode() : 43)) * 59 + Arrays.hashCode(this.data);
    }

    /**
     * Returns the stored array itself, so writing into it changes this wrapper's equality and
     * hash.
     */
    public final byte[] data() {
        return this.data;
    }

    public final int status() {
        return this.status;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiHttpWrapper(version=");
        sb.append(this.version);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", data=");
        sb.append(Arrays.toString(this.data));
        sb.append(")");
        return sb.toString();
    }
}
