/*
 * Drives the parental gate view model directly and records what it reports. The analytics object
 * collects each submitted result with its attempt count, and the listener collects validated years
 * and cancellations. Each test feeds birth years relative to the current calendar year, so the
 * checks hold whatever year they run in. The assertions then read the view state, the last UI
 * event and those two lists.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.fragment.app.FragmentActivity
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parental gate's birth-year rules: an adult year passes, a wrong year counts a failure, and the last allowed failure closes the gate. */
@RunWith(RobolectricTestRunner::class)
class PlayerGateViewModelTest {
    /**
     * The tests lean on these values: two failed submissions end the gate, and with 18 and 125 a
     * year 30 years back passes, 10 years back fails, and 126 years back is TooOld.
     */
    private val config = PlayerGateConfig(listOf(PlayerGateLocation.SIGN_IN), 2, PlayerAgeGate(18, 125))
    /**
     * Each logSubmitBirthdate call appends (isSuccess, attempts); the pass below logs 0 attempts,
     * and failures log the running count.
     */
    private val logged = mutableListOf<Pair<Boolean, Int>>()
    private val outcomes = mutableListOf<String>()
    private val cl = object : PlayerGateCl {
        override fun logSubmitBirthdate(isSuccess: Boolean, location: PlayerGateLocation?, attempts: Int) {
            logged += isSuccess to attempts
        }
        override fun startNavigationLevel(activity: FragmentActivity?, view: AppView?, location: PlayerGateLocation?) = Unit
        override fun endNavigationLevel(activity: FragmentActivity?, view: AppView?, reason: RenderCompletionReason, isCancelNavigationLevelSession: Boolean) = Unit
    }
    private val listener = object : PlayerGateViewModel.Listener {
        override fun onBirthYearValidated(birthYear: Int) { outcomes += "valid $birthYear" }
        override fun onDialogCanceled() { outcomes += "canceled" }
    }
    private val viewModel = PlayerGateViewModel(config, cl, gateLocation = PlayerGateLocation.SIGN_IN, listener = listener)
    /**
     * JUnit makes a new instance per test, so this year, the lists and the view model all start
     * fresh in each test.
     */
    private val year = LocalDate.now().year

    @Test
    fun anAdultBirthYearPassesTheGate() {
        // The second argument is "invalid" in every call here; only the year string drives the
        // outcome asserted.
        viewModel.updateBirthYear("${year - 30}", "invalid")

        assertEquals(listOf("valid ${year - 30}"), outcomes)
        // OnDismiss(true) marks the pass; the failure path below ends with OnDismiss(false).
        assertEquals(PlayerGateViewModel.Event.OnDismiss(true), viewModel.uiEvent.value)
        assertEquals(listOf(true to 0), logged)
    }

    @Test
    fun wrongYearsCountFailuresAndTheLastOneClosesTheGate() {
        // Ten years old is under 18, so this first failure sets an error and counts 1, but it
        // neither cancels nor tells the listener anything.
        viewModel.updateBirthYear("${year - 10}", "invalid")
        assertTrue(viewModel.viewState.value.validation is HawkinsInputPinCodeValidation.Error)
        assertEquals(1, viewModel.viewState.value.failedAttempts)
        assertTrue(outcomes.isEmpty())

        // A future year also fails; as the second failure it reaches the limit of 2, so the
        // listener hears canceled and the dismiss event carries false.
        viewModel.updateBirthYear("${year + 1}", "invalid")

        assertEquals(listOf(false to 1, false to 2), logged)
        assertEquals(listOf("canceled"), outcomes)
        assertEquals(PlayerGateViewModel.Event.OnDismiss(false), viewModel.uiEvent.value)
    }

    @Test
    fun aYearBeforeTheOldestAllowedAgeIsRefusedAndShortInputIsNotChecked() {
        // Two digits are not a full year, so the validation stays Default and, as the later count
        // of 1 shows, no failure is counted.
        viewModel.updateBirthYear("19", "invalid")
        assertEquals(HawkinsInputPinCodeValidation.Default, viewModel.viewState.value.validation)

        viewModel.updateBirthYear("${year - 126}", "invalid")

        // The validator is asked directly to tell TooOld apart, since the view state only shows
        // that one failure was counted.
        assertEquals(BirthYearValidator.Result.Invalid.TooOld, viewModel.birthYearValidator.validate(year - 126))
        assertEquals(1, viewModel.viewState.value.failedAttempts)
    }
}
