// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): HttpStack, which performs a request over HTTP (an I/O failure comes as UncheckedIOException).
package com.netflix.android.volley.b;

import com.netflix.android.volley.Request;

import java.util.Map;

import org.apache.http.HttpResponse;

public interface diff {
    HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders);
}
