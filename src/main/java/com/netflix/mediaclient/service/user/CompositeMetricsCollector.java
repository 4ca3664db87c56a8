/*
 * Declares a collector contract with an enabled check, a started check and a flush.
 */
package com.netflix.mediaclient.service.user;

public interface CompositeMetricsCollector {
    boolean isEnabled();
    void flush();
    boolean isStarted();
}
