@file:JvmName("OutcomeFilters")

package com.netflix.games

/**
 * The values of the successful outcomes, in order; the failures are dropped.
 */
fun <A> Iterable<Outcome<A, *>>.filterValid(): List<A> = filterIsInstance<Outcome.Success<A>>().map { it.value }
