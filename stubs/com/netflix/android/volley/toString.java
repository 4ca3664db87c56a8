// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): NetworkDispatcher: takes requests off the queue, performs them and delivers what comes back.
package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;

public class toString extends set {
    private final BlockingQueue<Request> queue;
    private final equals network;
    private final hashCode delivery;

    public toString(BlockingQueue<Request> queue, equals network, getMetric cache, hashCode delivery, String threadPrefix) {
        super(threadPrefix);
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (!quit) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            if (request.isCanceled()) {
                continue;
            }
            try {
                Response<?> response = request.parse(network.getMetric(request));
                delivery.postResponse(request, response);
            } catch (VolleyError error) {
                delivery.postError(request, error);
            } catch (RuntimeException e) {
                delivery.postError(request, new VolleyError(e));
            }
        }
    }
}
