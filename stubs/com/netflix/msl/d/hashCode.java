// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the channel of a sent message (equals.putMetric is the message that came back).
package com.netflix.msl.d;

public final class hashCode {
    public static final class equals {
        public final CompositeMetricsCollector putMetric;

        public equals(CompositeMetricsCollector input) {
            putMetric = input;
        }
    }
}
