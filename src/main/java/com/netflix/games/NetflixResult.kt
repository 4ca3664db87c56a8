package com.netflix.games

/**
 * The result of an SDK call: the data on success, else the error.
 */
data class NetflixResult<out T>(val data: T?, val error: Error?) {
    companion object {
        @JvmStatic
        fun <T> withData(data: T?): NetflixResult<T> = NetflixResult(data, null)

        @JvmStatic
        fun <T> withError(error: Error): NetflixResult<T> = NetflixResult(null, error)

        @JvmStatic
        @JvmOverloads
        fun <T> withError(errorCode: Int, errorMessage: String? = null): NetflixResult<T> =
            NetflixResult(null, Error(errorCode, errorMessage))
    }
}
