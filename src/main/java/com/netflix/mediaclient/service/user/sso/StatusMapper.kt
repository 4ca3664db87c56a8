/*
 * Translates server-side denial and error signals into StatusImpl values built on StatusCode
 * constants. The limit, access and renew mappers take action strings and send any unrecognised
 * string to a per-family fallback code, while switchStatus takes a GameTermination enum from the
 * profile-switch mutation. When a non-null detail message is supplied, it is attached to the
 * status and the status is marked retriable; renewStatus takes no detail and never does this.
 */
package com.netflix.mediaclient.service.user.sso

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusImpl
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation as SwitchProfileOperation
import com.netflix.nfgsdk.internal.graphql.data.type.GameTermination

object StatusMapper {
    @JvmStatic
    fun limitStatus(action: String?, detail: String?): StatusImpl {
        return when (action) {
            "ONLINE_SLOTS_EXCEEDED" -> StatusImpl(StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED)
            "TOKENS_EXCEEDED" -> StatusImpl(StatusCode.NGP_LIMIT_TOKENS_EXCEEDED)
            "NO_SLOTS_AVAILABLE" -> StatusImpl(StatusCode.NGP_LIMIT_NO_SLOTS_AVAILABLE)
            else -> StatusImpl(StatusCode.NGP_LIMIT_ERROR_UNKNOWN_ACTION)
        }.apply {
            detail?.let {
                setMessage(it)
                setRetriable(true)
            }
        }
    }

    @JvmStatic
    fun accessStatus(action: String, detail: String?): StatusImpl {
        // Matching uses exact, case-sensitive string equality, so "needs_signup" would fall to
        // NGP_ACCESS_DENIED_UNKNOWN_ACTION.
        return when (action) {
            "NEEDS_SIGNUP" -> StatusImpl(StatusCode.NGP_ACCESS_NEEDS_SIGNUP)
            "LOGOUT_SUGGESTED" -> StatusImpl(StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED)
            "PROFILE_BANNED" -> StatusImpl(StatusCode.NGP_ACCESS_PROFILE_BANNED)
            "PROFILE_WARNED" -> StatusImpl(StatusCode.NGP_ACCESS_PROFILE_WARNED)
            "APP_UPDATE_REQUIRED" -> StatusImpl(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
            "GAME_SUNSET" -> StatusImpl(StatusCode.NGP_ACCESS_GAME_SUNSET)
            "FORCE_LOGOUT" -> StatusImpl(StatusCode.NGP_ACCESS_FORCE_LOGOUT)
            "PROFILE_SUSPENDED" -> StatusImpl(StatusCode.NGP_ACCESS_PROFILE_SUSPENDED)
            "PROFILE_RESELECTION_REQUIRED" -> StatusImpl(StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED)
            else -> StatusImpl(StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION)
        }.apply {
            detail?.let {
                setMessage(it)
                setRetriable(true)
            }
        }
    }

    @JvmStatic
    fun renewStatus(action: String): StatusImpl {
        // Only TOKEN_INVALID and TOKEN_ACTIVE get their own codes; any other action is reported as
        // RENEW_SSO_TOKEN_FAILURE.
        return when (action) {
            "TOKEN_INVALID" -> StatusImpl(StatusCode.RENEW_SSO_TOKEN_INVALID)
            "TOKEN_ACTIVE" -> StatusImpl(StatusCode.RENEW_SSO_TOKEN_ACTIVE)
            else -> StatusImpl(StatusCode.RENEW_SSO_TOKEN_FAILURE)
        }
    }

    @JvmStatic
    fun switchStatus(code: GameTermination, detail: SwitchProfileOperation.ErrorInfo?): StatusImpl {
        // This when is an expression over the enum with no else branch, so it must list every
        // GameTermination constant; a new constant in that type stops this from compiling until it
        // is handled here.
        return when (code) {
            GameTermination.PASSPORT_NOT_AVAILABLE -> StatusImpl(StatusCode.PASSPORT_NOT_AVAILABLE)
            GameTermination.PASSPORT_INVALID -> StatusImpl(StatusCode.PASSPORT_INVALID)
            GameTermination.PROFILE_ACCESS_PIN_NOT_SUPPLIED -> StatusImpl(StatusCode.PROFILE_ACCESS_PIN_NOT_SUPPLIED)
            GameTermination.PROFILE_ACCESS_PIN_INCORRECT -> StatusImpl(StatusCode.PROFILE_ACCESS_PIN_INCORRECT)
            GameTermination.UNEXPECTED_INTERNAL_FAILURE -> StatusImpl(StatusCode.UNEXPECTED_INTERNAL_FAILURE)
            GameTermination.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER -> StatusImpl(StatusCode.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER)
            GameTermination.CUSTOMER_LOOKUP_FAILURE -> StatusImpl(StatusCode.CUSTOMER_LOOKUP_FAILURE)
            GameTermination.CUSTOMER_NOT_FOUND -> StatusImpl(StatusCode.CUSTOMER_NOT_FOUND)
            GameTermination.GAMER_ID_CREATION_FAILURE -> StatusImpl(StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE)
            GameTermination.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD -> StatusImpl(StatusCode.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD)
            // Some targets carry different names from their source constants, as here and for
            // GAMER_ID_CREATION_FAILURE above.
            GameTermination.AUTHORIZATION_FAILURE -> StatusImpl(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR)
            GameTermination.PROFILE_NOT_MATURE_ENOUGH -> StatusImpl(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH)
            GameTermination.PROFILE_DELETED -> StatusImpl(StatusCode.SWITCH_PROFILE_DELETED)
            // UNKNOWN__, FAILED_TO_CREATE_GAMER_ACCESS_TOKEN and the PROFILE_ACCCESS spelling
            // share the generic MSL_SWITCH_PROFILE_FAILED, separate from
            // PROFILE_ACCESS_PIN_INCORRECT above.
            GameTermination.UNKNOWN__, GameTermination.FAILED_TO_CREATE_GAMER_ACCESS_TOKEN, GameTermination.PROFILE_ACCCESS_PIN_INCORRECT -> StatusImpl(
                StatusCode.MSL_SWITCH_PROFILE_FAILED
            )
        }.apply {
            detail?.message()?.let {
                setMessage(it)
                setRetriable(true)
            }
        }
    }
}
