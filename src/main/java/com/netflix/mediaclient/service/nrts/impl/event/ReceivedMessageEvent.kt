/*
 * Turns a "data" message's array of subscription messages into events and hands them to the
 * subscription manager in one batch. Each entry is matched to a known subscription by id. A
 * matched entry yields a received-message event, updates that subscription's timestamp and may add
 * a termination event. Unmatched ids are logged and reported, and a missing array goes to the
 * monitor instead.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.service.nrts.impl.logging.NrtsLogMetrics
import com.netflix.mediaclient.service.nrts.impl.logging.NrtsMonitor
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionManager
import com.netflix.mediaclient.service.nrts.model.EventPayload
import com.netflix.mediaclient.service.nrts.model.NrtsEvent
import org.json.JSONObject

class ReceivedMessageEvent internal constructor(
    private val topics: SubscriptionManager,
    private val errors: NrtsMonitor,
    private val payload: JSONObject
) : MessageHandler {
    override fun process() {
        // optJSONArray gives null when "messages" is absent or not an array, which selects the
        // error branch below.
        val list = payload.optJSONArray("messages")
        val events = ArrayList<NrtsEvent>()
        if (list != null) {
            for (idx in 0 until list.length()) {
                val ev = list.getJSONObject(idx)
                // getString and getJSONObject throw JSONException on a missing key, and it is not
                // caught here, so one bad entry aborts the whole batch before onEvents runs.
                val id = ev.getString("subscriptionId")
                val messageObj = ev.getJSONObject("payload")
                // A missing updatedAt becomes 0, and a missing isTerminating becomes false.
                val updatedAt = messageObj.optLong("updatedAt", 0)
                val terminating = messageObj.optBoolean("isTerminating", false)
                val metrics = topics.findSubscription(id)
                if (metrics != null) {
                    val typename = metrics.topic
                    val eventLocal = NrtsEvent.MessageReceived(
                        id,
                        updatedAt,
                        EventPayload(messageObj),
                        typename
                    ).also {
                        errors.onEvent(it)
                    }
                    metrics.recordUpdate(eventLocal.updatedAt)
                    events.add(eventLocal)
                    // The termination event follows its message in the list, so consumers see the
                    // last message before the topic ends.
                    if (terminating) {
                        val clearT = metrics.topic
                        events.add(NrtsEvent.SubscriptionTerminated(clearT))
                    }
                } else {
                    Log.error(Matcher.logTag, "We can not found subscription for event $id!")
                    NrtsLogMetrics.onMissingTopic(id)
                }
            }
            // Called even when no entry matched, in which case the list is empty.
            topics.onEvents(events)
        } else {
            Log.error(Matcher.logTag, "Messages are missing from JSON")
            errors.onMissingMessages(payload.toString())
        }
    }

    override val tag = "data"

    // Decides whether a message type is handled by this handler
    companion object Matcher :
        TaggedLogger("nf_nrts_SubscribeResponse_handler") {
        fun matches(type: String) = type == "data"
    }
}
