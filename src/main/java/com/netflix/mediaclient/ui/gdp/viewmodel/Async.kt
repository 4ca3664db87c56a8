package com.netflix.mediaclient.ui.gdp.viewmodel

/**
 * Represents an asynchronous operation: Uninitialized means the task is pending, Loading means it is in
 * progress and may carry a value, Success represents success and contains/produces a value, and Fail
 * represents failure and has a throwable that contains more information.
 */
sealed class Async<out T>(private val value: T?) {
    object Uninitialized : Async<Nothing>(null)
    data class Loading<out T>(val value: T? = null) : Async<T>(value)
    data class Fail<out T>(val error: Throwable, val value: T? = null) : Async<T>(value)
    data class Success<out T>(val value: T?) : Async<T>(value) {
        override operator fun invoke() = value
    }

    /**
     * Uninitialized always returns null; Loading and Fail return null unless built with a value,
     * so null here does not mean failure.
     */
    open operator fun invoke(): T? = value
}
