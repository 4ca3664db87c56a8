/*
 * Subscribes the current player to every social topic through the NRTS agent, collects each
 * topic's event flow concurrently, drops events the de-dup cache reports as the same, and saves
 * the rest to the event store. A subscribe call launches a coroutine that handles profile
 * switches, cancels old jobs, registers one subscription per topic into topicFlows, and then
 * starts event collection and a subscription-result observer. topicFlows is guarded by lock, while
 * the job fields, currentPlayerId and isSubscribed are plain vars changed from coroutines on the
 * IO dispatcher. collectEvents reads a snapshot of topicFlows, so it has to run after the flows
 * are stored.
 */
package com.netflix.games.social.ui.e

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.filter.SubscriptionFilter
import com.netflix.mediaclient.service.nrts.subscription.NrtsAgent
import com.netflix.mediaclient.service.nrts.subscription.TopicEvent
import com.netflix.mediaclient.service.nrts.subscription.TopicSubscription
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

/**
 * Implementation of [SocialSubscriptionHandler] for handling social events.
 *
 * This class subscribes to the social topics for the current player through the NRTS agent
 * and passes received events to the [TopicEventStore].
 *
 * Uses a background dispatcher by default.
 */

class SocialSubscriptionHandlerImpl(
    private val userAgent: UserAgent,
    private val eventStore: TopicEventStore,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()  + CoroutineName("SocialSubscriptionHandlerImpl")
) : SocialSubscriptionHandler, NrtsAgent.SubscriptionClient, CoroutineScope {

    companion object {
        private const val TAG = "nf_socialSubscriptionHandler"
    }

    private var subscribeJob: Job? = null
    private var collectJob: Job? = null
    private var currentPlayerId: String? = null
    /**
     * Set true at the end of each subscribe pass, even when no player id was available; together
     * with currentPlayerId it decides whether a later subscribe call is skipped.
     */
    private var isSubscribed = false // Track subscription state

    // List of topic names to subscribe to
    private val topics = SocialTopic.entries.map { it.topicName }

    // Store the generalized Flows for each topic
    private val topicFlows = ConcurrentHashMap<String, Flow<TopicEvent>?>()
    /**
     * Guards topicFlows while it is registered, snapshotted and cleared, so collectEvents never
     * copies the map halfway through one of these updates.
     */
    private val lock = Any()

    /**
     * De-dup cache of received events.
     */
    private val eventCache = TopicEventCache()

    override fun subscribe(source: String) {
        launch {
            val activeProfile = userAgent.getCurrentPlayerId()

            // Detect profile switch
            if (isSubscribed && currentPlayerId != activeProfile) {
                // For example, if the handler is subscribed for player "A" and the current id is
                // now "B", topics are torn down and the pass continues to subscribe for "B".
                Log.debug(TAG, "Profile switch detected, resubscribing. Old: $currentPlayerId, New: $activeProfile")
                unsubscribe()
                isSubscribed = false
            }

            // Check if already subscribed
            if (isSubscribed) {
                Log.debug(TAG, "Already subscribed to Topics with same profile, skip source: $source")
                return@launch
            }

            Log.debug(TAG, "Subscribe to Topics source: $source")

            // Cancel any existing jobs
            collectJob?.cancel() // Cancel topic collection job
            // The fields must be nulled because collectEvents and observeSubscriptionResults start
            // a new job only when their field is null.
            collectJob = null
            subscribeJob?.cancel() // Cancel subscription result observation job
            subscribeJob = null

            val nrtsAgent = NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()?.getAgent("NrtsAgent") as NrtsAgent
            // With no player id, no topics are registered and no cache is cleared, yet
            // isSubscribed still becomes true below.
            if (activeProfile != null) {
                currentPlayerId = activeProfile // Update the current profile ID
                topics.forEach { topic ->
                    synchronized(lock) {
                        val flow = nrtsAgent.subscribe(buildSubscription(topic, activeProfile))
                        topicFlows[topic] = flow
                    }
                }
                // Clearing the cache for these topics keeps events for the new profile from being
                // compared against ones received under the old profile.
                eventCache.clear(topics)
            }
            isSubscribed = true

            // Runs after topicFlows is filled because collection works on a copy of the map made
            // at launch.
            collectEvents()

            observeSubscriptionResults(nrtsAgent)
        }
    }

    override fun collectEvents() {
        Log.debug(TAG, "collectEvents alreadyOn: ${collectJob!= null}" )
        if (collectJob != null) {
            return
        }
        collectJob = launch {
            // The copy is taken under lock, so a concurrent unsubscribe removing entries does not
            // affect iteration.
            val topicFlowWithTopic = synchronized(lock) {
                topicFlows.toMap()
            }

            // Starts one async child per topic, and awaitAll keeps collectJob alive while any flow
            // is still emitting; a null flow finishes at once.
            topicFlowWithTopic.map { it ->
                async {
                    it.value?.collect { event ->
                        Log.debug(TAG, "Received event $event for topic ${it.key}")
                        // Skip events already in the de-dup cache
                        if (!eventCache.isSame(it.key, event)) {
                            eventStore.save(it.key, event)
                        }
                    }
                }
            }.awaitAll()
        }
    }

    override fun unsubscribe() {
        Log.debug(TAG, "Unsubscribing from topics, currentPlayerId: $currentPlayerId")
        // Cancelling and nulling the collector lets the next subscribe start a fresh one.
        collectJob?.cancel() // Cancel topic collection jobs

        collectJob = null
        val nrtsAgent = NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()?.getAgent("NrtsAgent") as NrtsAgent
        // Unsubscribe from each topic
        topics.forEach { topic ->
            synchronized(lock) {
                // Only topics that still have a stored flow are unsubscribed, so a second call
                // makes no agent calls.
                if (topicFlows.containsKey(topic)) {
                    nrtsAgent.unsubscribe(topic)
                    topicFlows.remove(topic)
                }
            }
        }

        currentPlayerId = null // Clear profile ID
    }

    // Observe subscription results
    private fun observeSubscriptionResults(
        nrtsAgent: NrtsAgent
    ) {
        // At most one observer runs until subscribe cancels and nulls subscribeJob.
        if (subscribeJob == null) {
            subscribeJob = launch {
                nrtsAgent.getSubscriptionResults().collect {
                    SubscriptionResultLogger.emit(it)
                }
            }
        }
    }

    private fun buildSubscription(topic: String, activeProfile: String): TopicSubscription {
        // For player "p1" the filter payload is {"ucid":"p1"}, attached to the given topic name.
        val payload = JSONObject().apply {
            put("ucid", activeProfile)
        }
        val filter = SubscriptionFilter(payload)
        return TopicSubscription(topic, filter)
    }
}
