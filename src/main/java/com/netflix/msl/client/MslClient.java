/*
 * Declares a client that builds request collectors and parses responses into them, edits JSON
 * payloads, transforms byte payloads, and keeps settable headers and properties. Callers obtain
 * implementations through ClientFactory.
 */
package com.netflix.msl.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.msl.MslException;
import com.netflix.msl.client.c.CompositeMetricsCollector;

import java.net.MalformedURLException;
import java.util.List;
import java.util.Map;

public interface MslClient {
    @NonNull
    CompositeMetricsCollector parse(@NonNull byte[] response, @Nullable Map<String, String> headers, @Nullable String url, @Nullable com.netflix.msl.j.diff options, @Nullable List<Object> exclusions) throws MalformedURLException;

    /**
     * Throws the checked MslException, which callers must catch or declare.
     */
    void setProperty(String key, String value) throws MslException;

    String getName();

    @NonNull
    com.netflix.android.org.json.JSONObject merge(String methodName, com.netflix.android.org.json.JSONObject toMerge, List<Object> trackIds);

    @NonNull
    byte[] transform(@NonNull byte[] encrypted);

    void reset();

    @NonNull
    CompositeMetricsCollector createCollector(String url, byte[] body, Map<String, String> headers, String method, com.netflix.msl.j.diff options, Boolean nullable, Object any, List<Object> exclusions, boolean async, boolean isPlaylist);

    boolean isEnabled();

    com.netflix.msl.getMetrics getSnapshot();

    @NonNull
    com.netflix.android.org.json.JSONObject attach(com.netflix.android.org.json.JSONObject methodName, List<Object> trackIds);

    boolean addHeader(@NonNull String name, @NonNull String value);

    @Nullable
    com.netflix.msl.f.toString find(@NonNull String requestBytes);

    @NonNull
    com.netflix.android.org.json.JSONObject toJson();
}
