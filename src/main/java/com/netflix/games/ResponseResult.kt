package com.netflix.games

/**
 * A server call's result with what the response tells of itself (its trace id), or null when no
 * response came (missing from the first commit; written from the deep link generator and fetcher,
 * which make it, and the deep link service, which reads both halves).
 */
class ResponseResult<T>(private val result: NetflixResult<T>, private val details: String?) {
    fun result(): NetflixResult<T> = result

    fun details(): String? = details
}

/** The same result under the name the deep link domain classes give it. */
typealias ResultWithValue<T> = ResponseResult<T>
