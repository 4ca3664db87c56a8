/*
 * ViewModel behind the birth-year gate dialog. It holds the input state in a StateFlow, emits
 * one-shot dismiss events through LiveData, and reports outcomes to the optional listener and to
 * the PlayerGateCl logger. updateBirthYear drives most of the flow: input shorter than four
 * characters only updates the text, while longer input is validated. A valid year calls
 * onBirthYearValidated; an invalid year counts a failure and dismisses once no attempts remain.
 * completionReason and isDismissed are set along these paths and later read by endNavigationLevel.
 * Factory reads the app view and gate location from an optional bundle.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.auth.parentalgate.BirthYearValidator.Result
import com.netflix.mediaclient.ui.auth.parentalgate.BirthYearValidator.Result.Invalid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

class PlayerGateViewModel(
    private val config: PlayerGateConfig,
    private val cl: PlayerGateCl,
    private val appView: AppView? = null,
    private val gateLocation: PlayerGateLocation? = null,
    private val listener: Listener? = null
) : ViewModel() {
    sealed interface Event {
        /**
         * isSuccess is true when sent from onBirthYearValidated and false when sent from
         * onDismiss.
         */
        data class OnDismiss(val isSuccess: Boolean) : Event
    }

    /**
     * Setting LiveData.value must happen on the main thread, so updateBirthYear and the dismiss
     * methods need main-thread callers.
     */
    private val uiEventSource = MutableLiveData<Event>()

    private val mutableViewState: MutableStateFlow<PlayerGateViewState> =
        MutableStateFlow(PlayerGateViewState(maximumGateFailures = config.maximumGateFailures, birthYear = ""))
    /**
     * Only onDismiss sets this, so a successful validation leaves it false; endNavigationLevel
     * passes it on as the cancel flag.
     */
    private var isDismissed = false
    /**
     * Starts as Canceled, so ending the navigation level before any outcome reports a
     * cancellation.
     */
    private var completionReason = RenderCompletionReason.Canceled

    val uiEvent: LiveData<Event> = uiEventSource
    val viewState: StateFlow<PlayerGateViewState>
        get() = mutableViewState.asStateFlow()

    val birthYearValidator = BirthYearValidator(config.playerAgeGate)

    fun endNavigationLevel(fragmentActivity: FragmentActivity?) {
        cl.endNavigationLevel(
            activity = fragmentActivity,
            view = appView,
            reason = completionReason,
            isCancelNavigationLevelSession = isDismissed,
        )
    }

    fun startNavigationLevel(fragmentActivity: FragmentActivity?) {
        cl.startNavigationLevel(fragmentActivity, appView, gateLocation)
    }

    fun onBirthYearValidated(birthYear: Int) {
        // Set before the listener and event fire, so an endNavigationLevel call triggered by them
        // already reports Success.
        completionReason = RenderCompletionReason.Success
        listener?.onBirthYearValidated(birthYear)
        uiEventSource.value = Event.OnDismiss(true)
    }

    fun onDismiss(renderCompletionReason: RenderCompletionReason = RenderCompletionReason.Canceled) {
        // Callers other than updateBirthYear can pass a different reason; the default is Canceled.
        completionReason = renderCompletionReason
        isDismissed = true
        listener?.onDialogCanceled()
        uiEventSource.value = Event.OnDismiss(false)
    }

    fun updateBirthYear(birthYearString: String, invalidBirthdateText: String) {
        when {
            // Only the text is copied here, so an Error validation from an earlier attempt stays
            // visible after the field is cleared.
            birthYearString.isEmpty() -> {
                mutableViewState.value = mutableViewState.value.copy(birthYear = birthYearString)
            }
            birthYearString.length < 4 -> {
                // Partial input resets validation to Default, which clears a previous error as
                // soon as the user edits.
                mutableViewState.value = mutableViewState.value.copy(
                    birthYear = birthYearString,
                    validation = HawkinsInputPinCodeValidation.Default,
                )
            }
            birthYearString.length >= 4 -> {
                mutableViewState.value = mutableViewState.value.copy(birthYear = birthYearString)

                // Text of four or more characters that is not numeric becomes 0, and the validator
                // judges that value like any other year.
                val birthYear = birthYearString.toIntOrNull() ?: 0
                when (birthYearValidator.validate(birthYear)) {
                    Result.Valid -> {
                        mutableViewState.value = mutableViewState.value.copy(
                            validation = HawkinsInputPinCodeValidation.Valid("")
                        )
                        // Logs the failure count from before this success; for example, a valid
                        // entry after two wrong years logs 2.
                        cl.logSubmitBirthdate(
                            true,
                            gateLocation,
                            viewState.value.failedAttempts
                        )
                        onBirthYearValidated(birthYear)
                    }
                    Invalid.FutureYear, Invalid.TooYoung, Invalid.TooOld -> {
                        // The count is incremented before logging, so the third wrong year logs 3.
                        mutableViewState.value = mutableViewState.value.copy(
                            validation = HawkinsInputPinCodeValidation.Error(invalidBirthdateText),
                            failedAttempts = mutableViewState.value.failedAttempts + 1
                        )
                        cl.logSubmitBirthdate(
                            false,
                            gateLocation,
                            viewState.value.failedAttempts
                        )

                        // When the view state reports no remaining attempts, the gate closes as
                        // cancelled and the listener's onDialogCanceled runs.
                        if (viewState.value.remainingAttempts <= 0) {
                            onDismiss(RenderCompletionReason.Canceled)
                        }
                    }
                }
            }
        }
    }

    class Factory(
        private val cl: PlayerGateCl,
        private val bundle: Bundle?,
        private val config: PlayerGateConfig,
        private val listener: Listener? = null
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // On API 33 and later the typed getSerializable overload is used; older versions use
            // the untyped call with a safe cast. Both give null when the bundle or key is absent.
            val appView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getSerializable("PlayerGateDialog_app_view", AppView::class.java)
            } else {
                bundle?.getSerializable("PlayerGateDialog_app_view") as? AppView
            }
            val gateLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getSerializable("PlayerGateDialog_player_gate_location", PlayerGateLocation::class.java)
            } else {
                bundle?.getSerializable("PlayerGateDialog_player_gate_location") as? PlayerGateLocation
            }
            return PlayerGateViewModel(
                config = config,
                cl = cl,
                appView = appView,
                gateLocation = gateLocation,
                listener = listener
            ) as T
        }
    }

    /**
     * Receives exactly one callback per outcome: onBirthYearValidated on success, or
     * onDialogCanceled from onDismiss.
     */
    interface Listener {
        fun onBirthYearValidated(birthYear: Int)
        fun onDialogCanceled()
    }
}
