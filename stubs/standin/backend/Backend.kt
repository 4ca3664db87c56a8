// Stand-in for the games backend (the maker's servers, which can't be had here): a plain local HTTP
// server on 127.0.0.1 that answers the message envelopes the MSL stand-in (stubs/com/netflix/msl)
// posts, and a websocket endpoint for the gaming websocket and its nrts subscriptions. The port comes
// from the setting standin.backend.port (0, the default, takes a free one); start() points the SDK at
// the server through the setting nfgsdk.endpoint. State lives in memory (BackendState); GraphQL
// operations are answered by name by the handlers each domain registers (GraphQl.kt).
package standin.backend

import java.io.Closeable
import java.net.InetAddress
import java.util.Base64
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class Backend(private val port: Int = Integer.getInteger(PORT_SETTING, 0)) : Closeable {
    val state = BackendState()
    val graphQl = GraphQlRegistry()
    private val server = MockWebServer()

    /** Base URL of the running server, e.g. http://127.0.0.1:8730. */
    val url: String get() = "http://127.0.0.1:${server.port}"

    fun start(): Backend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        System.setProperty(ENDPOINT_SETTING, url)
        return this
    }

    override fun close() {
        if (System.getProperty(ENDPOINT_SETTING) == url) System.clearProperty(ENDPOINT_SETTING)
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        if (path == WEBSOCKET_PATH) return MockResponse().withWebSocketUpgrade(state.websocket.listener())
        if (request.method != "POST") return MockResponse().setResponseCode(404)
        val headers = request.headers.toMultimap().mapValues { it.value.last() }
        val reply = try {
            answerEnvelope(JSONArray(request.body.readUtf8()), headers)
        } catch (e: Exception) {
            return MockResponse().setResponseCode(400).setBody(e.toString())
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString())
    }

    /**
     * One message: [{}, {path, query, headers, payload: {data}, method}] in, and
     * [{"edgemsl-version": ...}, {headers, status, payload: {data: <base64>}}] out.
     */
    private fun answerEnvelope(envelope: JSONArray, transportHeaders: Map<String, String>): JSONArray {
        val message = envelope.getJSONObject(1)
        val headers = HashMap(transportHeaders)
        message.optJSONObject("headers")?.let { h -> h.keys().forEach { headers[it] = h.getString(it) } }
        val path = message.optString("path")
        val body: JSONObject = if (path.contains("ping")) {
            JSONObject().put("pong", true)
        } else {
            val data = message.getJSONObject("payload").getString("data")
            graphQl.answer(JSONObject(data), headers, state)
        }
        val reply = JSONObject()
            .put("headers", JSONObject(state.responseHeaders()))
            .put("status", "200")
            .put("payload", JSONObject().put("data", Base64.getEncoder().encodeToString(body.toString().toByteArray())))
        return JSONArray().put(JSONObject().put("edgemsl-version", "1")).put(reply)
    }

    companion object {
        const val PORT_SETTING = "standin.backend.port"
        const val ENDPOINT_SETTING = "nfgsdk.endpoint"
        const val WEBSOCKET_PATH = "/ws"
    }
}
