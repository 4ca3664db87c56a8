// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): a marker type the fork's helpers implement.
package com.netflix.android.volley;

public interface Metric {
}
