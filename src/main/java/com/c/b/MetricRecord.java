/*
 * Mutable holder of two public int fields with no behavior.
 */
package com.c.b;

public final class MetricRecord {
    public int id;
    public int total;
}
