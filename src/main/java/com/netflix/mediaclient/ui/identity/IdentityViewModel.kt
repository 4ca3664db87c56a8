/*
 * Drives a screen for picking a public handle: it loads the handle rules from the current profile,
 * checks whether a typed handle is available, saves a chosen handle, and fetches suggested
 * handles, posting every outcome through LiveData. fetchProfilesList must run first, because it
 * sets the profile that startEditProfileCLSession needs and replaces the default regex and length
 * limits. checkHandleAvailability and setHandle follow the same path: cancel the previous job and
 * its logging session, wait 300 ms, open a Logger session, call the repository, close the session
 * with the result, then post an Event. suggestHandle moves suggestHandleState between ENABLED,
 * DISABLED and NOT_AVAILABLE and may schedule the suggest tooltip.
 */
package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.InputKind
import com.netflix.cl.model.ProfileSettings
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.ValidateInputRejected
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.EditProfile
import com.netflix.cl.model.event.session.action.ValidateInput
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.HandleRequestStatus
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.SuggestHandleStatus

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlinx.coroutines.delay

internal class IdentityViewModel(private val repository: IdentityRepository) : ViewModel() {
    companion object {
        const val TAG = "nf_IdentityViewModel_TAG"
        /**
         * Latin-script letters or digits, 3 to 16 characters, matching MIN_LENGTH and MAX_LENGTH.
         */
        const val FALLBACK_REGEX = "^[\\p{script=latin}0-9]{3,16}$"
        const val MAX_LENGTH = 16
        const val MIN_LENGTH = 3
    }

    /**
     * Events reach observers through uiEvents; the result events carry the handle that was sent,
     * so a late result can be matched against the current text.
     */
    sealed class Event {
        object Loading : Event()
        object Error : Event()
        object Finish : Event()
        data class HandleAvailabilityResult(val handle: String, val status: CheckHandleAvailabilityRequest.Result?) : Event()
        data class SetHandleResult(val handle: String, val status: SetHandleRequest.Result?) : Event()
    }

    enum class HandleCheckError {
        NOT_AVAILABLE, INVALID_CHAR, MAX_COUNT_EXCEEDED, TOO_SHORT_COUNT, HIDE_ERROR
    }

    /**
     * regex, minLength and maxLength start from the fallback constants and are replaced by
     * handleResponse once a profile with a handle configuration arrives.
     */
    var regex: Regex = Regex(FALLBACK_REGEX)

    var minLength: Int = MIN_LENGTH

    var maxLength: Int = MAX_LENGTH

    /**
     * Each job field holds the latest coroutine of its kind, so a new call can cancel the one
     * still pending.
     */
    private var handleAvailabilityJob: Job? = null
    private var setHandleJob: Job? = null
    private var suggestJob: Job? = null
    private var resetJob: Job? = null
    private var tooltipJob: Job? = null
    private val tooltipDelay = 3.toDuration(DurationUnit.SECONDS)

    private val uiEventsData = MutableLiveData<Event>()
    private val profileData = MutableLiveData<UserProfile>()
    /**
     * Suggest starts as NOT_AVAILABLE and only becomes ENABLED through enableSuggestHandle or a
     * successful suggestion.
     */
    private val suggestHandleStateData = MutableLiveData(SuggestHandleState.NOT_AVAILABLE)
    private val showTooltipData = MutableLiveData(false)
    private val suggestedHandleData = MutableLiveData("")

    val profile: LiveData<UserProfile>
        get() = profileData

    val showSuggestHandleTooltip: LiveData<Boolean>
        get() = showTooltipData

    val suggestHandleState: LiveData<SuggestHandleState>
        get() = suggestHandleStateData

    val suggestedHandle: LiveData<String>
        get() = suggestedHandleData

    val uiEvents: LiveData<Event>
        get() = uiEventsData

    private var editProfileAction: EditProfile? = null

    /**
     * Non-null only while an edit-profile session is open; the end method uses it to tell whether
     * there is anything to close.
     */
    private var editProfileSessionId: Long? = null

    /**
     * With no open session this does nothing. Otherwise it cancels the session, ends it normally
     * on an Ok status, or ends it with ActionFailed carrying the alert error code, which may be
     * null, for any other status or a null result.
     */
    private fun endEditProfileCLSession(result: SetHandleRequest.Result?, cancelled: Boolean) {
        editProfileSessionId?.let { id ->
            if (cancelled) {
                Logger.cancelSession(id)
                Log.d(TAG, "endEditProfileCLSession: cancelled")
            } else if (result?.status == HandleRequestStatus.Ok) {
                Logger.endSession(editProfileSessionId)
                Log.d(TAG, "endEditProfileCLSession: OK")
            } else {
                editProfileAction?.let {
                    Logger.endSession(ActionFailed(it, result?.alertFields?.errorCode))
                    Log.d(TAG, "endEditProfileCLSession: action failed ${result?.alertFields?.errorCode}")
                }
            }

            editProfileSessionId = null
            editProfileAction = null
        }
    }

    /**
     * An ERROR status posts Event.Error and keeps the current rules; list is not read. With a
     * profile, a missing config value falls back per field: minLength 4 with no maxLength gives
     * limits of 4 and 16.
     */
    private fun handleResponse(status: Status?, list: List<UserProfile>, profile: UserProfile?) {
        if (status == CommonStatus.ERROR) {
            uiEventsData.value = Event.Error
            return
        }
        profile?.let {
            val handleConfig = it.handleConfiguration
            minLength = handleConfig?.minLength ?: MIN_LENGTH
            maxLength = handleConfig?.maxLength ?: MAX_LENGTH
            // A pattern that fails to compile throws; the catch keeps the previous regex instead
            // of the fallback.
            try {
                regex = Regex(handleConfig?.pattern ?: FALLBACK_REGEX)
            } catch (e: Exception) {
                Log.e(TAG, "Exception compiling the regex pattern ${handleConfig?.pattern}")
            }
            profileData.value = it
        }
    }

    private var validateInputSessionId: Long? = null

    private var validateInputAction: ValidateInput? = null

    /**
     * Any open session is cancelled first so that two sessions never overlap. If no profile has
     * loaded yet, no session opens, and the later end call becomes a no-op.
     */
    private fun startEditProfileCLSession(handle: String, isUpdatingHandle: Boolean) {
        if (editProfileSessionId != null) {
            endEditProfileCLSession(result = null, cancelled = true)
        }
        val profile = profileData.value ?: return
        val updateType: ProfileSettings = ProfileSettings(null, null, handle, null, null, null, null, null)
        editProfileAction = EditProfile(
            AppView.submitButton,
            profile.profileGuid,
            if (isUpdatingHandle) AppView.createPublicHandle else AppView.editPublicHandle,
            updateType,
            null, null)

        editProfileSessionId = Logger.startSession(editProfileAction)
        Log.d(TAG, "startEditProfileCLSession: $editProfileSessionId")
    }

    /**
     * Cancelling a pending tooltip job before its 3-second delay ends means the tooltip neither
     * shows nor counts as shown.
     */
    private fun showSuggestHandleTooltipIfNeeded() {
        tooltipJob?.cancel()
        if (repository.shouldShowSuggestHandleTooltip()) {
            tooltipJob = viewModelScope.launch {
                delay(tooltipDelay.inWholeMilliseconds)
                showTooltipData.value = true
                repository.suggestHandleTooltipShown()
            }
        }
    }

    /**
     * The session is cleared before the job is cancelled, so the coroutine's own end call then
     * finds no session to close.
     */
    fun cancelHandleAvailabilityCheck() {
        endValidateInputCLSession(cancelled = true)
        handleAvailabilityJob?.cancel()
    }

    fun cancelSuggestHandleJob() {
        suggestJob?.cancel()
    }

    /**
     * Rapid typing restarts this each time, so only a handle left alone for 300 ms reaches the
     * repository.
     */
    fun checkHandleAvailability(handle: String) {
        cancelHandleAvailabilityCheck()
        handleAvailabilityJob = viewModelScope.launch {
            // Short pause so a newer call can cancel this one before the request starts
            delay(300)
            startValidateInputCLSession()
            val result = repository.checkHandleAvailability(handle)
            endValidateInputCLSession(result)
            // A job cancelled while waiting for the repository must not post a stale result over a
            // newer handle's result.
            if (isActive) {
                uiEventsData.value = Event.HandleAvailabilityResult(handle, result)
            }
        }
    }

    /**
     * Only the error code is filled in; every other field is null.
     */
    fun createAlertFieldsWithErrorCodeForCL(errorCode: String): AlertFields =
        AlertFields(
            null,
            null,
            errorCode,
            null, null)

    fun enableSuggestHandle() {
        suggestHandleStateData.value = SuggestHandleState.ENABLED
        showSuggestHandleTooltipIfNeeded()
    }

    /**
     * When the result has no error code, the rejection reason defaults to the numeric value of
     * PUBLIC_HANDLE_UNAVAILABLE_ERROR as a string. Unlike the edit-profile version, the fields are
     * cleared even when no session was open.
     */
    fun endValidateInputCLSession(
            result: CheckHandleAvailabilityRequest.Result? = null,
            cancelled: Boolean = false) {
        validateInputSessionId?.let { id ->
            if (cancelled) {
                Logger.cancelSession(id)
                Log.d(TAG, "endValidateInputCLSession: cancelled")
            } else if (result?.status == HandleRequestStatus.Ok) {
                Logger.endSession(id)
                Log.d(TAG, "endValidateInputCLSession: OK")
            } else {
                validateInputAction?.let {
                    val rejectedReason = result?.alertFields?.errorCode ?: StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR.value.toString()
                    Logger.endSession(ValidateInputRejected(it, rejectedReason))
                    Log.d(TAG, "endValidateInputCLSession: rejected $rejectedReason")
                }
            }
        }

        validateInputSessionId = null
        validateInputAction = null
    }

    /**
     * The repository callback goes to handleResponse, which is where the handle rules and profile
     * are set.
     */
    fun fetchProfilesList() {
        repository.getProfilesList { status, list, profile ->
            handleResponse(status, list, profile)
        }
    }

    /**
     * Mirrors checkHandleAvailability: the open edit session and the previous job are cancelled,
     * and a call left alone for 300 ms opens its own session around the repository call.
     */
    fun setHandle(handle: String, isUpdatingHandle: Boolean) {
        endEditProfileCLSession(result = null, cancelled = true)
        setHandleJob?.cancel()
        setHandleJob = viewModelScope.launch {
            delay(300)
            startEditProfileCLSession(handle, isUpdatingHandle)
            val result = repository.setHandle(handle)
            endEditProfileCLSession(result, false)
            if (isActive) {
                uiEventsData.value = Event.SetHandleResult(handle, result)
            }
        }
    }

    /**
     * The ValidateInput action sets only the input kind.
     */
    fun startValidateInputCLSession() {
        if (validateInputSessionId != null) {
            endValidateInputCLSession(cancelled = true)
        }
        validateInputAction = ValidateInput(null, InputKind.publicHandle, null, null, null)
        validateInputSessionId = Logger.startSession(validateInputAction)
        Log.d(TAG, "startValidateInputCLSession $validateInputSessionId")
    }

    /**
     * A user request cancels any pending tooltip and marks it shown, because the user has already
     * found the button.
     */
    fun suggestHandle(isUserInitiated: Boolean, isUpdatingHandle: Boolean) {
        cancelSuggestHandleJob()
        if (isUserInitiated) {
            tooltipJob?.cancel()
            repository.suggestHandleTooltipShown()
        }
        suggestJob = viewModelScope.launch {
            // The button stays disabled for the whole request and only re-enables through a
            // resetJob or a failure branch.
            suggestHandleStateData.value = SuggestHandleState.DISABLED
            // A user request fetches a fresh handle and logs the button press; otherwise the
            // prefetched suggestion is used.
            val result = if (isUserInitiated) {
                Log.d(TAG, "user initiated suggest handle")
                val appView = if (isUpdatingHandle) AppView.createPublicHandle else AppView.editPublicHandle
                Logger.logEvent(Selected(AppView.requestAutoGenHandleButton,
                        appView,
                        CommandValue.RefreshCommand,
                        null))
                repository.fetchSuggestedHandle()
            } else {
                Log.d(TAG, "use prefetched suggested handle")
                repository.usePrefetchedSuggestedHandle()
            }
            if (isActive) {
                when (result.status) {
                    SuggestHandleStatus.Unknown, SuggestHandleStatus.NetworkError, SuggestHandleStatus.ServerInternalError,
                    SuggestHandleStatus.NoMoreSuggestHandlesError, SuggestHandleStatus.ThrottledError -> {
                        Log.d(TAG, "suggest handle failed, with status: ${result.status}")
                        // After a failed user request the button comes back 3000 ms later. A
                        // failed initial load hides the feature with NOT_AVAILABLE instead.
                        if (isUserInitiated) {
                            Log.d(TAG, "user initiated suggest handle failed, with status: ${result.status}")
                            resetJob = viewModelScope.launch {
                                delay(3000)
                                suggestHandleStateData.value = SuggestHandleState.ENABLED
                            }
                        } else {
                            Log.d(TAG, "initial suggest handle failed, with status: ${result.status}")
                            suggestHandleStateData.value = SuggestHandleState.NOT_AVAILABLE
                        }
                    }
                    SuggestHandleStatus.Ok -> {
                        Log.d(TAG, "suggest handle success with handle: ${result.handle}")
                        // The suggestion is posted at once, while re-enabling waits
                        // result.delayMillis only for user requests; for example, a delay of 2000
                        // keeps the button disabled for 2 seconds after the new handle appears.
                        resetJob = viewModelScope.launch {
                            // Only user requests wait before the button is enabled again
                            if (isUserInitiated) {
                                delay(result.delayMillis)
                            }
                            suggestHandleStateData.value = SuggestHandleState.ENABLED
                            showSuggestHandleTooltipIfNeeded()
                        }
                        // A null handle is posted as an empty string, since suggestedHandleData
                        // holds a non-null String.
                        suggestedHandleData.value = result.handle ?: ""
                    }
                }
            }
        }
    }

    fun suggestHandleTooltipShown() {
        showTooltipData.value = false
    }

    /**
     * The text goes into the same LiveData as suggestions, so observers receive the restored
     * handleText just like a suggested one.
     */
    fun updateEditTextFieldForStateRestore(handleText: String) {
        suggestedHandleData.value = handleText
    }

    /**
     * viewModelScope cancels the jobs when the ViewModel is cleared, but the Logger sessions those
     * jobs opened still need to be cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
        endValidateInputCLSession(cancelled = true)
        endEditProfileCLSession(result = null, cancelled = true)
    }

    enum class SuggestHandleState {
        ENABLED, DISABLED, NOT_AVAILABLE
    }
}
