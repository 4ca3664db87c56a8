/*
 * Subscribes topics over a websocket connection and routes incoming data to one shared flow per
 * topic. A subscribe request goes out when a topic's flow gains its first collector while the
 * transport is connected. When the connection authenticates, every topic that has collectors at
 * that moment is sent again. Each request is stored in pending under its operation id, and the
 * matching subscription response maps the server's subscription ids to topics by position. onData
 * then uses those ids to find the topic's flow. The status flow is set to open or closed by the
 * listener callbacks.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.connection.ConnectionAgent
import com.netflix.mediaclient.service.nrts.api.ConnectionState
import com.netflix.mediaclient.service.nrts.api.NrtsData
import com.netflix.mediaclient.service.nrts.api.NrtsEvent
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsParameters
import com.netflix.mediaclient.service.nrts.api.NrtsResult
import com.netflix.mediaclient.service.nrts.api.NrtsStatus
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.TopicEvent
import com.netflix.mediaclient.service.websocket.WebsocketEventListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.netflix.mediaclient.service.nrts.impl.client.JsonConfig
import com.netflix.mediaclient.service.nrts.impl.client.Payload
import com.netflix.mediaclient.service.nrts.impl.client.SubscriptionRequest
import com.netflix.mediaclient.service.nrts.impl.client.TopicEntry
import com.netflix.mediaclient.service.nrts.impl.event.SubscribeResponseData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The nrts agent's client (missing from the first commit, written from NrtsAgent's calls and the
 * nrts messages the first commit's parsers read): subscribes topics over the gaming websocket once it
 * is authenticated, and hands each topic's messages to the flow its subscriber collects.
 * Out: {"category":"nrts","type":"subscribe","payload":{"operationId":"O-n","topics":[{name,parameters}]}}
 * (the first commit's SubscriptionRequest, Payload and client Topic, encoded with its JsonConfig).
 * In: "subscriptionResponse" {operationId, topics:[{success, subscriptionId}]} (its SubscribeResponseData) and "data"
 * {messages:[{subscriptionId, payload:{updatedAt, isTerminating, ...}}]}.
 */
internal class NrtsClient(
    private val transport: NrtsTransport,
    private val config: NrtsAgentConfig,
    private val agent: NrtsAgent,
) : WebsocketEventListener {
    /**
     * Starts closed. Being a state flow, it hands each new collector the latest state at once.
     */
    private val status = MutableStateFlow<NrtsStatus>(ConnectionState.Close())
    val statusUpdates: Flow<NrtsStatus> = status

    /**
     * There is no replay, so results emitted with no collector are lost. A collector that falls
     * more than 64 behind also makes tryEmit fail and drop the result.
     */
    private val results = MutableSharedFlow<NrtsEvent>(extraBufferCapacity = 64)
    val events: Flow<NrtsEvent> = results

    /**
     * Keyed by topic; the topic's equality decides whether two callers share one flow.
     */
    private val subscriptions = ConcurrentHashMap<NrtsTopic, NrtsSubscription>()
    /**
     * Holds only ids the server answered with success; onData looks topics up here.
     */
    private val subscriptionIds = ConcurrentHashMap<String, NrtsTopic>()
    /**
     * Each entry lives from send until its response arrives; the list keeps request order so
     * answers can be matched by index.
     */
    private val pending = ConcurrentHashMap<String, List<NrtsTopic>>()
    private val nextId = AtomicInteger(1)
    private val json = JsonConfig.create()

    /** JsonConfig leaves out default values, and a request's category and type are its defaults. */
    private val requestJson = Json(json) { encodeDefaults = true }

    /** Listens to the websocket agent's messages; topics already collected are sent once it is open. */
    fun initialize() {
        // When disabled, no listener is registered and nothing is sent from here.
        if (!config.isEnabled()) return
        agent.getServiceProvider().getAgent(ConnectionAgent::class.java)?.addEventListener(this)
        // A connection opened before the listener was added would never report authentication, so
        // it is handled directly.
        if (transport.isConnected()) onAuthenticated()
    }

    fun sendText(text: String) {
        transport.sendText(text)
    }

    /** One flow a topic; the server is asked for the topic when its first collector arrives. */
    fun subscribe(topic: NrtsTopic): Flow<NrtsMessage> =
        subscriptions.getOrPut(topic) {
            val flow = MutableSharedFlow<NrtsMessage>(extraBufferCapacity = 64)
            // Fires only on a change from no collectors to some. For example, counts 0→1 send, 1→2
            // do not, and 2→0→1 send again. A change while disconnected is left for
            // onAuthenticated.
            val countJob = flow.subscriptionCount
                .map { it > 0 }
                .distinctUntilChanged()
                .filter { it }
                .onEach { if (transport.isConnected()) send(listOf(topic)) }
                .launchIn(agent)
            NrtsSubscription(topic, flow, countJob)
        }.flow

    override fun onAuthenticated() {
        status.value = ConnectionState.Open()
        // All active topics go in one request under one operation id.
        val active = subscriptions.values.filter { it.flow.subscriptionCount.value > 0 }.map { it.topic }
        if (active.isNotEmpty()) send(active)
    }

    override fun onClosed() {
        status.value = ConnectionState.Close()
    }

    override fun onMessage(message: String) {
        val json = try {
            JSONObject(message)
        } catch (e: JSONException) {
            return
        }
        // Text that is not JSON, or whose category is not nrts, is dropped without a log.
        if (json.optString("category") != "nrts") return
        // Other types are ignored. The response is decoded from the raw text with kotlinx, while
        // data is read through org.json.
        when (json.optString("type")) {
            "subscriptionResponse" -> onSubscriptionResponse(message)
            "data" -> onData(json)
        }
    }

    private fun send(topics: List<NrtsTopic>) {
        // The ids count up from 1, so the third request sent is "O-3".
        val operationId = "O-${nextId.getAndIncrement()}"
        pending[operationId] = topics
        val payload = Payload(operationId, topics.map { TopicEntry(it.name, parametersOf(it.parameters)) })
        // requestJson is used here so the default category and type are written into the request.
        transport.sendText(requestJson.encodeToString(SubscriptionRequest.serializer(), SubscriptionRequest(payload)))
    }

    /**
     * JSON parameters are parsed again into a JsonElement, and string parameters become a JSON
     * string.
     */
    private fun parametersOf(parameters: NrtsParameters): JsonElement = when (parameters) {
        is NrtsParametersJsonImpl -> Json.parseToJsonElement(parameters.json.toString())
        is NrtsParametersStringImpl -> JsonPrimitive(parameters.valueAsString)
        else -> JsonPrimitive(parameters.toString())
    }

    private fun onSubscriptionResponse(message: String) {
        val response = try {
            json.decodeFromString(SubscribeResponseData.serializer(), message)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Unreadable subscription response $message")
            return
        }
        // Removing the entry means each operation is handled once; unknown ids are ignored.
        val topics = pending.remove(response.operationId) ?: return
        val answers = response.topics
        // Answers pair with topics by index. With 3 topics and 2 answers, the third topic gets no
        // result and no mapping.
        for (i in 0 until minOf(topics.size, answers.size)) {
            val answer = answers[i]
            val subscriptionId = answer.subscriptionId.orEmpty()
            // A false success or a null or empty id counts as failure, reported with the reason
            // "unknown".
            if (answer.success && subscriptionId.isNotEmpty()) {
                subscriptionIds[subscriptionId] = topics[i]
                results.tryEmit(NrtsResult.Success(topics[i].name))
            } else {
                results.tryEmit(NrtsResult.Failure(topics[i].name, "unknown"))
            }
        }
    }

    private fun onData(json: JSONObject) {
        val messages = json.optJSONArray("messages") ?: return
        for (i in 0 until messages.length()) {
            val entry = messages.getJSONObject(i)
            val subscriptionId = entry.optString("subscriptionId")
            // With no payload, the data carries an empty object, updatedAt falls back to 0 and no
            // end event follows.
            val payload = entry.optJSONObject("payload") ?: JSONObject()
            val topic = subscriptionIds[subscriptionId]
            val subscription = topic?.let { subscriptions[it] }
            // Ids that were never mapped, or whose topic has no flow, are logged and skipped.
            if (topic == null || subscription == null) {
                Log.e(TAG, "No subscription for event $subscriptionId")
                continue
            }
            subscription.flow.tryEmit(TopicEvent.TopicData(subscriptionId, payload.optLong("updatedAt", 0), NrtsData(payload), topic))
            // The end event follows the data for the same topic; the id-to-topic mapping stays in
            // place afterwards.
            if (payload.optBoolean("isTerminating", false)) {
                subscription.flow.tryEmit(TopicEvent.EndOfTopic(topic))
            }
        }
    }

    private companion object {
        const val TAG = "nf_nrts_client"
    }
}
