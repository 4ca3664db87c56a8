package com.netflix.android.volley.util;

import java.util.Map;

public final class CharsetUtils {

    /**
     * Returns the charset specified in the Content-Type of this header, UTF-8 for
     * application/json without a charset, or the HTTP default (ISO-8859-1) otherwise.
     */
    public static String getCharset(Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        String charset = null;
        if (contentType != null) {
            String[] params = contentType.split(";");
            // Index 0 is the media type, so only the later parameters are scanned, and the first
            // exact "charset" key wins as written.
            for (int i = 1; i < params.length; i++) {
                String pair[] = params[i].trim().split("=");
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
            // Compared case-insensitively but untrimmed, so only a bare media type before any ';'
            // gets UTF-8.
            if (params.length > 0
                    && "application/json".equalsIgnoreCase(params[0])) {
                charset = "UTF-8";
            }
        }
        return charset == null ? "ISO-8859-1" : charset;
    }
}
