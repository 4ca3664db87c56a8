/*
 * Forwards each request lifecycle callback from BaseRequestInterceptor to every registered
 * listener whose type filter accepts that request. All dispatcher instances share one static
 * registration list, so a listener registered once hears from every dispatcher.
 */
package com.netflix.mediaclient.service.network;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RequestDispatcher extends BaseRequestInterceptor {
    /**
     * Copy-on-write, so the callback loops read a stable snapshot while another thread registers.
     * This list is private and only register adds to it.
     */
    private static final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static class Registration {
        RequestListener listener;

        private List<Class> requestTypes;

        /**
         * A null or empty type list matches every request. Otherwise the request matches if it is
         * an instance of any listed class, subclasses included. For example, types [A] accept a
         * request of subclass B of A.
         */
        public boolean accepts(final Request<?> request) {
            if (requestTypes == null || requestTypes.isEmpty()) {
                return true;
            }

            for (Class requestType : requestTypes) {
                if (requestType.isInstance(request)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Adds a listener for the given request types (null or empty: every request).
     */
    public static void register(final RequestListener listener, final List<Class> requestTypes) {
        final Registration registration = new Registration();
        registration.listener = listener;
        // The caller's list is kept by reference, so later changes to it change what this
        // registration accepts.
        registration.requestTypes = requestTypes;
        registrations.add(registration);
    }

    public RequestDispatcher(final Context appContext,
                             final com.netflix.android.volley.b.diff stack) {
        super(appContext, stack);
    }

    @Override
    public final void onRequestStart(final Request<?> request) {
        // Listeners run in registration order on the calling thread, and an exception from one
        // skips the rest.
        for (Registration registration : registrations) {
            if (registration.accepts(request)) {
                registration.listener.onRequestStart(request);
            }
        }
    }

    @Override
    public final void onHeaders(final Request<?> request, Map<String, String> additionalHeaders) {
        for (Registration registration : registrations) {
            if (registration.accepts(request)) {
                registration.listener.onHeaders(request, additionalHeaders);
            }
        }
    }

    @Override
    public final void onRequestSuccess(final Request<?> request, final com.netflix.android.volley.isValid response) {
        for (Registration registration : registrations) {
            if (registration.accepts(request)) {
                registration.listener.onRequestSuccess(request, response);
            }
        }
    }

    @Override
    public final void onRequestError(final Request<?> request, final VolleyError error) {
        for (Registration registration : registrations) {
            if (registration.accepts(request)) {
                registration.listener.onRequestError(request, error);
            }
        }
    }
}
