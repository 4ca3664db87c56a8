/*
 * Adapts a ReporterBackend to the CrashReporter contract. Most calls pass straight to the backend.
 * Attributes are dropped with a warning while the backend's config asks for data scrubbing.
 * Handled exceptions go both to the backend and to the ClLogger. The config is fetched from the
 * backend on each access, so these checks always follow its latest state.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import java.io.File

/**
 * [CrashReporter] that forwards calls to a [ReporterBackend] and also reports
 * handled exceptions to the [ClLogger].
 */
internal class CrashReporterImpl(
  private val context: Context,
  private val backend: ReporterBackend,
  private val logger: ClLogger
) : CrashReporter {
  override fun addAttachment(file: File) = backend.addAttachment(file)

  override fun addAttribute(key: String, value: String) {
    if (!crashReporterConfig.shouldScrubData) {
      backend.addAttribute(key, value)
    } else {
      Log.w(TAG, "addAttribute() is not supported because data scrubbing is enabled.")
    }
  }

  override fun forceCrash() =
    throw RuntimeException("Force crash nfgsdk")

  override val crashReporterConfig: CrashReporterConfig
    get() = backend.reporterConfig(context)

  override fun getSymbolicationId(): String = backend.symbolicationId

  override fun leaveBreadcrumb(breadcrumb: String) = backend.leaveBreadcrumb(breadcrumb)

  override fun logHandledException(e: Throwable) {
    // The backend is told first, so if it throws, the logger is not reached.
    backend.logHandledException(e)
    logger.logThrowable(e)
  }

  override fun removeAllAttachments() = backend.removeAllAttachments()

  override fun registerConfigChangeListener(listener: ConfigChangeListener) =
    backend.registerConfigChangeListener(listener)

  companion object {
    private const val TAG = "nf_CrashReportingServiceImpl"
  }
}
