/*
 * Field-less context whose JSON holds only types ["PerformanceTrace", "Context"].
 */
package com.netflix.cl.model.context;

public class PerformanceTrace extends CLContext {
    public PerformanceTrace() {
        addContextType("PerformanceTrace");
    }
}
