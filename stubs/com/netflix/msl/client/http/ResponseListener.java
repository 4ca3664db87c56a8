// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): told of each answer read over a connection.
package com.netflix.msl.client.http;

import com.netflix.msl.io.SystemMetricsCollector;

import java.io.InputStream;

public interface ResponseListener {
    void onResponse(SystemMetricsCollector connection, InputStream response);
}
