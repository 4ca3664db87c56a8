package com.netflix.mediaclient.service.nrts.model

import org.json.JSONObject

/**
 * A message the NRTS subscriptions hand the social events handler (missing from the first commit;
 * written from SocialNrtsEventHandlerImpl): a topic's message carries its JSON payload.
 */
sealed interface NrtsMessage {
    data class TopicMessage(val payload: Payload) : NrtsMessage

    data class Payload(val json: JSONObject)
}
