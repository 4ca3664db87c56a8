// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a message builder artifact key (set: the client environment).
package com.netflix.msl.c;

public final class putMetric {
    public static final putMetric set = new putMetric();
}
