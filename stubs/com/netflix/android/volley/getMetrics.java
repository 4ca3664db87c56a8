// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): the factory of a queue's dispatcher threads.
package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;

public abstract class getMetrics {
    public abstract set getMetric(BlockingQueue<Request> queue, equals network, getMetric cache, hashCode delivery, String threadPrefix);
}
