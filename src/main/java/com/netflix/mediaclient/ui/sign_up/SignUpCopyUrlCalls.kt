package com.netflix.mediaclient.ui.sign_up

import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/*
 * What the copy-link screen and its view model call in forms no file holds (written where they are
 * named).
 */

/** What the copy-link screen asks its activity to do. */
sealed class Event {
    /** The account became a member: the sign-up is done. */
    object MemberRegistered : Event()
    object DoItLaterClick : Event()
    object SignOutClick : Event()
    data class OpenLink(val url: String) : Event()
}

/** How often the screen asks for a new auto-login token while it shows, in milliseconds. */
const val TOKEN_REFRESH_INTERVAL = 5 * 60 * 1000L

/** How often the screen reads the account again when the config gives no refresh rate. */
val DEFAULT_REFRESH_DELAY: Duration = 10.seconds

/** The auto-login token request's result as the view model reads it. */
fun CreateAutoLoginTokenRequest.Result.getStatus() = status
fun CreateAutoLoginTokenRequest.Result.getData() = token

/** The platform's agents, as the screen looks them up. */
fun NetflixPlatformImpl.serviceProvider() = agentRegistry
