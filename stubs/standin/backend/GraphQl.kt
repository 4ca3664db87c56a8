// Stand-in backend (see Backend.kt): answers a GraphQL request by its operation name with the handler
// a domain registered for it. One handler file per domain registers its operations below; an
// operation no domain answers gets a GraphQL error.
package standin.backend

import org.json.JSONArray
import org.json.JSONObject

/** One GraphQL request: its operation, variables and the request headers, with the backend state. */
class GraphQlCall(
    val operationName: String,
    val variables: JSONObject,
    val headers: Map<String, String>,
    val state: BackendState,
) {
    /** The signed-in account, or an UNAUTHENTICATED error. */
    fun account(): BackendState.Account = state.account ?: throw GraphQlError("Not signed in", "UNAUTHENTICATED")

    /** The profile the request is made for: the profile header, else the session's profile. */
    fun profile(): BackendState.Profile {
        val account = account()
        val guid = headers.entries.firstOrNull { it.key.equals("X-Netflix-Internal-Profile-Guid", true) }?.value
        return account.profiles.firstOrNull { it.guid == guid } ?: state.profile
            ?: throw GraphQlError("No profile", "UNAUTHENTICATED")
    }
}

/** Answers one operation with its "data" object. */
fun interface GraphQlHandler {
    fun handle(call: GraphQlCall): JSONObject
}

/** A failed operation: becomes {"errors": [{message, extensions: {errorType}}]}. */
class GraphQlError(message: String, val errorType: String = "BAD_REQUEST") : Exception(message)

class GraphQlRegistry {
    private val handlers = HashMap<String, GraphQlHandler>()

    init {
        AccountHandlers.register(this)
        ConfigHandlers.register(this)
        ProgressionHandlers.register(this)
        SocialHandlers.register(this)
        MessagingHandlers.register(this)
        AccessHandlers.register(this)
        DiscoveryHandlers.register(this)
        GameDetailHandlers.register(this)
    }

    fun register(operationName: String, handler: GraphQlHandler) {
        handlers[operationName] = handler
    }

    /** The body is Apollo's {operationName, variables, query, extensions}. */
    fun answer(body: JSONObject, headers: Map<String, String>, state: BackendState): JSONObject {
        val name = body.optString("operationName")
        val call = GraphQlCall(name, body.optJSONObject("variables") ?: JSONObject(), headers, state)
        return try {
            val handler = handlers[name] ?: throw GraphQlError("Unknown operation $name")
            JSONObject().put("data", handler.handle(call))
        } catch (e: GraphQlError) {
            val error = JSONObject().put("message", e.message)
                .put("extensions", JSONObject().put("errorType", e.errorType))
            JSONObject().put("data", JSONObject.NULL).put("errors", JSONArray().put(error))
        }
    }
}

/** Builds a JSON object from pairs; a null value becomes JSON null. */
fun json(vararg pairs: Pair<String, Any?>): JSONObject =
    JSONObject().apply { pairs.forEach { (k, v) -> put(k, v ?: JSONObject.NULL) } }
