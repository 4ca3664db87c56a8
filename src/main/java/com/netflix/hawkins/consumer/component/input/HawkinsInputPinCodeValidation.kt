package com.netflix.hawkins.consumer.component.input

/**
 * Validation applied to a pin code input.
 *
 * @param value the string the validation uses.
 */
sealed class HawkinsInputPinCodeValidation(val value: String) {
    /** The message shown under the input. */
    val message: String get() = value

    /**
     * Gives only the subclass name, never the value, for example "Pattern" or "None".
     */
    override fun toString() = this::class.java.simpleName

    class Error(value: String) : HawkinsInputPinCodeValidation(value)

    /** Performs no validation. */
    object Default : HawkinsInputPinCodeValidation("")

    class Warning(value: String) : HawkinsInputPinCodeValidation(value)

    class Valid(value: String) : HawkinsInputPinCodeValidation(value)
}
