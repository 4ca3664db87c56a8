// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): RequestQueue: diff() starts its dispatcher threads, set(request) queues a request.
package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class setIsValid {
    private final BlockingQueue<Request> queue = new LinkedBlockingQueue<Request>();
    private final getMetric cache;
    private final equals network;
    private final hashCode delivery;
    private final String name;
    private final getMetrics dispatcherFactory;
    private final set[] dispatchers;

    public setIsValid(getMetric cache, equals network, int threadPoolSize, hashCode delivery, String name, getMetrics dispatcherFactory) {
        this.cache = cache;
        this.network = network;
        this.delivery = delivery;
        this.name = name;
        this.dispatcherFactory = dispatcherFactory;
        dispatchers = new set[threadPoolSize];
    }

    public void diff() {
        stop();
        for (int i = 0; i < dispatchers.length; i++) {
            dispatchers[i] = dispatcherFactory.getMetric(queue, network, cache, delivery, name + "-" + i);
            dispatchers[i].setDaemon(true);
            dispatchers[i].start();
        }
    }

    public void stop() {
        for (int i = 0; i < dispatchers.length; i++) {
            if (dispatchers[i] != null) {
                dispatchers[i].quit();
                dispatchers[i] = null;
            }
        }
    }

    /**
     * Volley's RequestQueue.add also gives the request its queue and a sequence number and may
     * route it through the cache; this stub only puts it on the network queue.
     */
    public <T> Request<T> set(Request<T> request) {
        queue.add(request);
        return request;
    }
}
