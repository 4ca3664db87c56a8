/*
 * Mutable holder of two public int and two char fields.
 */
package com.c.b;

public final class MetricConfig {
    public int delta;
    public int level;
    public char code;
    public char tag;
}
