// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the metrics of MSL messages.
package com.netflix.msl.metrics;

public class MslMetrics {
}
