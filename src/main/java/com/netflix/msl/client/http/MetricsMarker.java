/*
 * Marker interface with no members.
 */
package com.netflix.msl.client.http;

public interface MetricsMarker {
}
