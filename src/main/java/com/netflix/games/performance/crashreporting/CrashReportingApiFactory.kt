package com.netflix.games.performance.crashreporting

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.AppContextProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * A factory that creates a [CrashReportingApi] instance.
 */
object CrashReportingApiFactory {
  /**
   * @param logger [ClLogger] to report handled exceptions to log.
   */
  @JvmStatic
  fun create(
    logger: ClLogger,
    sdkConfigAgent: SdkConfigAgent,
    applicationContext: AppContextProvider,
  ): CrashReportingApi =
    CrashReportingApiWrapper(
      CrashReporterImpl(
        context = applicationContext.appContext,
        backend = ReporterBackendProvider.backend(),
        logger = logger
      ).also { CrashReporterProvider.crashReporter = it }
    )
}
