package com.netflix.nfgsdk.internal.qoe.api.component;

/**
 * A part of the QoE capture that starts, stops and resets, as its observers hear it (missing from
 * the first commit; nothing in the tree is one yet).
 */
public interface QoeComponent {}
