// Stand-in backend (see Backend.kt): the gaming websocket. A socket is first authenticated with a
// gaming websocket token the backend issued (WebsocketAccessToken); "ECHO ping" is echoed; nrts
// subscriptions are answered with subscription ids, and publish() sends a topic's messages to the
// sockets subscribed to it.
package standin.backend

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject

class GamingWebsocket(private val state: BackendState) {
    private class Subscription(val id: String, val topic: String, val socket: WebSocket)

    private val subscriptions = CopyOnWriteArrayList<Subscription>()
    private val nextId = AtomicInteger()

    fun listener(): WebSocketListener = object : WebSocketListener() {
        @Volatile private var authenticated = false

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text == "ECHO ping") {
                webSocket.send(text)
                return
            }
            val message = try { JSONObject(text) } catch (e: Exception) { return }
            when (message.optString("category") to message.optString("type")) {
                "ngpMsg" to "auth" -> {
                    val token = message.optString("authToken")
                    authenticated = synchronized(state) { state.websocketTokens.contains(token) } &&
                        message.optString("authTag").isNotEmpty()
                    val reply = if (authenticated) "Authentication success" else "Authentication failed"
                    webSocket.send(json("category" to "ngpMsg", "type" to "auth", "msg" to reply).toString())
                    if (!authenticated) webSocket.close(4401, "unauthorized")
                }
                "nrts" to "subscribe" -> if (authenticated) subscribe(webSocket, message.getJSONObject("payload"))
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            subscriptions.removeAll { it.socket === webSocket }
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            subscriptions.removeAll { it.socket === webSocket }
        }
    }

    private fun subscribe(socket: WebSocket, payload: JSONObject) {
        val topics = payload.getJSONArray("topics")
        val answers = JSONArray()
        for (i in 0 until topics.length()) {
            val subscription = Subscription("S-${nextId.incrementAndGet()}", topics.getJSONObject(i).getString("name"), socket)
            subscriptions.add(subscription)
            answers.put(json("success" to true, "subscriptionId" to subscription.id))
        }
        socket.send(json(
            "category" to "nrts", "type" to "subscriptionResponse",
            "operationId" to payload.getString("operationId"), "topics" to answers,
        ).toString())
    }

    /** Sends one message on a topic to every socket subscribed to it; returns how many got it. */
    fun publish(topic: String, payload: JSONObject): Int {
        val targets = subscriptions.filter { it.topic == topic }
        for (target in targets) {
            val message = JSONObject(payload.toString()).put("updatedAt", System.currentTimeMillis())
            val messages = JSONArray().put(json("subscriptionId" to target.id, "payload" to message))
            target.socket.send(json("category" to "nrts", "type" to "data", "messages" to messages).toString())
        }
        return targets.size
    }
}
