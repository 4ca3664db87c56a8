// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the Base64 codec of MSL payloads.
package com.netflix.msl.i;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class CompositeMetrics {
    public static byte[] putMetric(String encoded) {
        return Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.US_ASCII));
    }

    public static String set(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
