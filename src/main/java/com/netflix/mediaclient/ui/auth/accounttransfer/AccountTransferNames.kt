package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.GuestAccountData
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.common.compose.UiEvent

/*
 * The account transfer's names that no file holds, written where its view model, client log and
 * screens name them: the screen's events, the client log's interface (as AccountTransferClImpl
 * implements it; each navigation returns its session, which the caller hands back to end it), and
 * the error state in the form the view model builds it.
 */

sealed interface AccountTransferUiEvent : UiEvent {
    object OnUsingProfileProgress : AccountTransferUiEvent
    object OnUsingGuestProgress : AccountTransferUiEvent
    object OnTransferConfirmed : AccountTransferUiEvent
    object OnConfirmAnimationFinish : AccountTransferUiEvent
    object OnMerge : AccountTransferUiEvent
    object OnMergeAnimationFinish : AccountTransferUiEvent
    object OnConfirmationBackClicked : AccountTransferUiEvent
}

interface AccountTransferCl {
    fun logPresentationConfirmationStart()
    fun logPresentationConfirmationEnd()
    fun logSelectedGuestProgress()
    fun logSelectedMemberProgress()
    fun logNavigateBack()
    fun logNavigateConfirmationContinue(): Session
    fun logNavigateMergeContinue(): Session
    fun logNavigateConfirmationContinueSuccess(commandId: Session)
    fun logNavigateMergeContinueSuccess(commandId: Session)
    fun logNavigateConfirmationContinueFailure(commandId: Session, errorCode: String)
    fun logNavigateMergeContinueFailure(commandId: Session, errorCode: String)
    fun logNavigateConfirmationBackStart(): Session
    fun logNavigateConfirmationBackEnd(commandId: Session)
}

/** social's ShowError under the parameter name the view model gives its flag. */
internal fun ShowError(show: Boolean, errorCode: Int? = null, uiEventOnClose: UiEvent? = null): ShowError =
    ShowError(showError = show, errorCode = errorCode, uiEventOnClose = uiEventOnClose)

/** The repository's guest account data, read as a property. */
internal val AuthRepository.guestAccountData: GuestAccountData?
    get() = getGuestAccountData()

/** A failed status's error is its status code, and the error's code that code's value. */
internal val Status.error: StatusCode
    get() = statusCode

internal fun StatusCode.errorCode(): Int = value
