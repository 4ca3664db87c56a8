package com.netflix.games.social.ui.webview

import android.content.Context
import com.netflix.mediaclient.Log
import org.json.JSONObject

/**
 * Where the NRTS events handler records the social messages it gets when the config asks for it
 * (missing from the first commit; written from SocialNrtsEventHandlerImpl): the log.
 */
interface MetricsSink {
    fun record(json: JSONObject)
}

object WebViewMetrics {
    private val logSink = object : MetricsSink {
        override fun record(json: JSONObject) {
            Log.d("nf_socialNrtsMetrics", json.toString())
        }
    }

    fun getInstance(context: Context): MetricsSink = logSink
}
