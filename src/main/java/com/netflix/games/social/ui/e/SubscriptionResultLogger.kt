package com.netflix.games.social.ui.e

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.subscription.SubscriptionResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that logs the result of a subscription to a topic.
 */
object SubscriptionResultLogger : FlowCollector<SubscriptionResult> {
    /**
     * Logs success or failure of the subscription result.
     * @param value The result of the subscription.
     */
    override suspend fun emit(value: SubscriptionResult) {
        // Only logs, under the same tag as SocialSubscriptionHandlerImpl; a failed subscription is
        // not retried or rethrown here.
        when (value) {
            is SubscriptionResult.Success ->Log.debug("nf_socialSubscriptionHandler", "Subscription successful! topic: ${value.topic}")
            is SubscriptionResult.Failure -> Log.debug("nf_socialSubscriptionHandler", "Subscription failed topic: ${value.topic}")
        }
    }
}
