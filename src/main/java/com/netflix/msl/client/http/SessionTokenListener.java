/*
 * Extracts two token headers from responses and forwards them to a TokenSink. onHeaders joins each
 * header's values with ", " and matches header names case-insensitively. onResponse gets the
 * headers for a stream by asking a ConnectionCollector for the connection registered under that
 * stream's hashCode.
 */
package com.netflix.msl.client.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.msl.client.config.TokenSink;
import com.netflix.msl.io.SystemMetricsCollector;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class SessionTokenListener implements HeaderListener, ResponseListener {
    private final TokenSink tokenSink;

    public SessionTokenListener(@NonNull final TokenSink tokenSink) {
        this.tokenSink = tokenSink;
    }

    @Override
    public void onHeaders(@Nullable Map<String, List<String>> map) {
        if (map != null) {
            for (String key : map.keySet()) {
                final String value;
                final List<String> values = map.get(key);
                if (values == null) {
                    value = null;
                } else {
                    // Values are joined in order, so ["a", "b"] becomes "a, b"; an empty list
                    // gives an empty string, which is still forwarded.
                    final StringBuilder sb = new StringBuilder();
                    boolean first = true;
                    for (final String string : values) {
                        if (first) {
                            first = false;
                        } else {
                            sb.append(", ");
                        }
                        sb.append(string);
                    }
                    value = sb.toString();
                }
                // A null value list for a matching header produces no callback.
                if ("x-netflix-deviceidtoken".equalsIgnoreCase(key)) {
                    if (value != null) {
                        tokenSink.onDeviceIdToken(value);
                    }
                }
                if ("x-netflix-ssotoken".equalsIgnoreCase(key)) {
                    if (value != null) {
                        tokenSink.onSsoToken(value);
                    }
                }
            }
        }
    }

    @Override
    public void onResponse(SystemMetricsCollector conn, InputStream http) {
        // Other collector types are ignored. The stream must be the buffered stream that
        // ConnectionCollector handed out; otherwise the lookup finds nothing and an empty map is
        // processed.
        if (conn != null && http != null && conn instanceof ConnectionCollector) {
            ConnectionCollector wrapper = (ConnectionCollector) conn;
            onHeaders(wrapper.headersFor(http.hashCode()));
        }
    }
}
