package com.netflix.nfgsdk.internal.qoe.core.handler.metrics.events.tracking;

/**
 * Marker interface.
 */
public interface EventMarker {}
