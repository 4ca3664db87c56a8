package com.c.b;

public final class MetricsHolder {
    public int value;
}
