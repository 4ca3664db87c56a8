/*
 * Maps each ErrorType to a timeout: 1500 for NETWORK, 500 for BRIDGE and INIT.
 */
package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.error.ErrorType

fun timeoutFor(metrics: ErrorType): Long =
    when (metrics) {
        ErrorType.NETWORK -> 1500L
        ErrorType.BRIDGE -> 500L
        ErrorType.INIT -> 500L
    }
