package com.netflix.games

/**
 * Either a value ([Success]) or a typed error ([Failure]).
 */
sealed class Outcome<out A, out X> {
    data class Success<out A>(val value: A) : Outcome<A, Nothing>()

    data class Failure<out X>(val error: X) : Outcome<Nothing, X>()
}
