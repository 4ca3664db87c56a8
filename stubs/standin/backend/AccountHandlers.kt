// Stand-in backend (see Backend.kt): sign-in, profiles and access. Email/password login against the
// accounts BackendState holds, account refresh, profile switch, logout, SSO and auto-login tokens,
// the access check, the gaming websocket token, sign-up's registration submit, and the guest claim
// (a guest's progress moved into the signed-in profile).
package standin.backend

import org.json.JSONArray
import org.json.JSONObject

object AccountHandlers {
    fun register(registry: GraphQlRegistry) {
        registry.register("NgpLogin", ::login)
        registry.register("RefreshAccount") { wrap("account", accountFields(it.account())) }
        registry.register("ProfileSwitch", ::switchProfile)
        registry.register("NgpLogout") {
            it.state.signOut()
            wrap("ngpLogout", json("__typename" to "NGPLogoutSuccess", "message" to "Logged out"))
        }
        registry.register("NgpCreateSSOToken") { wrap("createSSOToken", newSsoToken(it)) }
        registry.register("createAutoLoginToken") { wrap("createAutoLoginToken", newSsoToken(it)) }
        registry.register("NgpSSOLogin", ::ssoLogin)
        registry.register("NgpCheckAccess", ::checkAccess)
        registry.register("NgpSignupRegistrationSubmit", ::registrationSubmit)
        registry.register("NgpPlayerClaimGuest", ::claimGuest)
        registry.register("WebsocketAccessToken") {
            it.account()
            val token = it.state.newToken()
            synchronized(it.state) { it.state.websocketTokens.add(token) }
            wrap("ngpCreateGamingWebSocketAccessToken", json(
                "__typename" to "NGPCreateGamingWebSocketAccessTokenSuccess",
                "gamingWebSocketAccessToken" to token,
                "nonceB64" to java.util.Base64.getEncoder().encodeToString(token.take(16).toByteArray()),
            ))
        }
    }

    private fun wrap(key: String, value: Any?) = json(key to value)

    private fun login(call: GraphQlCall): JSONObject {
        val credentials = call.variables.getJSONObject("credentials")
        val id = credentials.optString("userLoginId")
        val account = call.state.accounts.firstOrNull { it.email.equals(id, ignoreCase = true) }
        val cause = when {
            account == null -> "INCORRECT_USER_LOGIN_ID"
            account.password != credentials.optString("password") -> "INCORRECT_PASSWORD"
            else -> null
        }
        if (account == null || cause != null) {
            return wrap("ngpLogin", json(
                "__typename" to "LoginFailure",
                "cause" to cause,
                "message" to json("value" to "Incorrect email or password."),
            ))
        }
        call.state.signIn(account)
        return wrap("ngpLogin", json("__typename" to "LoginSuccess", "account" to accountFields(account)))
    }

    private fun newSsoToken(call: GraphQlCall): String {
        val account = call.account()
        val token = call.state.newToken()
        synchronized(call.state) { call.state.ssoTokens[token] = account }
        return token
    }

    private fun ssoLogin(call: GraphQlCall): JSONObject {
        val account = synchronized(call.state) { call.state.ssoTokens.remove(call.variables.optString("ssoToken")) }
            ?: return wrap("ngpSSOLogin", json(
                "__typename" to "NGPSSOLoginFailure",
                "cause" to "INVALID_TOKEN",
                "localizedString" to json("value" to "This sign-in link is no longer valid."),
            ))
        call.state.signIn(account)
        return wrap("ngpSSOLogin", json("__typename" to "NGPSSOLoginSuccess", "account" to accountFields(account)))
    }

    private fun switchProfile(call: GraphQlCall): JSONObject {
        val account = call.account()
        val target = account.profiles.firstOrNull { it.guid == call.variables.optString("profileGuid") }
            ?: return wrap("ngpProfileSwitch", json(
                "__typename" to "NGPProfileSwitchFailure",
                "reason" to "INVALID_PROFILE",
                "localizedString" to json("value" to "This profile can't be used."),
            ))
        call.state.profile = target
        return wrap("ngpProfileSwitch", json(
            "__typename" to "NGPProfileSwitchSuccess",
            "accessToken" to json("token" to call.state.newToken()),
            "ngpProfile" to json("id" to target.guid),
            "ngpAuthenticatedUser" to json("id" to target.guid),
        ))
    }

    /**
     * Sign-up: the registration's email and password make a new member account with one owner profile,
     * signed in; the flow moves on to the active-membership step. An email already held is refused.
     */
    private fun registrationSubmit(call: GraphQlCall): JSONObject {
        val fields = call.variables.getJSONObject("fields")
        val email = fields.optString("email")
        val account = synchronized(call.state) {
            if (email.isEmpty() || call.state.accounts.any { it.email.equals(email, ignoreCase = true) }) {
                throw GraphQlError("Registration refused for $email")
            }
            val guid = call.state.newToken()
            BackendState.Account(email, fields.optString("password"), "OWNER-$guid",
                listOf(BackendState.Profile(guid, email.substringBefore('@'), true, false, null)))
                .also { call.state.accounts.add(it) }
        }
        call.state.signIn(account)
        return wrap("ngpSignupRegistrationSubmit", json(
            "__typename" to "NGPSignupFlowState",
            "flowKey" to call.variables.optString("flowKey"),
            "mode" to json("__typename" to "NGPSignupMembershipActiveMode",
                "account" to json("ownerGuid" to account.ownerGuid, "isNonMember" to false)),
        ))
    }

    /**
     * The guest claim: the guest's progress (achievements, stats, saves: ProgressionState, by player
     * id) moves into the signed-in profile, in place of what that profile held. A guest with no
     * progress held is not found; a claim into the guest itself is refused.
     */
    private fun claimGuest(call: GraphQlCall): JSONObject {
        val guestId = call.variables.getJSONObject("input").optString("guestPlayerId")
        val profile = call.profile()
        val progress = call.state.domain(ProgressionHandlers.ProgressionState::class) { ProgressionHandlers.ProgressionState() }
        val typename = synchronized(progress) {
            val tables = listOf(progress.unlocked, progress.read, progress.aggregates, progress.slots)
            when {
                profile.guid == guestId -> "NGPPlayer_CurrentPlayerIsAGuestError"
                tables.none { it.containsKey(guestId) } -> "NGPPlayer_GuestPlayerNotFound"
                else -> {
                    progress.unlocked.moveTo(guestId, profile.guid)
                    progress.read.moveTo(guestId, profile.guid)
                    progress.aggregates.moveTo(guestId, profile.guid)
                    progress.slots.moveTo(guestId, profile.guid)
                    "NGPPlayer_ClaimGuestSuccess"
                }
            }
        }
        return wrap("ngpplayer_claimGuest", json("__typename" to typename, "message" to typename))
    }

    private fun <V> HashMap<String, V>.moveTo(from: String, to: String) {
        val moved = remove(from)
        if (moved != null) put(to, moved) else remove(to)
    }

    private fun checkAccess(call: GraphQlCall): JSONObject {
        call.profile()
        return wrap("ngpCheckAccess", json(
            "__typename" to "NGPAccess",
            "ngpTokenExpirationEpoch" to System.currentTimeMillis() / 1000 + 24 * 3600,
            "renewedAccessToken" to json("token" to call.state.newToken()),
            "limits" to json("__typename" to "NGPLimits", "ngpToken" to call.state.newToken()),
        ))
    }

    /** The accountFields fragment (profileFields for each profile). */
    fun accountFields(account: BackendState.Account): JSONObject = json(
        "__typename" to "Account",
        "ownerGuid" to account.ownerGuid,
        "isNonMember" to false,
        "profiles" to JSONArray(account.profiles.map(::profileFields)),
        "membershipStatus" to "CURRENT_MEMBER",
    )

    fun profileFields(profile: BackendState.Profile): JSONObject = json(
        "__typename" to "Profile",
        "guid" to profile.guid,
        "userId" to profile.guid,
        "name" to profile.name,
        "isAccountOwner" to profile.isAccountOwner,
        "isKids" to profile.isKids,
        "isPinLocked" to false,
        "primaryLanguage" to "en",
        "icon" to null,
        "publicIdentity" to profile.handle?.let { wrap("handle", wrap("fullHandle", it)) },
        "publicIdentityConfiguration" to null,
        "ngpPlayer" to json(
            "preferredLanguageForGame" to profile.preferredLanguage,
            "defaultLanguageForGame" to "en",
        ),
    )
}
