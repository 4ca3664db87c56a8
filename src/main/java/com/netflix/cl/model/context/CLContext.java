package com.netflix.cl.model.context;

import com.netflix.cl.model.Data;

/**
 * A fact about the app, device or user that holds from when the Logger is given it until it is
 * removed; every event logged meanwhile carries it.
 */
public abstract class CLContext extends Data {
    protected CLContext() {
        addContextType("Context");
    }
}
