/*
 * Setup side of crash reporting: initialize takes a context, a version string, an activity state
 * tracker and a config agent. Listeners can follow config changes, a user id can be set, and
 * buildConfig derives a CrashReporterConfig from a context.
 */
package com.netflix.games.performance.crashreporting;

import android.content.Context;

import com.netflix.mediaclient.android.app.ActivityStateTracker;
import com.netflix.mediaclient.service.config.SdkConfigAgent;

import org.jetbrains.annotations.NotNull;

public interface CrashReporterSetup extends CrashReportingApi {

  void initialize(
      final @NotNull Context context,
      final @NotNull String version,
      final @NotNull ActivityStateTracker application,
      final @NotNull SdkConfigAgent configAgent);

  void addConfigListener(final @NotNull ConfigChangeListener configListener);

  void setUserId(final String id);

  @NotNull
  String getVersion();

  @NotNull
  CrashReporterConfig buildConfig(final @NotNull Context context);
}
