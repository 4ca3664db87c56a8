/*
 * Drives the screen that moves a guest player's data into a member profile. fetchUserData loads
 * guest and member details into the transfer info flow, and uiEventHandler turns screen events
 * into state changes. The confirm and merge paths both call claimGuestAccount on ioDispatcher and
 * publish the outcome through StateFlows, while Close events ask the screen to leave. The transfer
 * info must be loaded before the progress-choice or merge events have any effect, and a
 * confirmation dialog state must exist before a confirm event can start a claim. Every step is
 * also reported through accountTransferCl.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.GameApkSession
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent.OnConfirmAnimationFinish
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent.OnConfirmationBackClicked
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent.OnMerge
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent.OnMergeAnimationFinish
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent.OnTransferConfirmed
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent.OnUsingGuestProgress
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent.OnUsingProfileProgress
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.GuestData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MemberData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MergeState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every coroutine started here runs on ioDispatcher, which defaults to Dispatchers.IO.
 */
class AccountTransferViewModel(
    private val sdkAuthRepository: AuthRepository,
    private val accountTransferCl: AccountTransferCl = AccountTransferClImpl(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    sealed interface Event {
        /**
         * success is true only after a confirmation or merge animation finishes, and false when
         * NavigationBack is handled.
         */
        data class Close(val success: Boolean) : Event
    }

    private val _navigateTo = SingleLiveEvent<Event>()
    val navigateTo: SingleLiveEvent<Event>
        get() = _navigateTo

    /**
     * Starts hidden. When shown, uiEventOnClose holds the event that is replayed once the error
     * dialog is closed.
     */
    private val _showError: MutableStateFlow<ShowError> = MutableStateFlow(ShowError(false))
    val showErrorState: StateFlow<ShowError>
        get() = _showError.asStateFlow()

    /**
     * Null means no confirmation dialog. showConfirmation sets it, and OnConfirmAnimationFinish or
     * OnConfirmationBackClicked clears it.
     */
    private val _confirmationDialogState: MutableStateFlow<ConfirmationDialogState?> =
        MutableStateFlow<ConfirmationDialogState?>(null)
    val confirmationDialogState: StateFlow<ConfirmationDialogState?>
        get() = _confirmationDialogState

    /**
     * Stays null until fetchUserData succeeds. While it is null, the progress-choice events do
     * nothing and OnMerge returns early.
     */
    private val _transferInfo: MutableStateFlow<TransferInfoData?> =
        MutableStateFlow<TransferInfoData?>(null)
    val transferInfoData: StateFlow<TransferInfoData?>
        get() = _transferInfo

    private val _mergeState: MutableStateFlow<MergeState> = MutableStateFlow(MergeState())
    val mergeState: StateFlow<MergeState>
        get() = _mergeState

    val uiEventHandler: UiEventHandler = UiEventHandler { uiEvent ->
        when (uiEvent) {
            is AccountTransferUiEvent -> when (uiEvent) {
                // Keeping the member profile's progress maps to userChoseKeepGuest = false.
                OnUsingProfileProgress -> {
                    showConfirmation(isGuestProgress = false) {
                        accountTransferCl.logSelectedMemberProgress()
                    }
                }

                OnUsingGuestProgress -> {
                    showConfirmation(isGuestProgress = true) {
                        accountTransferCl.logSelectedGuestProgress()
                    }
                }

                OnTransferConfirmed -> {
                    // The command id is logged before the dialog state is checked, so it is
                    // recorded even when the method returns early below.
                    val commandId = accountTransferCl.logNavigateConfirmationContinue()
                    // Marks the dialog as confirmed and keeps the state it had before the update
                    var previousState: ConfirmationDialogState?
                    do {
                        previousState = _confirmationDialogState.value
                    } while (!_confirmationDialogState.compareAndSet(
                            previousState,
                            previousState?.copy(isConfirmed = true),
                        ))
                    val confirmationState = previousState

                    // With no dialog open there is nothing to claim, so no request is made.
                    if (confirmationState == null) {
                        Log.error(TAG, "Confirmation dialog state is null")
                        return@UiEventHandler
                    }

                    viewModelScope.launch(ioDispatcher) {
                        // The claim uses the snapshot taken before isConfirmed was set, so the
                        // guest id and choice match what the dialog showed.
                        val result = sdkAuthRepository.claimGuestAccount(
                            playerGuid = confirmationState.guestPlayerId,
                            userChoseKeepGuest = confirmationState.userChoseKeepGuest,
                        )

                        if (result.error != null) {
                            Log.error(TAG, "Error transferring guest account data: ${result.error}")
                            accountTransferCl.logNavigateConfirmationContinueFailure(
                                commandId = commandId,
                                errorCode = result.error?.code.toString(),
                            )
                            // Closing this error replays OnConfirmationBackClicked, which removes
                            // the dialog. Until then the dialog state keeps isConfirmed = true.
                            _showError.value = ShowError(
                                show = true,
                                errorCode = result.error?.code,
                                uiEventOnClose = OnConfirmationBackClicked,
                            )
                        } else {
                            accountTransferCl.logNavigateConfirmationContinueSuccess(commandId)
                            // On success isConfirmed is reset and isComplete is set. The dialog
                            // stays open until OnConfirmAnimationFinish clears it.
                            _confirmationDialogState.value =
                                confirmationState.copy(isConfirmed = false, isComplete = true)
                        }
                    }
                }

                // Clears the dialog before logging the end of the presentation and closing with
                // success.
                OnConfirmAnimationFinish -> {
                    _confirmationDialogState.value = null
                    accountTransferCl.logPresentationConfirmationEnd()
                    _navigateTo.value = Event.Close(true)
                }

                OnMerge -> {
                    val commandId = accountTransferCl.logNavigateMergeContinue()
                    // The merge needs the guest player id, so nothing is claimed before
                    // fetchUserData has filled this in.
                    val data = _transferInfo.value ?: return@UiEventHandler
                    // Same retry loop as the confirmation path: it flags the merge as running and
                    // keeps every other MergeState field.
                    do {
                        val current = _mergeState.value
                    } while (!_mergeState.compareAndSet(current, current.copy(isInProgress = true)))
                    viewModelScope.launch(ioDispatcher) {
                        // A merge always passes true as the second argument, with no dialog choice
                        // involved.
                        val result = sdkAuthRepository.claimGuestAccount(
                            data.guestData.guestPlayerId,
                            true,
                        )
                        if (result.error != null) {
                            Log.error(TAG, "Error merging guest account data: ${result.error}")
                            accountTransferCl.logNavigateMergeContinueFailure(
                                commandId = commandId,
                                errorCode = result.error?.code.toString(),
                            )
                            // After a failure isInProgress stays true, and closing the error
                            // dialog goes back through NavigationBack.
                            _showError.value = ShowError(
                                show = true,
                                errorCode = result.error?.code,
                                uiEventOnClose = BaseUiEvent.NavigationBack,
                            )
                        } else {
                            accountTransferCl.logNavigateMergeContinueSuccess(commandId)
                            // Replaces the whole MergeState, so only the two flags given here
                            // carry over.
                            _mergeState.value = MergeState(
                                isInProgress = false,
                                isConfirmed = true,
                            )
                        }
                    }
                }

                OnMergeAnimationFinish -> _navigateTo.value = Event.Close(true)

                OnConfirmationBackClicked -> {
                    // The back-start log returns the command id that the back-end log needs, with
                    // the dialog cleared and the presentation end logged in between.
                    val commandId = accountTransferCl.logNavigateConfirmationBackStart()
                    _confirmationDialogState.value = null
                    accountTransferCl.logPresentationConfirmationEnd()
                    accountTransferCl.logNavigateConfirmationBackEnd(commandId)
                }
            }

            is BaseUiEvent -> when (uiEvent) {
                is BaseUiEvent.CloseErrorDialog -> {
                    // Hides the error before dispatching its follow-up event. For example, a
                    // NavigationBack stored here then logs and closes with success = false.
                    _showError.value = ShowError(false)
                    // The handler can refer to itself because this lambda only runs after the
                    // property has been assigned.
                    uiEvent.uiEventOnClose?.let(uiEventHandler::onUiEvent)
                }

                BaseUiEvent.NavigationBack -> {
                    accountTransferCl.logNavigateBack()
                    _navigateTo.value = Event.Close(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Each call starts a new load, and the latest result overwrites transfer info or the error
     * state.
     */
    fun fetchUserData(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            val guestTransferType = sdkAuthRepository.fetchGuestTransferType()
            val profilesResult = sdkAuthRepository.getProfilesList()
            // A non-null snapshot from the current game session wins. The repository is asked only
            // when the snapshot is null.
            val hasPlayed =
                GameApkSession.hasUserPlayed.getSnapshot(context) ?: sdkAuthRepository.hasPlayedGame()
            val guestAccountData = sdkAuthRepository.guestAccountData
            val currentProfile = profilesResult.currentProfile
            val memberProfileName = currentProfile?.profileName
            val memberProfileAvatarUrl = currentProfile?.avatarUrl

            // Both a successful profiles result and guest data are required. The member name and
            // avatar may still be null when there is no current profile.
            if (profilesResult.status.isSuccess() && guestAccountData != null) {
                val guestPlayerId = guestAccountData.playerId
                val guestProfileName = guestAccountData.profileName
                val guestAvatarUrl = guestAccountData.avatarUrl
                _transferInfo.value = TransferInfoData(
                    GuestData(guestPlayerId, guestProfileName, guestAvatarUrl),
                    MemberData(memberProfileName, memberProfileAvatarUrl, hasPlayed),
                    guestTransferType,
                )
            } else {
                // The error code always comes from the profiles status, even when only the guest
                // data was missing.
                _showError.value = ShowError(
                    show = true,
                    errorCode = profilesResult.status.error.errorCode(),
                    uiEventOnClose = BaseUiEvent.NavigationBack,
                )
            }
        }
    }

    /**
     * Does nothing, not even logging, until transfer info is loaded. The caller's log runs before
     * the dialog state is published, and the presentation-start log runs after it.
     */
    private fun showConfirmation(
        isGuestProgress: Boolean,
        onProgress: () -> Unit,
    ) {
        val data = _transferInfo.value ?: return
        onProgress()
        _confirmationDialogState.value = ConfirmationDialogState(
            guestPlayerId = data.guestData.guestPlayerId,
            guestProfileName = data.guestData.guestProfileName,
            memberProfileName = data.memberData.memberProfileName,
            memberProfileHasProgress = data.memberData.memberProfileHasProgress,
            userChoseKeepGuest = isGuestProgress,
            isConfirmed = false,
            isComplete = false,
        )
        accountTransferCl.logPresentationConfirmationStart()
    }

    companion object {
        /**
         * Tag used for every Log.error call in this class.
         */
        private const val TAG = "AccountTransferViewModel"
    }
}
