package com.netflix.mediaclient.service.websocket.token

import com.netflix.mediaclient.StatusCode

/**
 * Models the response for a GWAT request.
 */
sealed interface GwatResponse {

    /**
     * Success always reports StatusCode.OK; Failure carries its own code.
     */
    val statusCode: StatusCode

    /**
     * Non-null only for Success; Failure always returns null for both nonce and gwat.
     */
    val nonce: String?

    val gwat: String?

    /**
     * Signifies that the requested gwat was successfully obtained.
     */
    data class Success(
        override val gwat: String,
        override val nonce: String
    ) : GwatResponse {
        override val statusCode: StatusCode
            get() = StatusCode.OK
    }

    /**
     * Signifies the gwat request failed.
     *
     * @property errorMessage is a free-form string with the reason for failure.
     */
    data class Failure(
        override val statusCode: StatusCode,
        val errorMessage: String?
    ) : GwatResponse {
        override val nonce: String?
            get() = null

        override val gwat: String?
            get() = null
    }
}
