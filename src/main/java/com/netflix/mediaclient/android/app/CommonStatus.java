package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * The statuses the agents and screens hand on, under the names they use. Where StatusConstants
 * holds a status of the same code this is that instance, so both compare equal by code and by
 * reference.
 */
public interface CommonStatus {
    ImmutableStatus OK = StatusConstants.OK;
    ImmutableStatus Ok = OK;
    ImmutableStatus SUCCESS = OK;
    /**
     * What user initialisation completes with, whether or not a user was restored.
     */
    ImmutableStatus DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST = OK;
    ImmutableStatus UNKNOWN = StatusConstants.UNKNOWN;
    ImmutableStatus Unknown = UNKNOWN;
    /** What the registration form logs for an error event that carries no status. */
    ImmutableStatus DEFAULT = UNKNOWN;
    ImmutableStatus NOT_IMPLEMENTED = UNKNOWN;
    ImmutableStatus NETWORK_ERROR = StatusConstants.NETWORK_ERROR;
    /**
     * The failure the profile repositories report; the screens compare against it.
     */
    ImmutableStatus INTERNAL_ERROR = StatusConstants.INTERNAL_ERROR;
    ImmutableStatus INTERNAL_FAILURE = INTERNAL_ERROR;
    ImmutableStatus ERROR = INTERNAL_ERROR;
    ImmutableStatus FETCH_PROFILES_FAILURE = INTERNAL_ERROR;
    ImmutableStatus CLOSE_MENU = INTERNAL_ERROR;
    ImmutableStatus SDK_INIT_FAILED = StatusConstants.NGP_PLATFORM_NOT_CREATED;
    ImmutableStatus REQUEST_TIMEOUT = new ImmutableStatus(StatusCode.REQUEST_TIMEOUT);
    ImmutableStatus LOGIN_TIMEOUT = new ImmutableStatus(StatusCode.LOGIN_TIMEOUT);
    ImmutableStatus SELECT_PROFILE_TIMEOUT = new ImmutableStatus(StatusCode.SELECT_PROFILE_TIMEOUT);
    /**
     * Device identity and DRM.
     */
    ImmutableStatus DRM_UNSUPPORTED_SCHEME = StatusConstants.MSL_DRM_UNSUPPORTED_SCHEME;
    ImmutableStatus WIDEVINE_NOT_SUPPORTED = StatusConstants.DRM_FAILURE_CDM_GENERIC_ERROR;
    ImmutableStatus WIDEVINE_IDS_LOAD_FAILED = StatusConstants.DRM_FAILURE_CDM_GENERIC_ERROR;
    ImmutableStatus WIDEVINE_PLUGIN_BAD_STATE = StatusConstants.WIDEVINE_PLUGIN_IN_BAD_STATE;
    ImmutableStatus MEDIADRM_STATE_ERROR = StatusConstants.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION;
    ImmutableStatus ESN_CREATION_FAILED = StatusConstants.MSL_ESN_GENERIC_ERROR;
    ImmutableStatus ESN_MIGRATION_NO_CONNECTIVITY = StatusConstants.ESN_MIGRATION_NO_CONNECTIVITY;
    ImmutableStatus MSL_CRYPTO_UNSUPPORTED_SCHEME = StatusConstants.MSL_CRYPTO_UNSUPPORTED_SCHEME;
    ImmutableStatus MSL_CHALLENGE_FAILED = StatusConstants.MSL_BAD_CHALLENGE;
    ImmutableStatus RETRIES_EXCEEDED = StatusConstants.MSL_APPBOOT_RETRY_MAX_REACHED;
    ImmutableStatus FAILURE = StatusConstants.MSL_FAILED_TO_CREATE_CLIENT;
    /**
     * Sign-in.
     */
    ImmutableStatus SIGN_IN_REQUIRED = StatusConstants.SIGNIN_NO_SSO_TOKEN;
    ImmutableStatus GENERIC_FAILURE = StatusConstants.CREATE_SSO_TOKEN_FAILURE;
    ImmutableStatus LOGIN_FAILED = StatusConstants.OAUTH2_LOGIN_FAILURE;
    ImmutableStatus LOGIN_MISSING_FIELDS = StatusConstants.NGP_LOGIN_MISSING_FIELDS_ERROR;
    ImmutableStatus UNRECOGNIZED_EMAIL = new ImmutableStatus(StatusCode.ERROR_UNRECOGNIZED_EMAIL);
    ImmutableStatus INCORRECT_PASSWORD = new ImmutableStatus(StatusCode.ERROR_INCORRECT_PASSWORD);
    ImmutableStatus INCORRECT_PHONE_NUMBER = StatusConstants.NGP_LOGIN_INCORRECT_PHONE_NUMBER;
    ImmutableStatus ACCOUNT_ALREADY_EXISTS = StatusConstants.ACCOUNT_ALREADY_EXISTS;
    /**
     * Sign-up and guest accounts: a response that lacks its data.
     */
    ImmutableStatus MISSING_DATA = StatusConstants.NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA;
    ImmutableStatus MISSING_SIGNUP_INIT = StatusConstants.NGP_SIGNUP_INIT_RESPONSE_MISSING_DATA;
    ImmutableStatus REGISTRATION_SUBMIT_MISSING_DATA = StatusConstants.NGP_REGISTRATION_SUBMIT_RESPONSE_MISSING_DATA;
    ImmutableStatus NAVIGATE_BACK_MISSING_DATA = StatusConstants.NGP_SIGNUP_NAVIGATE_BACK_RESPONSE_MISSING_DATA;
    ImmutableStatus GUEST_TO_MEMBER_MISSING_DATA = StatusConstants.NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_MISSING_DATA;
    ImmutableStatus GUEST_ACCOUNT_MISSING_DATA = StatusConstants.NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA;
    ImmutableStatus GUEST_ACCOUNT_NOT_CREATED = StatusConstants.NGP_CREATE_GUEST_ACCOUNT_FAILURE;
    /**
     * Profiles.
     */
    ImmutableStatus PROFILE_SWITCH_FAILED = StatusConstants.MSL_SWITCH_PROFILE_FAILED;
    ImmutableStatus GAMER_TOKEN_MISSING = StatusConstants.SWITCH_PROFILE_OFFLINE_IDS_MISSING;
    ImmutableStatus USER_ID_TOKEN_MISSING = StatusConstants.SWITCH_PROFILE_OFFLINE_USERID_TOKEN_MISSING;
    ImmutableStatus PIN_NOT_MATCHED = StatusConstants.PROFILE_ACCESS_PIN_INCORRECT;
    /**
     * Push tokens.
     */
    ImmutableStatus PushRegisterFailed = StatusConstants.PUSH_FAILED_TO_REGISTER_TOKEN;
    ImmutableStatus PushRevokeFailed = StatusConstants.PUSH_FAILED_TO_REVOKE_TOKEN;
}
