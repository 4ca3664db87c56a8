/*
 * Drives the guest welcome screen by turning UI events into analytics logs, a background guest
 * sign-up call and observable state. A guest click sets the progress flag, asks the repository to
 * create a guest account on the IO dispatcher, and then either posts a finish event or publishes
 * an error with the status code. Closing the error dialog clears both the error and the progress
 * flag, and can feed a follow-up event back through the same handler. Separately,
 * fetchWelcomeGuestAssets loads the screen copy, billboard and logo in parallel and publishes them
 * together as one assets value.
 */
package com.netflix.mediaclient.ui.auth.welcome.guestmode

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.GamesSettings
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.welcome.guestmode.model.WelcomeGuestAssets
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.Prefs
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** View model for the welcome guest screen */
class WelcomeGuestViewModel(
    private val repository: AuthRepository,
    private val cl: WelcomeGuestCl = WelcomeGuestClImpl(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /** An event which tells the UI to display a different screen */
    val navigateTo: SingleLiveEvent<Event>
        get() = _navigateTo
    /**
     * Posted rather than set from the guest flow, because that result arrives on the IO
     * dispatcher.
     */
    private val _navigateTo = SingleLiveEvent<Event>()

    val inProgressCreatingGuest: StateFlow<Boolean> get() = creatingGuest.asStateFlow()
    /**
     * Set true when the guest button is clicked and cleared only by the close-error-dialog event.
     */
    private val creatingGuest: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val showErrorState: StateFlow<ShowError> get() = showError.asStateFlow()
    /**
     * ShowError(false) hides the dialog; a failed guest sign-up replaces it with a visible error
     * carrying the status code.
     */
    private val showError: MutableStateFlow<ShowError> = MutableStateFlow(ShowError(false))

    /**
     * Returns the assets for the billboard, description copy, and CTA button copy. A null value
     * indicates the assets are pending from the backend.
     */
    val welcomeGuestAssets: StateFlow<WelcomeGuestAssets?>
        get() = assets
    /**
     * Stays null until both jobs in fetchWelcomeGuestAssets have finished.
     */
    private val assets: MutableStateFlow<WelcomeGuestAssets?> = MutableStateFlow(null)

    val uiEventHandler: UiEventHandler = UiEventHandler { uiEvent ->
        when (uiEvent) {
            is WelcomeGuestUiEvent -> when (uiEvent) {
                WelcomeGuestUiEvent.OnPlayAsGuestClicked -> {
                    // The returned session is passed to the success or failure log, so the outcome
                    // is tied to the session that started it.
                    val session = cl.logPlayAsGuestSessionStart()
                    creatingGuest.value = true
                    viewModelScope.launch(ioDispatcher) {
                        val signupCreateAccountState = repository.signupCreateGuestAccount()
                        // Success needs both an OK status and a non-null delegate in the flow
                        // state's fields; an OK status with a missing flow state still takes the
                        // error branch.
                        if (signupCreateAccountState.status.statusCode == StatusCode.OK &&
                            signupCreateAccountState.flowState?.valid()?.fields()?.delegate() != null
                        ) {
                            cl.logPlayAsGuestCSessionSuccessful(session)
                            _navigateTo.postValue(Event.FinishWithSuccessAsGuest)
                        } else {
                            val statusCode = signupCreateAccountState.status.info().code().toString()
                            cl.logPlayAsGuestCSessionFailed(session, statusCode)
                            showError.value = ShowError(true, signupCreateAccountState.status.info().code())
                        }
                    }
                }
                // Navigates at once, with no repository call.
                WelcomeGuestUiEvent.OnSignInClicked -> {
                    cl.logSignIn()
                    _navigateTo.postValue(Event.ShowSignIn)
                }
            }

            is BaseUiEvent -> when (uiEvent) {
                is BaseUiEvent.CloseErrorDialog -> {
                    showError.value = ShowError(false)
                    creatingGuest.value = false
                    // Runs the dialog's follow-up event through this same handler, as if the UI
                    // had sent it.
                    uiEvent.uiEventOnClose?.let { uiEventHandler.onUiEvent(it) }
                }

                else -> Unit
            }
        }
    }

    /**
     * Lazy, so the handler is built on first access.
     */
    val clEventHandler by lazy { createClEventHandler() }

    /** Fetch async assets from backend. These values will replace the locally defined values */
    fun fetchWelcomeGuestAssets(context: Context) {
        // The two async blocks below are children of this coroutine and run at the same time.
        viewModelScope.launch(ioDispatcher) {
            // Fetch copy from the graphql login config
            val welcomeGuestCopyAndBillboard = async {
                // Kraken titles have a different asset for play as guest
                val clientId = repository.getCurrentClientId(context)
                // Picks the artwork from the client id: either Kraken id (production or
                // integration) gives the Kraken billboard, either Puzzled id the Puzzled one, and
                // any other id the default.
                val billboard = when {
                    clientId.isKrakenClientId() -> R.drawable.welcome_billboard_kraken
                    clientId.isPuzzledClientId() -> R.drawable.welcome_billboard_puzzled
                    else -> R.drawable.welcome_billboard
                }

                val loginConfigConfig = repository.fetchLoginConfig().config
                // The receiver is null when the config or its login configuration is missing, so
                // every field falls back to its local string resource.
                with (loginConfigConfig?.loginConfiguration) {
                    // The logo URL is left null here and filled in once the logo job finishes.
                    WelcomeGuestAssets(
                        description = this?.description?.text
                            ?: context.getString(R.string.guest_mode_welcome_description),
                        playAsGuest = this?.playAsGuest?.cta?.text
                            ?: context.getString(R.string.guest_mode_play_as_guest_cta),
                        signIn = this?.signIn?.cta?.text
                            ?: context.getString(R.string.guest_mode_sign_in_cta),
                        netflixGamesLogoUrl = null,
                        billboardDrawableRes = billboard
                    )
                }
            }
            // Fetch Netflix Games logo with cache fallback
            val netflixGamesLogo = async {
                // A blank URL is treated like no result, so it never overwrites a stored one.
                val url = repository.getLocalizedNetflixGamesLogo()?.takeIf { it.isNotBlank() }
                if (url != null) {
                    // Store fetched URL
                    Prefs.putString(
                        GamesSettings.store(),
                        "netflixGameLogoUrlForDiscoveryMenu",
                        url
                    )
                    // The fresh URL is saved under the same key the else branch reads, so a later
                    // failed fetch can reuse it; if nothing was ever saved, the result is null.
                    url
                } else {
                    // Return previously stored/fallback value
                    Prefs.getString(
                        GamesSettings.store(),
                        "netflixGameLogoUrlForDiscoveryMenu",
                        null
                    )
                }
            }
            // Waits for both jobs and emits one combined value, so observers never see copy
            // without the logo lookup applied.
            assets.value = welcomeGuestCopyAndBillboard.await().copy(
                netflixGamesLogoUrl = netflixGamesLogo.await()
            )
        }
    }

    /**
     * Only the billboard impression is logged; other event types are ignored.
     */
    private fun createClEventHandler() = ClEventHandler { clEvent ->
        when (clEvent) {
            is WelcomeGuestClEvent -> when (clEvent) {
                WelcomeGuestClEvent.OnBillboardImpression -> {
                    cl.logBillboardImpression()
                }
            }
            else -> {}
        }
    }

    /**
     * Sealed, so observers can match every navigation target exhaustively.
     */
    sealed interface Event {
        data object ShowSignIn : Event

        data object FinishWithSuccessAsGuest : Event
    }

    companion object {

        /**
         * Matches either the production or the integration Kraken id.
         */
        private fun String.isKrakenClientId() =
            this == KRAKEN_CLIENT_ID || this == KRAKEN_CLIENT_ID_INTEGRATION

        private fun String.isPuzzledClientId() =
            this == PUZZLED_CLIENT_ID || this == PUZZLED_CLIENT_ID_INTEGRATION

        const val KRAKEN_CLIENT_ID = "<kraken-client-id>"
        const val KRAKEN_CLIENT_ID_INTEGRATION = "<kraken-client-id-integration>"

        const val PUZZLED_CLIENT_ID = "<puzzled-client-id>"
        const val PUZZLED_CLIENT_ID_INTEGRATION = "<puzzled-client-id-integration>"
    }
}
