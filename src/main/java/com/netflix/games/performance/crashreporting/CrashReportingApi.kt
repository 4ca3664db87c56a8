package com.netflix.games.performance.crashreporting

import java.io.File

/**
 * What the game adds to its crash reports.
 */
interface CrashReportingApi {
    fun addAttachment(file: File)

    fun addAttribute(key: String, value: String)

    fun leaveBreadcrumb(breadcrumb: String)

    fun logHandledException(e: Throwable)

    fun removeAllAttachments()
}
