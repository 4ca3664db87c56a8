/*
 * Mutable holder of two public int bounds with no behavior.
 */
package com.c.b;

public final class MetricsRange {
    public int min;
    public int max;
}
