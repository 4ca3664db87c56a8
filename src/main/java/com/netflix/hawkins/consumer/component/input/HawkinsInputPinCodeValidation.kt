package com.netflix.hawkins.consumer.component.input

/**
 * Validation applied to a pin code input.
 *
 * @param value the string the validation uses.
 */
sealed class HawkinsInputPinCodeValidation(val value: String) {
    /**
     * Gives only the subclass name, never the value, for example "Pattern" or "None".
     */
    override fun toString() = this::class.java.simpleName

    class Pattern(value: String) : HawkinsInputPinCodeValidation(value)

    /** Performs no validation. */
    object None : HawkinsInputPinCodeValidation("")

    class Custom(value: String) : HawkinsInputPinCodeValidation(value)

    class Label(value: String) : HawkinsInputPinCodeValidation(value)
}
