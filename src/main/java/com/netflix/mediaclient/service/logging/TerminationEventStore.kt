package com.netflix.mediaclient.service.logging

/**
 * Where the crash recorder keeps the last termination for the next start to report: CrashReporter
 * (`save` is its `saveLastCrash`, which `reportLastCrash` reads at the client log's start).
 */
typealias TerminationEventStore = CrashReporter
