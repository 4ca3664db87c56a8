package com.netflix.nfgsdk.internal.qoe.api.component;

/**
 * Marker interface.
 */
public interface QoeMarker {}
