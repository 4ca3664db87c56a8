/*
 * Mutable holder of a single public int field, no behavior.
 */
package com.c.b;

public final class MetricSnapshot {
    public int delta;
}
