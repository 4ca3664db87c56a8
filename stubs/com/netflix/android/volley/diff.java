// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): ExecutorDelivery, which delivers results through a handler (the main thread's).
package com.netflix.android.volley;

import android.os.Handler;

public class diff implements hashCode {
    private final Handler handler;

    public diff(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(final Request<?> request, final Response<?> response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) {
                    return;
                }
                if (response.isSuccess()) {
                    request.deliver(response.result);
                } else {
                    request.deliverError(response.error);
                }
            }
        });
    }

    @Override
    public void postError(Request<?> request, VolleyError error) {
        postResponse(request, Response.error(error));
    }
}
