// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): Cache, where a queue keeps responses (the SDK's queues keep none).
package com.netflix.android.volley;

public interface getMetric {
}
