// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the client core: its token store (addMetricsCollector()), its reporter (getLatestDiffAndReset()), and CompositeMetricsCollector(), which drops the user tokens.
package com.netflix.msl.client;

import java.util.Map;

public class set {
    /** The channel a message went out on (getMetric: its URL). */
    public static final class diff {
        public final com.netflix.msl.client.c.equals getMetric;

        public diff(com.netflix.msl.client.c.equals url) {
            getMetric = url;
        }
    }

    /** Reports what went wrong (putMetric) and how many reports were made (getMetric, which resets the count). */
    public static final class Reporter {
        private int reports;

        public synchronized int getMetric() {
            int count = reports;
            reports = 0;
            return count;
        }

        public synchronized void putMetric(String message, Throwable cause, Map<String, String> details) {
            reports++;
            System.err.println("MSL: " + message + " " + details);
        }
    }

    private final TokenStore store;
    private final Reporter reporter = new Reporter();

    public set(TokenStore store) {
        this.store = store;
    }

    public TokenStore addMetricsCollector() {
        return store;
    }

    public Reporter getLatestDiffAndReset() {
        return reporter;
    }

    public void CompositeMetricsCollector() {
        store.clear();
    }
}
