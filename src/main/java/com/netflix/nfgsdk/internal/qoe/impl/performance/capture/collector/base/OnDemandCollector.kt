package com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base

/**
 * A collector whose samples are costly or slow to change, so that the manager also samples it
 * when it logs a window in the foreground (missing from the first commit).
 */
interface OnDemandCollector
