/*
 * Handles "subscriptionResponse" messages by decoding the raw string into SubscribeResponseData
 * and passing the result to the subscription manager.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionManager
import kotlinx.serialization.json.Json

class SubscribeResponseHandler internal constructor(
    private val topics: SubscriptionManager,
    private val payload: String
) : MessageHandler {
    override fun process() {
        // Decoding happens here rather than in the parser, so serialization errors surface from
        // process(). The default Json also rejects unknown keys.
        topics.onSubscribeResponse(Json.decodeFromString(SubscribeResponseData.serializer(), payload))
    }

    override val tag = "subscriptionResponse"

    // Decides whether a message type is handled by this handler
    companion object Matcher : TaggedLogger("nf_nrts_SubscribeResponse_handler") {
        fun matches(type: String) = type == "subscriptionResponse"
    }
}
