// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): HttpStack, which performs a request over HTTP.
package com.netflix.android.volley.b;

import com.netflix.android.volley.Request;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

public interface diff {
    HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException;
}
