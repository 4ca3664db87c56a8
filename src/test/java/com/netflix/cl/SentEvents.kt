package com.netflix.cl

import org.json.JSONObject

/** Test code: the events the client log sends, oldest first, once [start] has set the log over this list. */
class SentEvents : ArrayList<JSONObject>() {
    /** Starts the log over this list; what was logged before is dropped. */
    fun start() {
        Logger.start(object : Platform {
            override fun send(events: List<JSONObject>, path: String?) {
                addAll(events)
            }
        })
        Logger.flush()
        clear()
    }
}
