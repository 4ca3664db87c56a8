package com.netflix.mediaclient.ui.gdp

/**
 * This class represents the state of an asynchronous operation. It can be one of four states:
 * [Uninitialized], [Loading], [Success], or [Fail].
 *
 * [Success] has a [value] which is the value of a successful operation.
 * [Fail] has an [error] which is the error of a failed operation.
 *
 * Invoking the [Async] object will return the value held by the current state, or null if there is
 * none.
 *
 * @param T The type of the value held by the state.
 * @param value The value held by the state, if any.
 */
internal sealed class Async<out T>(private val value: T?) {
    /**
     * The operation has not yet been initialized.
     */
    object Uninitialized : Async<Nothing>(null)

    /**
     * The operation is currently loading.
     *
     * @param value The value of the operation, if any.
     */
    data class Loading<T>(val value: T? = null) : Async<T>(value)

    /**
     * The operation has completed successfully.
     *
     * @param value The value of the operation
     */
    data class Success<T>(val value: T) : Async<T>(value) {
        /**
         * Success always holds a non-null T, so this override narrows the return type and callers
         * need no null check.
         */
        override operator fun invoke(): T = value
    }

    /**
     * The operation has failed.
     *
     * @param error The error that caused the failure.
     * @param value The value of the operation, if any.
     */
    data class Fail<T>(val error: Throwable, val value: T? = null) : Async<T>(value)

    /**
     * Returns the value held by this state.
     *
     * @return The value held by this state, or null if there is none.
     */
    open operator fun invoke(): T? {
        /**
         * Loading and Fail may carry an earlier value, which is returned here. Uninitialized
         * always returns null.
         */
        return this.value
    }
}
