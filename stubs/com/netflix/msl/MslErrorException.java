// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the error the server answered a message with.
package com.netflix.msl;

public class MslErrorException extends Exception {
    private final com.netflix.msl.d.CompositeMetrics error;

    public MslErrorException(com.netflix.msl.d.CompositeMetrics error) {
        super("MSL error " + (error == null ? "" : error.putMetric()));
        this.error = error;
    }

    public com.netflix.msl.d.CompositeMetrics getError() {
        return error;
    }
}
