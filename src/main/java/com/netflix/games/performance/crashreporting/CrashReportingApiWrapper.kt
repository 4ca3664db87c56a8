/*
 * Exposes a CrashReporter through the two public API interfaces and passes every call on
 * unchanged, except attachments. Attachments are added or cleared only while the live config
 * enables them. The config is read on each call, so toggling it takes effect at once.
 */
package com.netflix.games.performance.crashreporting

import java.io.File

/**
 * Wraps a [CrashReporter] as [CrashReportingApi] and [CrashReportingExtendedApi].
 * Attachment calls are only forwarded when attachments are enabled in the config.
 */
internal class CrashReportingApiWrapper(
  private val reporter: CrashReporter
) : CrashReportingApi, CrashReportingExtendedApi {
  override fun addAttachment(file: File) {
    if (crashReporterConfig.isAttachmentEnabled) {
      reporter.addAttachment(file)
    }
  }

  override fun addAttribute(key: String, value: String) {
    reporter.addAttribute(key, value)
  }

  override fun forceCrash() {
    reporter.forceCrash()
  }

  override val crashReporterConfig: CrashReporterConfig
    get() = reporter.crashReporterConfig

  override fun getSymbolicationId(): String = reporter.getSymbolicationId()

  override fun leaveBreadcrumb(breadcrumb: String) {
    reporter.leaveBreadcrumb(breadcrumb)
  }

  override fun logHandledException(e: Throwable) {
    reporter.logHandledException(e)
  }

  override fun registerConfigChangeListener(listener: ConfigChangeListener) {
    reporter.registerConfigChangeListener(listener)
  }

  override fun removeAllAttachments() {
    // With attachments disabled, nothing is cleared either, so files added while they were enabled
    // stay with the reporter.
    if (crashReporterConfig.isAttachmentEnabled) {
      reporter.removeAllAttachments()
    }
  }
}
