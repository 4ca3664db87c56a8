/*
 * Mutable holder of three public int fields with no behavior.
 */
package com.c.b;

public final class MetricEntry {
    public int weight;
    public int delta;
    public int depth;
}
