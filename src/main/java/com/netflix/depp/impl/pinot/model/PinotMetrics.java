/*
 * Metric record adding a string id to the base name, label, count and total.
 */
package com.netflix.depp.impl.pinot.model;

public interface PinotMetrics extends MetricsBase {

  String getId();
}
