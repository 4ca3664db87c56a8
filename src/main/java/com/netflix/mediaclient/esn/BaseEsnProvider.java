/*
 * Base for ESN providers that stores a Context and a DeviceEsnProvider, then runs the subclass's
 * initialize. Subclasses supply ESN generation, initialization and reset.
 */
package com.netflix.mediaclient.esn;

import android.content.Context;

import com.netflix.mediaclient.service.deviceauth.esn.DeviceEsnProvider;

abstract class BaseEsnProvider implements EsnProvider {
    protected Context context;
    protected DeviceEsnProvider esnProvider;

    public abstract String generateEsn(Context context);

    public abstract void initialize();

    public abstract void reset();

    /**
     * Both arguments are checked for null before being stored, and fields are set before
     * initialize so it can use them. Because initialize runs inside this constructor, a subclass's
     * own field initializers have not yet run when it executes.
     */
    public BaseEsnProvider(Context context, DeviceEsnProvider esnProvider) {

        if (context == null) {
            throw new IllegalArgumentException("Context is null!");}

        if (esnProvider == null) {
            throw new IllegalArgumentException("ESNProvier is null!");}

        this.esnProvider = esnProvider;
        this.context = context;
        initialize();
    }
}
