package com.netflix.mediaclient.service.user

import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.service.user.signup.LoginResponse
import com.netflix.mediaclient.service.user.login.LoginResult

/**
 * Parameters of a login attempt, together with the retry settings to use for it.
 */
sealed class LoginParams(val authType: AuthType?, open val maxRetries: Int, open val retryDelayStartMilliseconds: Long) {

    /** The login workflow's names for the password and OAuth2 params (sent with the app language and with the game session id). */
    typealias AppLanguage = Credentials

    typealias GameSession = OAuth2LoginParams

    /** The fake params under the login workflow's name. */
    typealias Fake = FakeLoginParams

    /** The retry settings under the names the login workflow's retry reads them by. */
    fun initialRetryDelayMs() = retryDelayStartMilliseconds

    fun maxRetryCount() = maxRetries

    /**
     * Password login; by default one retry, with the retry delay starting at 200 ms.
     */
    data class Credentials(
        val id: String,
        val password: String,
        val countryCode: String? = null,
        @JvmField val countryIsoCode: String? = null,
        @JvmField val isSmartLockLogin: Boolean = false,
        val recaptchaResponseTime: Int = 0,
        val recaptchaResponseToken: String? = null,
        val recaptchaError: String? = null,
        val profileIconSize: ImageSize? = ImageSize.SIZE_320,
        val autoProfileSelect: Boolean = false,
        val autoSetHandle: Boolean = false,
        override val maxRetries: Int = 1,
        override val retryDelayStartMilliseconds: Long = 200L
    ) : LoginParams(AuthType.password, maxRetries, retryDelayStartMilliseconds)

    /**
     * OAuth2 login by authorization code and state; allows four retries by default, against one
     * for password login.
     */
    data class OAuth2LoginParams(
        val authCode: String,
        val state: String,
        val profileIconSize: ImageSize? = ImageSize.SIZE_320,
        override val maxRetries: Int = 4,
        override val retryDelayStartMilliseconds: Long = 200L
    ) : LoginParams(AuthType.oAuth2, maxRetries, retryDelayStartMilliseconds)

    /**
     * Carries no auth type and zero retry settings, and is built without a response.
     */
    class FakeLoginParams protected constructor() : LoginParams(null, 0, 0L) {

        override val maxRetries: Int = 0

        override val retryDelayStartMilliseconds: Long = 0L

        /**
         * Read by equals, hashCode and toString, which throw UninitializedPropertyAccessException
         * until it is assigned.
         */
        lateinit var response: LoginResponse
            private set

        /** The response as the login's result, which the login workflow answers a fake login with. */
        fun result() = LoginResult(response.status, response.accountData, response.flowState)

        /**
         * Compares retry settings and response only; authType is null for every instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FakeLoginParams) return false
            if (maxRetries != other.maxRetries) return false
            if (retryDelayStartMilliseconds != other.retryDelayStartMilliseconds) return false
            return response == other.response
        }

        override fun hashCode(): Int =
            (maxRetries.hashCode() * 31 + retryDelayStartMilliseconds.hashCode()) * 31 + response.hashCode()

        override fun toString(): String =
            "FakeLoginParams(maxRetries=$maxRetries, retryDelayStartMilliseconds=$retryDelayStartMilliseconds, response=$response)"

        companion object {
            const val DEFAULT_MAX_RETRIES = 8
        }
    }
}
