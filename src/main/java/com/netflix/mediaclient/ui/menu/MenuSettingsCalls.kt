package com.netflix.mediaclient.ui.menu

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.exception.DefaultApolloException
import com.benasher44.uuid.uuid4
import com.netflix.fcm.ManifestFlags
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.requests.SyncStatus
import com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest

/*
 * What the menu's repository and view model call on the platform's agents, in the forms they call it
 * (missing from the first commit under these names; each is the member of the agent that does it).
 */

/** The manifest's messaging easy mode is the menu's "messaging onboarding". */
internal fun ManifestFlags.isMessagingOnboardingEnabled(): Boolean = isMessagingEasyModeEnabled()

/** Whether the default push consent flow is off: auto push consent disabled. */
internal fun ManifestFlags.isDefaultPushConsentFlowDisabled(): Boolean = isAutoPushConsentDisabled()

internal fun UserAgent.getAgentContext(): AgentProvider = agentContext()

/** The device's ESN, as the about section shows it. */
internal fun DeviceAuthAgent.getEsnMetrics(): DeviceAuthAgent.DeviceIdentity = getDeviceInfo()

internal fun DeviceAuthAgent.DeviceIdentity.getEsn(): String = getDeviceId()

/**
 * The current game (its id and title) as the server has it for this app: the current platform game
 * query, through the user agent's client; null when it can't be had.
 */
internal suspend fun SdkConfigAgent.fetchGameDetails(): NgpCurrentPlatformGameQuery.Game? = runCatching {
    NetflixPlatformProvider.waitForAgent(UserAgent::class.java)?.graphQLClient()
        ?.query(NgpCurrentPlatformGameQuery())?.data?.ngpCurrentPlatformGame?.game
}.getOrNull()

internal fun NgpCurrentPlatformGameQuery.Game.getGameId(): Int = gameId

internal fun NgpCurrentPlatformGameQuery.Game.getTitle(): String? = title

/** Sign-up is offered where the config lets a guest play (its GUEST feature). */
internal fun SdkConfigAgent.isSignUpEnabled(): Boolean = isGuestModeEnabled()

/** A guest may become a registered guest where the config lets a guest play (its GUEST feature). */
internal fun SdkConfigAgent.isRegisteredGuestModeEnabled(): Boolean = isGuestModeEnabled()

/** The help page's request goes out on the user agent's GraphQL client. */
internal suspend fun GameUserManager.getGameTrialService(): GraphQLClient? =
    NetflixPlatformProvider.waitForAgent(UserAgent::class.java)?.graphQLClient()

/** Without a client, a response that holds only the failure (no data, so the caller falls back). */
internal suspend fun <D : Mutation.Data> GraphQLClient?.executeQuery(mutation: Mutation<D>): ApolloResponse<D> =
    this?.mutate(mutation) ?: ApolloResponse.Builder(mutation, uuid4())
        .exception(DefaultApolloException("No GraphQL client")).build()

internal suspend fun CreateAutoLoginTokenRequest.createToken(): CreateAutoLoginTokenRequest.Result = execute()

/**
 * The token the account page is opened with (the action handler builds the page's address from it):
 * only an Ok result's non-blank token.
 */
internal val CreateAutoLoginTokenRequest.Result.url: String?
    get() = token?.takeIf { status == SyncStatus.Ok && it.isNotBlank() }

/** The auto-login token result's status and token in the call forms openAutoLoginUrl uses. */
internal fun CreateAutoLoginTokenRequest.Result.status(): SyncStatus = status

/** Empty where the request gave no token (openAutoLoginUrl checks for a blank one first). */
internal fun CreateAutoLoginTokenRequest.Result.token(): String = token.orEmpty()

/** A status's details, as the logout's split-out helper hands them on: its message. */
internal fun Status.details(): String? = message

/** Whether a status failed, as the account upgrade's split-out helper asks it. */
internal fun Status.didFail(): Boolean = isError()
