package com.netflix.nfgsdk.internal.qoe.core.handler.metrics;

/**
 * Marker interface.
 */
public interface HandlerMarker {}
