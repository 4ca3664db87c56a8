package com.netflix.games.performance.crashreporting

/** The holder of the crash reporter's backend under the name the SDK's start (NetflixSdkImpl) gives it. */
typealias CrashReporting = ReporterBackendProvider
