/*
 * Combines the basic and extended crash reporting APIs into one type with no added members.
 */
package com.netflix.games.performance.crashreporting;

public interface CrashReporter extends CrashReportingApi, CrashReportingExtendedApi {
}
