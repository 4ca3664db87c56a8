package com.netflix.mediaclient.ui.auth.welcome.guestmode

import com.netflix.cl.model.event.session.Session
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/*
 * The guest welcome's names that no file holds, written where its view model and screen name
 * them: the screen's events, the client log's interface (as WelcomeGuestClImpl implements it),
 * a status's code, the guest account's flow state and the login configuration's welcome texts
 * under the names the view model reads.
 */

sealed interface WelcomeGuestUiEvent : UiEvent {
    object OnPlayAsGuestClicked : WelcomeGuestUiEvent
    object OnSignInClicked : WelcomeGuestUiEvent
}

sealed interface WelcomeGuestClEvent : ClEvent {
    object OnBillboardImpression : WelcomeGuestClEvent
}

interface WelcomeGuestCl {
    /** Opens the play-as-guest session, which the caller hands back to end it. */
    fun logPlayAsGuestSessionStart(): Session
    fun logPlayAsGuestCSessionSuccessful(session: Session)
    fun logPlayAsGuestCSessionFailed(session: Session, errorCode: String)
    fun logSignIn()
    fun logBillboardImpression()
}

/** A status's information is its status code, and the code's number that code's value. */
internal fun Status.info(): StatusCode = statusCode
internal fun StatusCode.code(): Int = value

/** A flow state that carries no error is valid; its fields are its mode's. */
internal fun SignupFlowState.valid(): SignupFlowState? = takeIf { error == null }
internal fun SignupFlowState.fields(): ModeFields = mode.modeFields

/** The mode the flow moved on to: the one of the mode fields' cases that is set. */
internal fun ModeFields.delegate(): Any? = onNGPSignupRegistrationMode ?: onNGPSignupOrderConfirmMode
    ?: onNGPSignupMembershipActiveMode ?: onNGPSignupReturningAccountMode ?: onNGPSignupAccountConfirmMode
    ?: onNGPSignupCopyLinkMode

/** A client id that could not be read is no title's. */
internal fun String?.isKrakenClientId() = this == WelcomeGuestViewModel.KRAKEN_CLIENT_ID ||
    this == WelcomeGuestViewModel.KRAKEN_CLIENT_ID_INTEGRATION
internal fun String?.isPuzzledClientId() = this == WelcomeGuestViewModel.PUZZLED_CLIENT_ID ||
    this == WelcomeGuestViewModel.PUZZLED_CLIENT_ID_INTEGRATION

/**
 * The login configuration's welcome texts: its description, and its start-guest-mode and sign-in
 * actions, each with its label as the call to action.
 */
internal val NgpLoginConfigurationQuery.Data.loginConfiguration: NgpLoginConfigurationQuery.NgpLoginConfiguration?
    get() = ngpLoginConfiguration

@Suppress("DEPRECATION")
internal val NgpLoginConfigurationQuery.NgpLoginConfiguration.description: NgpLoginConfigurationQuery.WelcomeDescription?
    get() = welcomeDescription

@Suppress("DEPRECATION")
internal val NgpLoginConfigurationQuery.NgpLoginConfiguration.playAsGuest: NgpLoginConfigurationQuery.StartGuestMode?
    get() = startGuestMode

internal val NgpLoginConfigurationQuery.StartGuestMode.cta: NgpLoginConfigurationQuery.Label? get() = label
internal val NgpLoginConfigurationQuery.SignIn.cta: NgpLoginConfigurationQuery.Label1? get() = label
internal val NgpLoginConfigurationQuery.WelcomeDescription.text: String? get() = value
internal val NgpLoginConfigurationQuery.Label.text: String? get() = value
internal val NgpLoginConfigurationQuery.Label1.text: String? get() = value
