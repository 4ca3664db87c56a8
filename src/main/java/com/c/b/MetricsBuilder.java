package com.c.b;

public final class MetricsBuilder {
    public int count;
    public char symbol;
}
