// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): the network speed limit (set.getMetric(bits per second); -1 lifts it).
package com.netflix.android.volley.b;

import com.netflix.android.volley.util.ThrottledInputStream;

public final class set {
    public static void getMetric(long bitsPerSecond) {
        ThrottledInputStream.setLimit(bitsPerSecond);
    }
}
