/*
 * Drives a moderation interstitial for a ban, suspension or warning. It maps the current
 * ModerationMessage to string resources and button sets, exposed as StateFlows. It refreshes a
 * games logo URL in the background and runs the warning acknowledgement request with a timeout.
 * Assigning message rebuilds both derived flows and resets the primary action status. User actions
 * are logged through moderationCL, usually as a navigate start followed by an end or a failure for
 * the same session, and UI side effects go through handler.
 */
package com.netflix.mediaclient.ui.moderation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.session.Session
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogBase
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.logo.GamesLogoFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Date

class ModerationViewModel(
    message: ModerationMessage,
    val userAgent: UserAgent?,
    val moderationCL: ModerationCL,
    val handler: ModerationActionHandler,
    private val cachedGamesLogoUrl: String?,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    data class MessageInfo(
        val titleId: Int,
        val statusId: Int,
        val statusParameter: Date? = null,
        val explanationId: Int
    )

    data class ButtonConfig(val titleId: Int, val action: () -> Unit)

    data class ButtonInfo(
        val primary: ButtonConfig,
        val secondary: ButtonConfig? = null
    )

    /**
     * Idle after construction and after every message change, Running while an acknowledgement is
     * in flight, then Success or Failed.
     */
    enum class PrimaryActionStatus {
        Idle,
        Running,
        Success,
        Failed
    }

    private val mutablePrimaryActionStatus =
        MutableStateFlow(PrimaryActionStatus.Idle)

    val primaryActionStatus: StateFlow<PrimaryActionStatus> =
        mutablePrimaryActionStatus.asStateFlow()

    /**
     * The initializer writes the backing field without calling this setter, so the flows declared
     * below are not touched before they exist. Later assignments go through the setter and refresh
     * everything derived from the message.
     */
    var message: ModerationMessage = message
        set(value) {
            field = value
            mutableMessageInfo.value = createMessageInfo(value)
            mutableButtonInfo.value = createButtonInfo(value)
            // Reset so a Success or Failed result from the previous message is not shown for the
            // new one.
            mutablePrimaryActionStatus.value = PrimaryActionStatus.Idle
        }

    private val mutableMessageInfo = MutableStateFlow(createMessageInfo(message))
    val messageInfo: StateFlow<MessageInfo> = mutableMessageInfo.asStateFlow()

    private val mutableButtonInfo = MutableStateFlow(createButtonInfo(message))
    val buttonInfo: StateFlow<ButtonInfo> = mutableButtonInfo.asStateFlow()

    /**
     * Starts with the cached URL so observers have a value before the background fetch finishes.
     */
    private val mutableGamesLogoState = MutableStateFlow(cachedGamesLogoUrl)

    val gamesLogoState: StateFlow<String?> = mutableGamesLogoState.asStateFlow()

    init {
        // Always attempting to refresh the games logo, falling back to the cached URL
        viewModelScope.launch(ioDispatcher) {
            val latestUrl = userAgent?.let {
                GamesLogoFetcher(it).fetchLocalizedLogo()
            }
            // Falls back to the cached URL when userAgent is null or the fetch yields null. This
            // init block must stay below the flow declarations, because properties and init blocks
            // run in source order.
            mutableGamesLogoState.value = latestUrl ?: cachedGamesLogoUrl
        }
    }


    /**
     * Screen identifier used in every analytics call. The when is used as a value with no else
     * branch, so each message kind needs its own branch here.
     */
    val parentView: AppView
        get() {
            return when (message) {
                is ModerationMessage.Ban -> AppView.gameModerationBanInterstitial
                is ModerationMessage.Suspend ->
                    AppView.gameModerationGameSuspensionInterstitial

                is ModerationMessage.Warning ->
                    AppView.gameModerationWarningInterstitial
            }
        }

    /**
     * Ban and Suspend get only the guidelines button as primary. Warning gets "understand" as
     * primary and guidelines as secondary.
     */
    private fun createButtonInfo(message: ModerationMessage): ButtonInfo {
        val understandButton = ButtonConfig(
            titleId = R.string.moderation_view_warning_understand_button,
            action = {
                viewModelScope.launch {
                    acknowledgeModerationWarningPressed()
                }
            }
        )

        val communityButton = ButtonConfig(
            titleId = R.string.moderation_view_community_guidelines_button,
            action = {
                showCommunityGuidelines()
            }
        )

        return when (message) {
            is ModerationMessage.Ban,
            is ModerationMessage.Suspend -> ButtonInfo(primary = communityButton)

            is ModerationMessage.Warning -> ButtonInfo(
                primary = understandButton,
                secondary = communityButton
            )
        }
    }

    private fun createMessageInfo(message: ModerationMessage): MessageInfo {
        return when (message) {
            is ModerationMessage.Ban -> MessageInfo(
                titleId = R.string.moderation_ban_title,
                statusId = R.string.moderation_ban_status,
                statusParameter = null,
                explanationId = R.string.moderation_ban_explanation
            )

            is ModerationMessage.Suspend -> MessageInfo(
                titleId = R.string.moderation_suspension_title,
                statusId = if (message.until == null) R.string.moderation_suspension_status
                else R.string.moderation_suspension_status_with_until,
                statusParameter = message.until,
                explanationId = R.string.moderation_suspension_explanation
            )

            is ModerationMessage.Warning -> MessageInfo(
                titleId = R.string.moderation_warning_title,
                statusId = R.string.moderation_warning_status,
                statusParameter = null,
                explanationId = R.string.moderation_warning_explanation
            )
        }
    }

    /**
     * Returns true only if a response arrives within ACKNOWLEDGEMENT_REQUEST_TIMEOUT_MS and
     * carries no error. Each failure path logs a navigate failure for the given session and
     * returns false. On success it ends the session and asks the handler to recheck player access.
     */
    private suspend fun isModerationAcknowledgementSuccessful(
        enforcementId: String,
        session: Session
    ): Boolean {
        Log.d(logTag, "handleModerationAcknowledgement $parentView")
        val currentUserAgent = userAgent
        if (currentUserAgent == null) {
            Log.e(logTag, "handleModerationAcknowledgement failed UserAgent is null")
            moderationCL.logNavigateFailed(session, USER_AGENT_NULL_REASON)
            return false
        }

        // withTimeoutOrNull yields null once 3000 ms pass, which is treated as a timeout below.
        // The request itself runs on ioDispatcher.
        val response = withTimeoutOrNull(ACKNOWLEDGEMENT_REQUEST_TIMEOUT_MS) {
            withContext(ioDispatcher) {
                currentUserAgent
                    .acknowledgeModerationWarningForCurrentProfile(
                        enforcementId = enforcementId
                    )
            }
        }
        if (response == null) {
            Log.e(logTag, "handleModerationAcknowledgement failed $ACKNOWLEDGEMENT_TIMEOUT_REASON")
            moderationCL.logNavigateFailed(session, ACKNOWLEDGEMENT_TIMEOUT_REASON)
            return false
        }
        if (response.error != null) {
            Log.e(
                logTag, "handleModerationAcknowledgement failed ${response.error.message}"
            )
            moderationCL.logNavigateFailed(
                session, response.error.message ?: "Error code: ${response.error.code}"
            )
            return false
        }
        Log.d(logTag, "handleModerationAcknowledgement successful")
        moderationCL.logNavigateEnd(session)
        handler.checkPlayerAccess()
        return true
    }

    /**
     * The press and the navigate start are logged before the type check, so a call for a
     * non-warning message is still recorded, as a failed navigation. In that case the status stays
     * unchanged.
     */
    suspend fun acknowledgeModerationWarningPressed() {
        moderationCL.logModerationAcknowledgementButtonPressed(parentView)
        val session = moderationCL.logNavigateStart(
            AppView.gameAcknowledgeModerationButton,
            parentView,
            CommandValue.SelectCommand
        )
        val warning = message
        if (warning !is ModerationMessage.Warning) {
            Log.e(logTag, "acknowledgeModerationWarning called for non-warning message")
            moderationCL.logNavigateFailed(session, ACKNOWLEDGEMENT_CALLED_FOR_NON_WARNING_REASON)
            return
        }
        mutablePrimaryActionStatus.value = PrimaryActionStatus.Running

        if (isModerationAcknowledgementSuccessful(
                enforcementId = warning.enforcementId,
                session
            )
        ) {
            mutablePrimaryActionStatus.value = PrimaryActionStatus.Success
        } else {
            // On failure the toast is shown on the main dispatcher, then the screen is dismissed
            // with false.
            mutablePrimaryActionStatus.value = PrimaryActionStatus.Failed
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                handler.showToast(R.string.moderation_warning_acknowledgement_failed)
            }
            handler.dismiss(false)
        }
    }

    fun handleBackPressed() {
        moderationCL.logBackButtonPressed(parentView)
        val session = moderationCL.logNavigateStart(
            AppView.backButton,
            parentView,
            CommandValue.BackCommand
        )
        // Dismisses with true before ending the navigation session that was just started.
        handler.dismiss(true)
        moderationCL.logNavigateEnd(session)
    }

    fun showCommunityGuidelines() {
        moderationCL.logViewCommunityGuidelinesButtonPressed(parentView)
        moderationCL.logNavigateStart(
            AppView.communityGuideline,
            parentView,
            CommandValue.SelectCommand
        )
        // Null when there is no user agent or no current profile, and passed to the handler as
        // null.
        val profileId = userAgent?.currentProfile?.ucid
        handler.showCommunityGuidelines(profileId)
    }

    /**
     * The companion extends LogBase, which provides the logTag used throughout the class.
     */
    companion object : LogBase("ModerationViewModel") {
        const val USER_AGENT_NULL_REASON = "UserAgent is null"
        const val ACKNOWLEDGEMENT_TIMEOUT_REASON = "Acknowledgement timed out"
        const val ACKNOWLEDGEMENT_CALLED_FOR_NON_WARNING_REASON =
            "Acknowledge called for non-warning message"

        /**
         * Three seconds, in milliseconds, as required by withTimeoutOrNull.
         */
        const val ACKNOWLEDGEMENT_REQUEST_TIMEOUT_MS = 3_000L
    }
}
