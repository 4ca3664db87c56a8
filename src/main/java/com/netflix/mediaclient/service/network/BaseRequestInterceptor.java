package com.netflix.mediaclient.service.network;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import java.util.Map;

/**
 * Base network that reports the start, success and failure of each request to its listener callbacks.
 */
public abstract class BaseRequestInterceptor extends com.netflix.android.volley.b.getMetric implements RequestListener {
    /**
     * Application context of the given context.
     */
    protected final Context appContext;

    /**
     * Constructs the base request interceptor on top of the given stack.
     */
    public BaseRequestInterceptor(final Context appContext,
                                  final com.netflix.android.volley.b.diff stack) {
        // The stack goes to the superclass, whose getMetric performs the actual request.
        super(stack);
        // Only the application context is kept, so a short-lived context such as an Activity is
        // not held.
        this.appContext = appContext.getApplicationContext();
    }

    /**
     * Performs the request and reports it to the listener callbacks.
     * @param request: The request that we're responding to.
     */
    @Override
    public final com.netflix.android.volley.isValid getMetric(final Request<?> request) {
        // Final, so subclasses can hook in only through the RequestListener callbacks.
        return execute(request);
    }

    /**
     * Method to intercept outgoing http headers
     * @param request: The request that we're responding to.
     * @param additionalHeaders: The additional headers from this request.
     */
    @Override
    public final void putMetric(final Request request, Map<String, String> additionalHeaders) {
        onHeaders(request, additionalHeaders);
    }

    private com.netflix.android.volley.isValid execute(final Request<?> request) {
        try {
            // Start is reported before the request. Success is reported only if super.getMetric
            // returns without throwing.
            onRequestStart(request);
            final com.netflix.android.volley.isValid response = super.getMetric(request);
            onRequestSuccess(request, response);
            return response;
        } catch (Throwable throwable) {
            // Only a VolleyError reaches onRequestError. Every throwable, including the
            // VolleyError, is rethrown unchanged.
            if (throwable instanceof VolleyError) {
                onRequestError(request, (VolleyError) throwable);
            }
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Default impl, do nothing.
     */
    @Override
    public void onHeaders(final Request<?> request, Map<String, String> headers) { }

    /**
     * Rethrows the given throwable unchanged, also when it is a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so checked exceptions pass through without wrapping. The
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) throwable;
    }
}
