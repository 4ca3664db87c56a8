/*
 * Immutable gate state holding the entered birth year, the pin validation status and the count of
 * failed attempts.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation

data class PlayerGateViewState(
    private val maximumGateFailures: Int,
    val birthYear: String,
    val validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Default,
    val failedAttempts: Int = 0,
) {
    /**
     * For example, a limit of 3 with 1 failure gives 2, and the result is never clamped at zero.
     */
    val remainingAttempts: Int
        get() = maximumGateFailures - failedAttempts
}
