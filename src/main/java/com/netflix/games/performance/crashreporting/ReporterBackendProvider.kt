package com.netflix.games.performance.crashreporting

/**
 * Holds the shared [ReporterBackend].
 */
object ReporterBackendProvider {
  /**
   * A backend assigned here before the first backend() call is returned instead of a NoOpReporter.
   */
  @JvmField
  var instance: ReporterBackend? = null

  /**
   * Get the instance of [ReporterBackend], creating a [NoOpReporter] on first use.
   */
  @JvmStatic
  fun backend(): ReporterBackend {
    if (instance == null) {
      synchronized(this) {
        if (instance == null) {
          instance = NoOpReporter()
        }
      }
    }
    return instance!!
  }

  /** The backend as the SDK's start (NetflixSdkImpl) asks for it. */
  @JvmStatic
  fun getReporter(): ReporterBackend = backend()
}
