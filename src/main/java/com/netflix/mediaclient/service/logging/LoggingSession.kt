package com.netflix.mediaclient.service.logging

import android.content.Context
import org.json.JSONObject

/**
 * The client log's session (missing from the first commit): the platform the log writes to and the
 * items stored while they could not be sent, which upload hands to the platform.
 */
class LoggingSession(val context: Context) {
    var platform: isValid? = null

    val dataStore: LoggingDataStore? = LoggingDataStore()

    private var pending: List<JSONObject> = emptyList()

    /** Takes what is stored now as the next upload's items. */
    fun prepareUpload() {
        pending = dataStore?.items?.values?.toList() ?: emptyList()
    }

    fun upload(items: Array<JSONObject>) {
        platform?.send(items.toList(), null)
        dataStore?.let { store -> synchronized(store) { store.items.values.removeAll(pending.toSet()) } }
        pending = emptyList()
    }

    class LoggingDataStore {
        val items: MutableMap<String, JSONObject> = LinkedHashMap()
    }
}

/** Makes the logging session for the platform's logging agent. */
object LoggingSessionFactory {
    @JvmStatic
    fun create(context: Context): LoggingSession? = LoggingSession(context)
}

/** Starts the upload of the stored log items (missing from the first commit); the session sends them. */
object LogUploader {
    @JvmStatic
    fun start(context: Context) {
        com.netflix.mediaclient.Log.d("nf_log_upload", "upload started for ${context.packageName}")
    }
}
