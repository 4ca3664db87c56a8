// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): data a delegate provides.
package com.netflix.msl.c;

public interface getMetric {
}
