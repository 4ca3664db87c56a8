/*
 * Builds a sign-up URL for the user to copy or open, carrying an auto-login ticket that is fetched
 * again on a fixed interval for as long as the view model lives. When no link data is passed in,
 * the init block first asks the auth repository for the copy-link mode and shows loading until it
 * arrives. Network and agent work runs on Dispatchers.IO, and the state flows are written back on
 * Dispatchers.Main. Button clicks and membership changes reach the UI as events on a replaying
 * shared flow.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.getCopyUrlToClipboardGuide
import com.netflix.mediaclient.service.getUserType
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.util.NetflixUrls
import com.netflix.nfgsdk.internal.requests.SyncStatus as CommonStatus
import com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest as AutoLoginTokenRequest
import com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest.Result as AutoLoginResult
import com.netflix.nfgsdk.internal.graphql.data.type.ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpCopyUrlViewModel(
    app: Application,
    private val sdkAuthRepository: AuthRepository,
    private val userAgent: UserAgent?,
    private val sdkConfig: SdkConfigAgent?,
    copyLink: CopyLinkData?,
) : AndroidViewModel(app) {
    /**
     * Starts from the constructor data, which may be null; in that case init later replaces this
     * value with data loaded from the repository.
     */
    private val _uiModel = MutableStateFlow(copyLink.toUiModel())
    internal val uiModel: StateFlow<CopyLinkUiModel> = _uiModel.asStateFlow()

    private val _loading = MutableStateFlow(false)
    internal val loadingUiModel: StateFlow<Boolean> = _loading.asStateFlow()

    internal val _copyUrl = MutableStateFlow<String?>(null)
    val copyUrl: StateFlow<String?> = _copyUrl.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes late still gets the most recent event, so it
     * may see an event it already handled if it collects again.
     */
    private val _events = MutableSharedFlow<Event>(replay = 1)
    internal val events: SharedFlow<Event> = _events.asSharedFlow()

    val isMember: Boolean
        get() = UserType.isMember(userAgent?.getUserType())
    val isFreeTrial: Boolean
        get() = sdkConfig?.getGameTrialStatus() == NGP_GameTrialStatus.ACTIVE
    /**
     * True for both the COPY and WEBVIEW guide values; a null config gives false.
     */
    val canCopyUrl: Boolean
        get() = sdkConfig?.getCopyUrlToClipboardGuide() == DeepLinkInput.COPY || canFollowLinks
    val canFollowLinks: Boolean
        get() = sdkConfig?.getCopyUrlToClipboardGuide() == DeepLinkInput.WEBVIEW

    fun onDoItLaterClick() {
        _events.tryEmit(Event.DoItLaterClick)
    }

    fun onSignOutClick() {
        _events.tryEmit(Event.SignOutClick)
    }

    fun onLinkClicked() {
        // Emits only in WEBVIEW mode, and only once a URL has been fetched; while copyUrl is still
        // null the click does nothing.
        if (canFollowLinks) {
            copyUrl.value?.let { url -> _events.tryEmit(Event.OpenLink(url)) }
        }
    }

    private fun computeUrl(ticket: String?): String {
        // The ticket is attached to the start URL with forWebView = false.
        return NetflixUrls.buildUrl(
            NetflixUrls.startUrl(getApplication<Application>()),
            ticket,
            forWebView = false,
        )
    }

    private suspend fun createAutoLoginToken(agent: UserAgent?): AutoLoginResult {
        // With no agent, no request is sent; the Unknown status is handled by fetchToken as a
        // failure, so the plain start URL is used.
        if (agent == null) {
            return AutoLoginResult(CommonStatus.Unknown, null)
        }
        return AutoLoginTokenRequest(agent, ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK).execute()
    }

    private suspend fun fetchToken() {
        withContext(Dispatchers.IO) {
            // Waits for the agent from the platform provider rather than using the constructor's
            // userAgent.
            val agent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            val result: AutoLoginResult = createAutoLoginToken(agent)

            // switch back to UI/Dispatchers.Main
            withContext(Dispatchers.Main) {
                _copyUrl.update {
                    // For example, status Ok with data "abc" builds a URL with that ticket, while
                    // Ok with blank data, or any other status, falls back to the start URL with no
                    // ticket.
                    if (result.getStatus() == CommonStatus.Ok && !result.getData().isNullOrBlank()) {
                        computeUrl(result.getData())
                    } else {
                        Log.d(
                            TAG, "Failed to create auto login token: " +
                                    "${result.getStatus()} using fallback."
                        )
                        NetflixUrls.startUrl(getApplication<Application>())
                    }
                }
            }
        }
    }

    suspend fun refreshProfile() {
        val refreshResult: UserAgent.RefreshAccountResult? = withContext(Dispatchers.IO) {
            // Runs on IO; a null userAgent or a null link in the chain below leaves userType null,
            // so no event is sent.
            userAgent?.refreshProfiles(false)
        }
        val userType =
            refreshResult?.accountData?.user?.membershipStatus?.let { UserType.from(it) }

        // MemberRegistered is emitted only when the refreshed membership status maps to a member
        // type.
        if (UserType.isMember(userType)) {
            withContext(Dispatchers.Main) {
                _events.emit(Event.MemberRegistered)
            }
        }
    }

    init {
        if (copyLink == null) {
            // Attempt to detect the SIGNUP_COPY_LINK mode.
            _loading.update { true }
            viewModelScope.launch(Dispatchers.IO) {
                // Any null step from flowState down to onNGPSignupCopyLinkMode passes null to
                // toData.
                val data = sdkAuthRepository.signupRegisteredGuest2Member()
                    .flowState
                    ?.mode
                    ?.modeFields
                    ?.onNGPSignupCopyLinkMode
                    .toData()
                val model = data.toUiModel()

                // switch back to UI/Dispatchers.Main
                withContext(Dispatchers.Main) {
                    _uiModel.value = model
                    _loading.update { false }
                }
            }
        }
        // Runs in viewModelScope, so the loop stops when the view model is cleared. The first
        // fetch happens at once, and each later one follows TOKEN_REFRESH_INTERVAL after the
        // previous fetch ends.
        viewModelScope.launch {
            // Periodically refresh the auto-login token while the scope is active.
            while (isActive) {
                fetchToken()
                Log.d(TAG, "Refreshed token")
                delay(TOKEN_REFRESH_INTERVAL)
            }
        }
    }

    companion object {
        private const val TAG = "nf_copy_url"
    }
}
