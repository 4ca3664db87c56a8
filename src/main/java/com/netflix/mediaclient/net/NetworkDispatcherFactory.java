/*
 * Extends getMetrics so that getMetric logs the thread prefix and returns a new toString object
 * built from the queue, network, cache, delivery and prefix it receives. No state carries over
 * between calls.
 */
package com.netflix.mediaclient.net;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.equals;
import com.netflix.android.volley.getMetrics;
import com.netflix.android.volley.hashCode;
import com.netflix.android.volley.toString;
import com.netflix.mediaclient.Log;

import java.util.concurrent.BlockingQueue;

public final class NetworkDispatcherFactory extends getMetrics {
    private final Context context;
    private final boolean enabled;

    public NetworkDispatcherFactory(Context context, boolean enabled) {
        this.context = context;
        this.enabled = true;
    }

    @Override
    public com.netflix.android.volley.set getMetric(BlockingQueue<Request> queue, equals network, com.netflix.android.volley.getMetric cache, hashCode delivery, String threadPrefix) {
        // Logged under the nf_network tag once for each object created.
        Log.debugf("nf_network", "creating NetworkDispatcher thread for %s", threadPrefix);
        return new toString(queue, network, cache, delivery, threadPrefix);
    }
}
