package com.netflix.games

/**
 * Receives the result of an asynchronous SDK call. A callback that takes a nullable result also
 * takes the non-null one (Callback<X?> serves where Callback<X> is asked for).
 */
fun interface Callback<in T> {
    fun onResult(result: NetflixResult<T>)
}
