/*
 * Tags a performance trace as system-level. The parent class handles the data, the context id and
 * the timestamp.
 */
package com.netflix.cl.model.event.discrete;

import org.json.JSONObject;

public class SystemPerformanceTraceReported extends PerformanceTraceReported {
    public SystemPerformanceTraceReported(JSONObject data, Long contextId, Long timeStampMs) {
        super(data, contextId, timeStampMs);
        addContextType("SystemPerformanceTraceReported");
    }
}
