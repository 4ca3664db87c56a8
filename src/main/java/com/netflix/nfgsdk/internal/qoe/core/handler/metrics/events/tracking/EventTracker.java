/*
 * Adds nothing beyond the EventMarker type it extends.
 */
package com.netflix.nfgsdk.internal.qoe.core.handler.metrics.events.tracking;

public interface EventTracker extends EventMarker {
}
