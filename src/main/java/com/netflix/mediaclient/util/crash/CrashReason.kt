package com.netflix.mediaclient.util.crash

/**
 * Why the app ended, as the crash recorder (ThreadExceptionHandler) records it (missing from the
 * first commit; the two reasons it names).
 */
enum class CrashReason {
    unhandledException,
    lowMemory,
}
