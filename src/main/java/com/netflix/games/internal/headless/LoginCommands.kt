/*
 * Handles headless login, logout, profile-switch and guest-account commands that arrive as
 * broadcast intents, and answers each with a matching _COMPLETE broadcast. handleCommand passes
 * each intent to handleIntent, which gets the UserAgent from the platform's agent registry and
 * branches on the action. For login, an AccessGainedHandler is registered with the games access
 * API before the credential login runs. The code then polls that handler until access is gained or
 * ten seconds pass, and unregisters it before returning the player id.
 */
package com.netflix.games.internal.headless

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.netflix.games.NetflixGames
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessEventType
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.ImageSize
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/** Commands for logging in */
internal object LoginCommands : HeadlessCommandHandler("nf_LoginCommands") {
    /**
     * There are four actions, each with its own IntentFilter. The when in handleIntent has no else
     * branch, so a string added here also needs a branch there, or its intents are ignored.
     */
    override val filters = listOf(
        "com.netflixgames.HEADLESS_LOGIN",
        "com.netflixgames.HEADLESS_LOGOUT",
        "com.netflixgames.HEADLESS_PROFILE_SWITCH",
        "com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT",
    ).map { IntentFilter(it) }

    override suspend fun handleCommand(ctx: Context, netflixPlatform: NetflixPlatform, intent: Intent) {
        handleIntent(ctx, intent, netflixPlatform)
    }

    private suspend fun handleIntent(ctx: Context, intent: Intent, netflixPlatform: NetflixPlatform) {
        val requestId = intent.getStringExtra("requestId")
        // This throws IllegalArgumentException when no UserAgent is registered, and the cast
        // assumes the registry returns that type for this class key.
        val userAgent = (netflixPlatform.agentRegistry.getAgent(UserAgent::class.java)
            ?: throw IllegalArgumentException("Required value was null.")) as UserAgent
        when (intent.action) {
            "com.netflixgames.HEADLESS_LOGIN" -> {
                // Both extras are required. If either is missing, a NullPointerException is thrown
                // before any login attempt, and no completion broadcast is sent.
                val email = intent.getStringExtra("email")!!
                val password = intent.getStringExtra("password")!!

                val playerId: String? = login(userAgent, email, password)
                // The player id doubles as the success flag. login returns null both on a failed
                // login and when the wait ends with no player id, so in those cases success is
                // false and ucid is null.
                val success = playerId != null

                Log.d(tag, "Headless login success: $success, sending broadcast")
                val loginResultIntent = Intent("com.netflixgames.HEADLESS_LOGIN_COMPLETE")
                loginResultIntent.putExtra("success", success)
                loginResultIntent.putExtra("requestId", requestId)
                loginResultIntent.putExtra("ucid", playerId)
                ctx.sendBroadcast(loginResultIntent)
            }

            "com.netflixgames.HEADLESS_LOGOUT" -> {
                // The logout broadcast carries only the requestId, so receivers learn that logout
                // finished but not whether it succeeded.
                val status: Status = userAgent.logoutUser()
                Log.d(tag, "Headless logout ended with $status")
                val result = Intent("com.netflixgames.HEADLESS_LOGOUT_COMPLETE")
                result.putExtra("requestId", requestId)
                ctx.sendBroadcast(result)
            }

            "com.netflixgames.HEADLESS_PROFILE_SWITCH" -> {
                val guid = intent.getStringExtra("profileGuid")
                val pin = intent.getStringExtra("profilePin")
                val result = userAgent.selectProfile(guid, pin)
                val switchResultIntent = Intent("com.netflixgames.HEADLESS_PROFILE_SWITCH_COMPLETE")
                // Success means the status code is exactly OK, and ucid stays null when the result
                // carries no profile.
                switchResultIntent.putExtra("success", result.status.statusCode == StatusCode.OK)
                switchResultIntent.putExtra("requestId", requestId)
                val ucid = result.profile?.ucid
                switchResultIntent.putExtra("ucid", ucid)
                ctx.sendBroadcast(switchResultIntent)
            }

            "com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT" -> {
                // This branch is asynchronous. Whichever callback fires sends the completion
                // broadcast, which carries no requestId. On success, the ucid is read from
                // currentPlayerId at the moment the callback runs.
                userAgent.signupCreateGuestAccount(
                    object : UserAgent.NgpSignupStepCallback {
                        override fun onSignupStepError(status: Status, flowState: SignupFlowState?) {
                            Log.d(this@LoginCommands.tag, "Headless guest creation failed")
                            ctx.sendBroadcast(
                                Intent("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE").apply {
                                    putExtra("success", false)
                                },
                            )
                        }

                        override fun onSignupStepSuccess(flowState: SignupFlowState?) {
                            Log.d(this@LoginCommands.tag, "Headless guest creation complete")
                            val intent = Intent("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE").apply {
                                putExtra("success", true)
                                putExtra("ucid", userAgent.currentPlayerId)
                            }
                            ctx.sendBroadcast(intent)
                        }
                    },
                )
            }
        }
    }

    private suspend fun login(userAgent: UserAgent, email: String, password: String): String? {
        // The handler is registered before loginUser runs, so an access-gained event fired during
        // the login itself is still recorded.
        val playerAccessGainedEventHandler = AccessGainedHandler()
        NetflixGames.instance.accessApi.registerEventHandler(playerAccessGainedEventHandler)
        val loginResult = userAgent.loginUser(
            LoginParams.Credentials(
                id = email,
                password = password,
                profileIconSize = ImageSize.SIZE_64,
            ),
        )
        if (!loginResult.status.isSucceeded) {
            NetflixGames.instance.accessApi.unregisterEventHandler(playerAccessGainedEventHandler)
            // On a failed login, this returns whatever the handler recorded, which is null unless
            // an access-gained event has already arrived.
            return playerAccessGainedEventHandler.playerId
        }
        Log.d(tag, "Headless login user complete with ${loginResult.status}")

        Log.d(tag, "Waiting for player access gained...")
        val timeoutMills = 10000L
        try {
            // The loop checks every 100 ms, so there are at most about 100 checks in 10000 ms.
            // After that, withTimeout throws TimeoutCancellationException, the catch below absorbs
            // it, and playerId keeps whatever was recorded, possibly null.
            withTimeout(timeoutMills) {
                while (!playerAccessGainedEventHandler.accessGained) {
                    delay(100)
                }
                Log.d(this@LoginCommands.tag, "Player access gained with playerId ${playerAccessGainedEventHandler.playerId}")
            }
        } catch (e: Exception) {
            Log.e(tag, e, "Timed out after $timeoutMills milliseconds waiting for player access gained")
        }

        // Unregistering on both the success path and the timeout path means each call to login
        // leaves its handler unregistered.
        NetflixGames.instance.accessApi.unregisterEventHandler(playerAccessGainedEventHandler)
        return playerAccessGainedEventHandler.playerId
    }

    /** Records the player id once player access is gained. */
    class AccessGainedHandler : EventHandler {
        /**
         * The event callback writes this value and login polls it. It stays null if the event's
         * current player is null.
         */
        var playerId: String? = null
            private set
        var accessGained = false
            private set

        /**
         * Only ACCESS_GAINED is handled. accessGained is set even when event.current is null, so
         * login can stop waiting with a null playerId and report failure.
         */
        override fun onPlayerAccessChanged(event: PlayerAccessEvent) {
            if (event.eventType() == PlayerAccessEventType.ACCESS_GAINED) {
                accessGained = true
                playerId = event.current?.playerId
            }
        }

        override fun onNetflixUiShown() {
            // DO NOTHING
        }

        override fun onNetflixUiHidden() {
            // DO NOTHING
        }

        override fun onPlayerTransfer(transferInfo: PlayerTransferInfo) {
            // DO NOTHING
        }
    }
}
