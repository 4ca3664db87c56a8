// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): MessageInputStream, the body of the message that came back (CompositeMetrics() is its error header, isValid() the key of its connection).
package com.netflix.msl.d;

import java.io.IOException;
import java.io.InputStream;

public class CompositeMetricsCollector {
    private final InputStream in;
    private final CompositeMetrics error;

    public CompositeMetricsCollector(InputStream in, CompositeMetrics error) {
        this.in = in;
        this.error = error;
    }

    public CompositeMetrics CompositeMetrics() {
        return error;
    }

    public int read(byte[] buffer) throws IOException {
        return in.read(buffer);
    }

    public int isValid() {
        return in.hashCode();
    }
}
