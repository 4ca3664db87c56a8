/*
 * Shared, pre-built ImmutableStatus instances, each wrapping one StatusCode, plus alias names that
 * point at the same objects. All are created together, in textual order, when the interface is
 * first initialised. A field referenced by simple name in an initialiser must be declared above
 * it, so every alias has to stay below its target. Because every entry is an ImmutableStatus, each
 * reports isRetryable false and a null message, and its success and recoverability come from its
 * code.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

public interface StatusConstants {
    /**
     * OK and UNKNOWN come first because the aliases SUCCESS and UNKNOWN_FAILURE reuse these exact
     * objects. So status == OK and status == SUCCESS always give the same answer.
     */
    public static final ImmutableStatus OK = new ImmutableStatus(StatusCode.OK);
    public static final ImmutableStatus UNKNOWN = new ImmutableStatus(StatusCode.UNKNOWN);
    /** The logout request's outcomes (missing from the first commit): the server refused the logout; its answer held no outcome. */
    public static final ImmutableStatus LOGOUT_FAILURE = new ImmutableStatus(StatusCode.MSL_LOGOUT_FAILED);
    /**
     * An alias, not a new object: UNKNOWN_FAILURE == UNKNOWN is true, so callers may compare
     * against either name by reference.
     */
    public static final ImmutableStatus UNKNOWN_FAILURE = UNKNOWN;
    /**
     * Each of these is its own instance. BaseStatus.equals compares only code and cause, so new
     * ImmutableStatus(StatusCode.NETWORK_ERROR) equals NETWORK_ERROR, while == between them is
     * false.
     */
    public static final ImmutableStatus NETWORK_ERROR = new ImmutableStatus(StatusCode.NETWORK_ERROR);
    public static final ImmutableStatus SERVER_ERROR = new ImmutableStatus(StatusCode.SERVER_ERROR);
    public static final ImmutableStatus NO_CONNECTIVITY = new ImmutableStatus(StatusCode.NO_CONNECTIVITY);
    public static final ImmutableStatus INIT_SERVICE_TIMEOUT = new ImmutableStatus(StatusCode.INIT_SERVICE_TIMEOUT);
    /**
     * Filled by a static helper declared just below. Calling a method before its declaration is
     * allowed, unlike naming a later field. The call runs at this point in the initialisation
     * order, before MSL_FAILED_TO_CREATE_CLIENT exists.
     */
    public static final ImmutableStatus MSL_FAILED_TO_CREATE_CLIENT_ON_APPBOOT = createMslFailedToCreateClientOnAppboot();

    /**
     * A static interface method is not inherited by implementing classes, so it is reached only as
     * StatusConstants.createMslFailedToCreateClientOnAppboot(). Each call returns a new object
     * that is equal to the field above but not identical to it.
     */
    static ImmutableStatus createMslFailedToCreateClientOnAppboot() {
        new ImmutableStatus(StatusCode.INIT_SERVICE_TIMEOUT_WEBSOCKET);
        return new ImmutableStatus(StatusCode.MSL_FAILED_TO_CREATE_CLIENT_ON_APPBOOT);
    }

    /**
     * This entry and the _ON_APPBOOT one above wrap different codes, so they are neither == nor
     * equal to each other.
     */
    public static final ImmutableStatus MSL_FAILED_TO_CREATE_CLIENT = new ImmutableStatus(StatusCode.MSL_FAILED_TO_CREATE_CLIENT);
    public static final ImmutableStatus MSL_APPBOOT_RETRY_MAX_REACHED = new ImmutableStatus(StatusCode.MSL_APPBOOT_RETRY_MAX_REACHED);
    /**
     * Each DRM_FAILURE_ entry wraps the StatusCode of the same name, so going from a code to its
     * constant is a direct name match; none of them is an alias of another.
     */
    public static final ImmutableStatus DRM_FAILURE_GOOGLE_CDM_PROVISIONING_DENIED = new ImmutableStatus(StatusCode.DRM_FAILURE_GOOGLE_CDM_PROVISIONING_DENIED);
    public static final ImmutableStatus DRM_FAILURE_GOOGLE_DECLINED_PROVISIONING = new ImmutableStatus(StatusCode.DRM_FAILURE_GOOGLE_DECLINED_PROVISIONING);
    public static final ImmutableStatus DRM_FAILURE_CDM_FAILED_TO_PROVIDE_PROVISION_RESPONSE = new ImmutableStatus(StatusCode.DRM_FAILURE_CDM_FAILED_TO_PROVIDE_PROVISION_RESPONSE);
    public static final ImmutableStatus DRM_FAILURE_CDM_PROVISIONING_EMPTY = new ImmutableStatus(StatusCode.DRM_FAILURE_CDM_PROVISIONING_EMPTY);
    public static final ImmutableStatus DRM_FAILURE_CDM_PROVISIONING = new ImmutableStatus(StatusCode.DRM_FAILURE_CDM_PROVISIONING);
    public static final ImmutableStatus DRM_FAILURE_CDM_GENERIC_ERROR = new ImmutableStatus(StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR);
    public static final ImmutableStatus MSL_LEGACY_CRYPTO = new ImmutableStatus(StatusCode.MSL_LEGACY_CRYPTO);
    public static final ImmutableStatus WIDEVINE_PLUGIN_IN_BAD_STATE = new ImmutableStatus(StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE);
    public static final ImmutableStatus MSL_DRM_UNSUPPORTED_SCHEME = new ImmutableStatus(StatusCode.MSL_DRM_UNSUPPORTED_SCHEME);
    public static final ImmutableStatus MSL_CRYPTO_UNSUPPORTED_SCHEME = new ImmutableStatus(StatusCode.MSL_CRYPTO_UNSUPPORTED_SCHEME);
    public static final ImmutableStatus MSL_ESN_GENERIC_ERROR = new ImmutableStatus(StatusCode.MSL_ESN_GENERIC_ERROR);
    public static final ImmutableStatus DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST = new ImmutableStatus(StatusCode.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST);
    public static final ImmutableStatus DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE = new ImmutableStatus(StatusCode.DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE);
    public static final ImmutableStatus DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED = new ImmutableStatus(StatusCode.DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED);
    public static final ImmutableStatus MSL_BLACKLISTED_DEVICE_FATAL = new ImmutableStatus(StatusCode.MSL_BLACKLISTED_DEVICE_FATAL);
    public static final ImmutableStatus MSL_BAD_CHALLENGE = new ImmutableStatus(StatusCode.MSL_BAD_CHALLENGE);
    public static final ImmutableStatus MSL_MASTER_TOKEN_NULL = new ImmutableStatus(StatusCode.MSL_MASTER_TOKEN_NULL);
    public static final ImmutableStatus MSL_HMAC_NONCE_ERROR = new ImmutableStatus(StatusCode.MSL_HMAC_NONCE_ERROR);
    public static final ImmutableStatus WIDEVINE_L1_ALL_ZEROS_SIGNATURE_CHALLENGE = new ImmutableStatus(StatusCode.WIDEVINE_L1_ALL_ZEROS_SIGNATURE_CHALLENGE);
    public static final ImmutableStatus DRM_FAILURE_MEDIADRM_STATE_EXCEPTION = new ImmutableStatus(StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION);
    public static final ImmutableStatus INTERNAL_ERROR = new ImmutableStatus(StatusCode.INTERNAL_ERROR);
    public static final ImmutableStatus PRIMARY_PROFILE_NOT_FOUND = new ImmutableStatus(StatusCode.PRIMARY_PROFILE_NOT_FOUND);
    public static final ImmutableStatus ESN_MIGRATION_NO_CONNECTIVITY = new ImmutableStatus(StatusCode.ESN_MIGRATION_NO_CONNECTIVITY);
    public static final ImmutableStatus PROFILE_ACCESS_PIN_INCORRECT = new ImmutableStatus(StatusCode.PROFILE_ACCESS_PIN_INCORRECT);
    public static final ImmutableStatus UNEXPECTED_INTERNAL_FAILURE = new ImmutableStatus(StatusCode.UNEXPECTED_INTERNAL_FAILURE);
    /**
     * MSL_SWITCH_PROFILE_FAILED and the SWITCH_PROFILE_ entries each wrap a distinct code, so a
     * caller can tell which one came back by comparing the returned status with these constants.
     */
    public static final ImmutableStatus MSL_SWITCH_PROFILE_FAILED = new ImmutableStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED);
    /**
     * Holds the same code as LOGOUT_FAILURE but is a separate object.
     * LOGOUT_FAILURE.equals(MSL_LOGOUT_FAILED) is true through BaseStatus.equals, yet
     * LOGOUT_FAILURE == MSL_LOGOUT_FAILED is false, so compare these two with equals or through
     * getStatusCode.
     */
    public static final ImmutableStatus MSL_LOGOUT_FAILED = new ImmutableStatus(StatusCode.MSL_LOGOUT_FAILED);
    public static final ImmutableStatus MSL_LOGOUT_USERAGENT_NOT_INITIALIZED = new ImmutableStatus(StatusCode.MSL_LOGOUT_USERAGENT_NOT_INITIALIZED);
    public static final ImmutableStatus SWITCH_PROFILE_UNKNOWN_ID = new ImmutableStatus(StatusCode.SWITCH_PROFILE_UNKNOWN_ID);
    public static final ImmutableStatus SWITCH_PROFILE_MISSING_UCID = new ImmutableStatus(StatusCode.SWITCH_PROFILE_MISSING_UCID);
    public static final ImmutableStatus SWITCH_PROFILE_OFFLINE_IDS_MISSING = new ImmutableStatus(StatusCode.SWITCH_PROFILE_OFFLINE_IDS_MISSING);
    public static final ImmutableStatus SWITCH_PROFILE_OFFLINE_USERID_TOKEN_MISSING = new ImmutableStatus(StatusCode.SWITCH_PROFILE_OFFLINE_USERID_TOKEN_MISSING);
    /**
     * Most of the sign-in and login entries from here down to NGP_LOGIN_MISSING_FIELDS_ERROR are
     * targets of the short aliases at the end of the interface, so they must stay declared above
     * those aliases.
     */
    public static final ImmutableStatus NGP_PLATFORM_NOT_CREATED = new ImmutableStatus(StatusCode.NGP_PLATFORM_NOT_CREATED);
    public static final ImmutableStatus USER_SIGNIN_THROTTLED = new ImmutableStatus(StatusCode.USER_SIGNIN_THROTTLED);
    public static final ImmutableStatus USER_SIGNIN_FAILURE_DEFAULT = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT);
    public static final ImmutableStatus USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION);
    public static final ImmutableStatus USER_SIGNIN_FAILURE_INCORRECT_PASSWORD = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD);
    public static final ImmutableStatus USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID);
    public static final ImmutableStatus USER_SIGNIN_FAILURE_SIGNUP_REQUIRED = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_SIGNUP_REQUIRED);
    public static final ImmutableStatus USER_SIGNIN_FAILURE_INELIGIBLE = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE);
    public static final ImmutableStatus NGP_LOGIN_INCORRECT_PHONE_NUMBER = new ImmutableStatus(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER);
    public static final ImmutableStatus NGP_LOGIN_UNKNOWN_ERROR = new ImmutableStatus(StatusCode.NGP_LOGIN_UNKNOWN_ERROR);
    public static final ImmutableStatus NGP_LOGIN_MISSING_FIELDS_ERROR = new ImmutableStatus(StatusCode.NGP_LOGIN_MISSING_FIELDS_ERROR);
    /**
     * OAUTH2_LOGIN_FAILURE and NGP_OFFLINE_TOKEN_EXPIRED have no alias.
     * NGP_ACCESS_APP_UPDATE_REQUIRED has two, APP_UPDATE_REQUIRED and
     * APP_VERSION_NO_LONGER_SUPPORTED, so all three names refer to one object.
     */
    public static final ImmutableStatus OAUTH2_LOGIN_FAILURE = new ImmutableStatus(StatusCode.OAUTH2_LOGIN_FAILURE);
    public static final ImmutableStatus NGP_OFFLINE_TOKEN_EXPIRED = new ImmutableStatus(StatusCode.NGP_OFFLINE_TOKEN_EXPIRED);
    public static final ImmutableStatus NGP_ACCESS_APP_UPDATE_REQUIRED = new ImmutableStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED);
    /**
     * CREATE_SSO_TOKEN_FAILURE, RENEW_SSO_TOKEN_FAILURE, SIGNIN_NO_SSO_TOKEN and
     * CONSUME_SSO_TOKEN_FAILURE wrap four separate codes, so none of them equals another.
     */
    public static final ImmutableStatus CREATE_SSO_TOKEN_FAILURE = new ImmutableStatus(StatusCode.CREATE_SSO_TOKEN_FAILURE);
    public static final ImmutableStatus RENEW_SSO_TOKEN_FAILURE = new ImmutableStatus(StatusCode.RENEW_SSO_TOKEN_FAILURE);
    public static final ImmutableStatus SIGNIN_NO_SSO_TOKEN = new ImmutableStatus(StatusCode.SIGNIN_NO_SSO_TOKEN);
    public static final ImmutableStatus CONSUME_SSO_TOKEN_FAILURE = new ImmutableStatus(StatusCode.CONSUME_SSO_TOKEN_FAILURE);
    /**
     * The _RESPONSE_MISSING_DATA entries carry no text beyond their code, because getMessage is
     * null on an ImmutableStatus. A caller that wants detail must build a MutableStatus and call
     * setMessage.
     */
    public static final ImmutableStatus NGP_LOGIN_CONFIG_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_LOGIN_CONFIG_RESPONSE_MISSING_DATA);
    public static final ImmutableStatus NGP_SIGNUP_INIT_RESPONSE_MISSING_DATA = createNgpSignupInitResponseMissingData();

    /**
     * Returns a fresh status wrapping NGP_SIGNUP_INIT_RESPONSE_MISSING_DATA on every call; only
     * the field above keeps the one shared instance.
     */
    static ImmutableStatus createNgpSignupInitResponseMissingData() {
        new ImmutableStatus(StatusCode.NGP_LOGIN_CONFIG_RESPONSE_MISSING_RECAPTCHA_DATA);
        return new ImmutableStatus(StatusCode.NGP_SIGNUP_INIT_RESPONSE_MISSING_DATA);
    }

    public static final ImmutableStatus NGP_ACCOUNT_UPGRADE_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_ACCOUNT_UPGRADE_RESPONSE_MISSING_DATA);
    public static final ImmutableStatus NGP_REGISTRATION_SUBMIT_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_REGISTRATION_SUBMIT_RESPONSE_MISSING_DATA);
    public static final ImmutableStatus NGP_CREATE_GUEST_ACCOUNT_FAILURE = createNgpCreateGuestAccountFailure();

    /**
     * Static, so it is reached only as StatusConstants.createNgpCreateGuestAccountFailure(). Each
     * call yields a new object that is equal to, but not the same as,
     * NGP_CREATE_GUEST_ACCOUNT_FAILURE.
     */
    static ImmutableStatus createNgpCreateGuestAccountFailure() {
        new ImmutableStatus(StatusCode.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_MISSING_DATA);
        return new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_FAILURE);
    }

    /**
     * The NGP_CREATE_GUEST_ACCOUNT_ variants each wrap their own code, so status ==
     * NGP_CREATE_GUEST_ACCOUNT_FAILURE matches none of them.
     */
    public static final ImmutableStatus NGP_CREATE_GUEST_ACCOUNT_AUTO_PROFILE_SELECTION_FAIL = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_AUTO_PROFILE_SELECTION_FAIL);
    public static final ImmutableStatus NGP_CREATE_GUEST_ACCOUNT_AUTO_HANDLE_SET_FAIL = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_AUTO_HANDLE_SET_FAIL);
    public static final ImmutableStatus NGP_CREATE_GUEST_ACCOUNT_MSL_TOKEN_SET_FAIL = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_MSL_TOKEN_SET_FAIL);
    public static final ImmutableStatus NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA);
    public static final ImmutableStatus NGP_SIGNUP_NAVIGATE_BACK_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_SIGNUP_NAVIGATE_BACK_RESPONSE_MISSING_DATA);
    public static final ImmutableStatus NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_MISSING_DATA);
    public static final ImmutableStatus NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA);
    public static final ImmutableStatus NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA);
    public static final ImmutableStatus PUSH_FAILED_TO_REGISTER_TOKEN = new ImmutableStatus(StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN);
    public static final ImmutableStatus PUSH_FAILED_TO_REVOKE_TOKEN = new ImmutableStatus(StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN);
    /**
     * ERROR_ACCOUNT_PASSWORD_NOT_SET is aliased below as ACCOUNT_PASSWORD_NOT_SET.
     * ACCOUNT_ALREADY_EXISTS and NGP_ACCESS_GAME_SUNSET have no alias.
     */
    public static final ImmutableStatus ERROR_ACCOUNT_PASSWORD_NOT_SET = new ImmutableStatus(StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET);
    public static final ImmutableStatus ACCOUNT_ALREADY_EXISTS = new ImmutableStatus(StatusCode.ACCOUNT_ALREADY_EXISTS);
    public static final ImmutableStatus NGP_ACCESS_GAME_SUNSET = new ImmutableStatus(StatusCode.NGP_ACCESS_GAME_SUNSET);

    /** The sign-in results under the names the login request maps the server's causes to. */
    public static final ImmutableStatus SUCCESS = OK;
    /**
     * Each alias is the very object of its target, so INCORRECT_PASSWORD ==
     * USER_SIGNIN_FAILURE_INCORRECT_PASSWORD is true and code may test either name. Every target
     * lies above, as a reference by simple name in an initialiser requires.
     */
    public static final ImmutableStatus INCORRECT_USER_LOGIN_ID = USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID;
    public static final ImmutableStatus INCORRECT_PASSWORD = USER_SIGNIN_FAILURE_INCORRECT_PASSWORD;
    public static final ImmutableStatus INACTIVE_SUBSCRIPTION = USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION;
    public static final ImmutableStatus THROTTLED = USER_SIGNIN_THROTTLED;
    public static final ImmutableStatus INELIGIBLE = USER_SIGNIN_FAILURE_INELIGIBLE;
    /**
     * This alias and APP_VERSION_NO_LONGER_SUPPORTED below both point at
     * NGP_ACCESS_APP_UPDATE_REQUIRED, so the three names compare equal with ==.
     */
    public static final ImmutableStatus APP_UPDATE_REQUIRED = NGP_ACCESS_APP_UPDATE_REQUIRED;
    public static final ImmutableStatus INCORRECT_PHONE_NUMBER = NGP_LOGIN_INCORRECT_PHONE_NUMBER;
    /**
     * Points at USER_SIGNIN_FAILURE_DEFAULT, not at UNKNOWN or NGP_LOGIN_UNKNOWN_ERROR, so a check
     * against either of those does not match it.
     */
    public static final ImmutableStatus GENERIC_LOGIN_ERROR = USER_SIGNIN_FAILURE_DEFAULT;
    public static final ImmutableStatus ACCOUNT_PASSWORD_NOT_SET = ERROR_ACCOUNT_PASSWORD_NOT_SET;
    public static final ImmutableStatus MISSING_REQUIRED_FIELDS = NGP_LOGIN_MISSING_FIELDS_ERROR;
    public static final ImmutableStatus SIGNUP_REQUIRED = USER_SIGNIN_FAILURE_SIGNUP_REQUIRED;

    /** The app-update flow's status (SdkUiImpl.completeOnAppUpdateRequiredFlow), under the name it gives. */
    public static final ImmutableStatus APP_VERSION_NO_LONGER_SUPPORTED = NGP_ACCESS_APP_UPDATE_REQUIRED;
}
