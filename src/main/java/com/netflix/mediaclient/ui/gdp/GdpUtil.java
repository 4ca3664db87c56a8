/*
 * Declares an empty final class that has no members at all.
 */
package com.netflix.mediaclient.ui.gdp;

public final class GdpUtil {
}
