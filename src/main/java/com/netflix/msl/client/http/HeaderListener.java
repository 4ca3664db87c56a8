/*
 * Callback that receives a connection's response headers keyed by name; the map may be null.
 */
package com.netflix.msl.client.http;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public interface HeaderListener {
    void onHeaders(@Nullable Map<String, List<String>> headers);
}
