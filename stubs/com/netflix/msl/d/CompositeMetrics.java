// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): ErrorHeader, the error a message answers with (putMetric() is its code).
package com.netflix.msl.d;

public class CompositeMetrics {
    private final int code;
    private final String message;

    public CompositeMetrics(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int putMetric() {
        return code;
    }

    public String equals() {
        return message;
    }

    /** The message for the user. */
    public String getMetrics() {
        return message;
    }

    public CompositeMetrics set() {
        return this;
    }
}
