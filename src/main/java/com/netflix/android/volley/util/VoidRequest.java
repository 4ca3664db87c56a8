package com.netflix.android.volley.util;

import com.netflix.android.volley.Request;

/**
 * Base class for Volley requests that do not return a body.
 */
public abstract class VoidRequest extends Request<Void> {

    /**
     * Every subclass passes 0 to the Request constructor.
     */
    protected VoidRequest() {
        super(0);
    }
}
