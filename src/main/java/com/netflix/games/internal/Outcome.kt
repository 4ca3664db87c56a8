package com.netflix.games.internal

import com.netflix.mediaclient.StatusCode

/**
 * A value, or the status and message telling why there is none (missing from the first commit;
 * written from its callers, the Firebase client and credentials repository, which read it as
 * value and error).
 */
class Outcome<T> private constructor(val value: T?, val error: Error) {
    class Error(val status: StatusCode, val message: String?) {
        val isError: Boolean
            get() = status.isError()
    }

    companion object {
        fun <T> success(value: T): Outcome<T> = Outcome(value, Error(StatusCode.OK, null))

        fun <T> error(status: StatusCode, message: String?): Outcome<T> = Outcome(null, Error(status, message))
    }
}
