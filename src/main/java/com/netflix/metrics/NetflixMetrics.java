/*
 * Final concrete metrics class adding nothing to NetflixMetricsBase.
 */
package com.netflix.metrics;

public final class NetflixMetrics extends NetflixMetricsBase {

}
