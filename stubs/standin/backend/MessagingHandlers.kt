// Stand-in backend (see Backend.kt): notifications, push registration and consent, deep links, sharing. The messaging part registers its operations here.
// A push token is registered for the profile that sends it and stays until it is revoked; a deep link keeps
// its payload and the player who made it, and reads back by its URL. The game's Firebase project is the one below.
package standin.backend

import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object MessagingHandlers {
    /** The game's own Firebase project, which the server hands the SDK for its push service. */
    const val FIREBASE_API_KEY = "standin-api-key"
    const val FIREBASE_APP_ID = "1:100000000001:android:standin"
    const val FIREBASE_PROJECT_ID = "standin-game"
    const val FIREBASE_PROJECT_NUMBER = "100000000001"
    const val GAME_PACKAGE = "com.netflix.nfgsdk"

    /** Links are made under this address; the longest payload a link takes, in characters. */
    const val LINK_BASE = "https://links.example/g/"
    const val MAX_PAYLOAD = 4096

    /** A registered push token: the profile it notifies and what it allows. */
    class PushDevice(val profileGuid: String, val appVersion: String, val sdkVersion: String, val settings: Map<String, Boolean>)

    class Link(val url: String, val profile: BackendState.Profile, val payload: String?)

    class MessagingState {
        val pushDevices = HashMap<String, PushDevice>()
        val links = HashMap<String, Link>()
    }

    fun register(registry: GraphQlRegistry) {
        registry.register("NgpRegisterPushConsent") { call ->
            val profile = call.profile()
            val v = call.variables
            val token = v.getString("pushDeviceToken")
            val settings = listOf("isEasyModeEnabled", "isAlertEnabled", "isBadgeEnabled", "isSoundEnabled", "isVibrateEnabled")
                .associateWith { v.optBoolean(it) }
            val success = token.isNotBlank()
            if (success) {
                synchronized(call.state) {
                    state(call).pushDevices[token] = PushDevice(profile.guid, v.getString("appVersion"), v.getString("sdkVersion"), settings)
                }
            }
            json("registerPushConsent" to infos(success))
        }
        registry.register("NgpRevokePushConsent") { call ->
            val profile = call.profile()
            val token = call.variables.getString("pushDeviceToken")
            // Only the profile a token notifies can revoke it.
            val removed = synchronized(call.state) {
                val devices = state(call).pushDevices
                devices[token]?.takeIf { it.profileGuid == profile.guid }?.let { devices.remove(token) }
            }
            json("revokePushConsent" to infos(removed != null))
        }
        registry.register("NotificationsConfiguration") { call ->
            call.account()
            json("ngpCurrentGameNotificationsConfiguration" to json(
                "firebaseConfig" to json(
                    "__typename" to "NGPMessaging_FirebaseConfig",
                    "clientInfo" to json("currentApiKey" to FIREBASE_API_KEY, "mobileSdkAppId" to FIREBASE_APP_ID, "androidPackageName" to GAME_PACKAGE),
                    "projectInfo" to json("projectId" to FIREBASE_PROJECT_ID, "projectNumber" to FIREBASE_PROJECT_NUMBER),
                ),
            ))
        }
        registry.register("NgpLinkSharingGenerateLink") { call ->
            val profile = call.profile()
            val payload = call.variables.getJSONObject("input").optString("payload").takeIf { it.isNotEmpty() }
            val result = if (payload != null && payload.length > MAX_PAYLOAD) {
                json("__typename" to "NGPLinks_PayloadSizeLimitExceededError", "developerMessage" to "Payload is ${payload.length} characters, the limit is $MAX_PAYLOAD")
            } else {
                val link = Link(LINK_BASE + UUID.randomUUID(), profile, payload)
                synchronized(call.state) { state(call).links[link.url] = link }
                json("__typename" to "NGPLinks_GenerateLinkSuccess", "link" to json("url" to link.url))
            }
            json("ngpLinks_generateLink" to result)
        }
        registry.register("NgpLinkSharingGetLinkContext") { call ->
            call.account()
            val url = call.variables.getString("url")
            val link = synchronized(call.state) { state(call).links[url] }
            val result = if (link == null) {
                json("__typename" to "NGPLinks_LinkNotFoundError", "developerMessage" to "No link $url")
            } else {
                json("__typename" to "NGPLinks_GetLinkContextSuccess", "link" to json("player" to player(link.profile), "payload" to link.payload))
            }
            json("ngpLinks_getLinkContext" to result)
        }
    }

    private fun state(call: GraphQlCall) = call.state.domain(MessagingState::class) { MessagingState() }

    private fun infos(success: Boolean) = json("infos" to JSONArray().put(json("success" to success)))

    /** The player who made a link, with the fields of the playerFields fragment. */
    private fun player(profile: BackendState.Profile): JSONObject = json(
        "__typename" to "NGPPlayer",
        "id" to profile.guid,
        "publicIdentity" to profile.handle?.let { json("handle" to json("fullHandle" to it)) },
        "profileIcon" to json("__typename" to "NGPPlayer_ProfileIconUnavailableError", "message" to "No profile icon"),
    )
}
