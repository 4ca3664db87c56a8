/*
 * Callback hooks for NRTS problems and events; every method defaults to doing nothing, so
 * implementers override only what they need.
 */
package com.netflix.mediaclient.service.nrts.impl.logging

import com.netflix.mediaclient.service.nrts.model.NrtsEvent

interface NrtsMonitor {
    fun onParseFailure(rawPayload: String, exception: Throwable) {}

    fun onEvent(event: NrtsEvent) {}

    fun onMissingMessages(eventAsString: String) {}
}
