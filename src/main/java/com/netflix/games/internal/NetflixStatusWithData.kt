/*
 * Pairs a NetflixStatus with an optional payload. success is the only factory that sets data, and
 * it uses status OK. statusOnly and failure leave data null and attach a message, and failure also
 * attaches a cause.
 */
package com.netflix.games.internal

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus

data class NetflixStatusWithData<T>(val status: NetflixStatus, val data: T?) {
    companion object {
        fun <T> success(data: T): NetflixStatusWithData<T> {
            return NetflixStatusWithData(NetflixStatus(StatusCode.OK), data)
        }

        /**
         * message defaults to null and is passed to setMessage unchanged.
         */
        fun <T> statusOnly(status: StatusCode, message: String? = null): NetflixStatusWithData<T> {
            return NetflixStatusWithData(NetflixStatus(status).apply { this.setMessage(message) }, null)
        }

        fun <T> failure(
            status: StatusCode,
            message: String?,
            throwable: Throwable?,
        ): NetflixStatusWithData<T> {
            return NetflixStatusWithData(NetflixStatus(status).apply {
                this.setMessage(message)
                this.setCause(throwable)
            }, null)
        }
    }
}
