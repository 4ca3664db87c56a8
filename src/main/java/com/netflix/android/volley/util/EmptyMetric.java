/*
 * Implements Metric with an empty body, adding no fields or methods.
 */
package com.netflix.android.volley.util;

public final class EmptyMetric implements com.netflix.android.volley.Metric {
}
