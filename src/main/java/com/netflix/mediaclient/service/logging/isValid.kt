package com.netflix.mediaclient.service.logging

import com.netflix.cl.Platform
import com.netflix.mediaclient.Log
import org.json.JSONObject

/**
 * The SDK's platform for the client log: what the Logger hands over is written to the log, one
 * line an event, under the path a priority event names.
 */
class isValid : Platform {
    override fun send(events: List<JSONObject>, path: String?) {
        events.forEach { Log.d(TAG, if (path == null) it.toString() else "$path: $it") }
    }

    private companion object {
        const val TAG = "nf_log_cl"
    }
}
