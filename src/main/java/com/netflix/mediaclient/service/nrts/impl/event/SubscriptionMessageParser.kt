/*
 * Picks a handler for one incoming message string without running it; the caller must call
 * process() on the returned handler.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.service.nrts.impl.logging.NrtsMonitor
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionManager
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses strings handling subscription events and subscribe results
 */
class SubscriptionMessageParser(private val topics: SubscriptionManager, private val errors: NrtsMonitor) {
    /**
     * Returns null in three cases: the category is not "nrts", the type matches neither handler
     * (optString yields "" for a missing key), or the string is not valid JSON. Only the
     * invalid-JSON case is reported to the monitor.
     */
    fun parse(content: String): MessageHandler? {
        return try {
            val obj = JSONObject(content)
            if ("nrts" == obj.optString("category")) {
                val type = obj.optString("type")
                if (SubscribeResponseHandler.Matcher.matches(type))
                    // Passes the raw string because this handler decodes it again with kotlinx
                    // serialization.
                    SubscribeResponseHandler(topics, content)
                else if (ReceivedMessageEvent.Matcher.matches(type))
                    ReceivedMessageEvent(topics, errors, obj)
                else null
            } else null
        } catch (err: JSONException) {
            errors.onParseFailure(content, err)
            null
        }
    }

    companion object ReceivedMessageHandler : TaggedLogger("nf_nrts_received_message")
}
