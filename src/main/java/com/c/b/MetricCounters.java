package com.c.b;

public final class MetricCounters {
    public int maxValue;
    public int offset;
    public int scale;
    public char kind;
    public char letter;
    public int minValue;
    public int delta;
}
