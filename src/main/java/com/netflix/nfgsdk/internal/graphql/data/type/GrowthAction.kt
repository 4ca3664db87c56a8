/*
 * Converts growth action strings to Kotlin constants and registers the same names as an Apollo
 * enum type. Each constant stores its string in metric, and here that string always equals the
 * constant's own name. The Lookup companion turns an incoming string back into a constant through
 * fromMetric, falling back to UNKNOWN__. Its init block builds the EnumType from a hand-written
 * list of the same names. That list and the enum entries are kept separately, so they agree only
 * as long as both are edited together.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * metric is the exact string that fromMetric compares against. It is a constructor property rather
 * than the enum name, so renaming a constant leaves the matched string unchanged, while editing
 * the literal changes what fromMetric accepts.
 */
enum class GrowthAction(val metric: String) {
    /**
     * Declaration order fixes the ordinals: INITIATE_USER_JOURNEY is 0 and UPDATE_PROFILE_SETTINGS
     * is 100, matching the positions written beside the names in the init list, with UNKNOWN__ at
     * 101.
     */
    INITIATE_USER_JOURNEY("INITIATE_USER_JOURNEY"),
    CONTINUE("CONTINUE"),
    CHANGE_PLAN("CHANGE_PLAN"),
    SELECT_PLAN("SELECT_PLAN"),
    EDIT_PLAN("EDIT_PLAN"),
    EDIT_PAYMENT("EDIT_PAYMENT"),
    ADD_PAYMENT("ADD_PAYMENT"),
    OTHER_CHOICES("OTHER_CHOICES"),
    /**
     * fromMetric matches the whole string, so SIGN_OUT, SIGN_OUT_DEVICE and SIGN_OUT_ALL_DEVICES
     * never shadow each other despite sharing a prefix; "SIGN_OUT_DEVICE" returns SIGN_OUT_DEVICE,
     * not SIGN_OUT.
     */
    SIGN_OUT("SIGN_OUT"),
    SIGN_OUT_DEVICE("SIGN_OUT_DEVICE"),
    SIGN_OUT_ALL_DEVICES("SIGN_OUT_ALL_DEVICES"),
    SEND_CODE_VIA_EMAIL("SEND_CODE_VIA_EMAIL"),
    SEND_CODE_VIA_SMS("SEND_CODE_VIA_SMS"),
    SEND_RENDEZVOUS_VIA_PUSH("SEND_RENDEZVOUS_VIA_PUSH"),
    FORGOT_PASSWORD_ALTERNATIVE("FORGOT_PASSWORD_ALTERNATIVE"),
    VERIFY_CODE("VERIFY_CODE"),
    RESEND_OTP_CODE("RESEND_OTP_CODE"),
    RESEND_PUSH("RESEND_PUSH"),
    POLL("POLL"),
    CANCEL("CANCEL"),
    SELECT_FACTOR_MOP("SELECT_FACTOR_MOP"),
    SELECT_FACTOR_PASSWORD("SELECT_FACTOR_PASSWORD"),
    SELECT_FACTOR_PIN("SELECT_FACTOR_PIN"),
    SELECT_FACTOR_RENDEZVOUS_CODE("SELECT_FACTOR_RENDEZVOUS_CODE"),
    SHOW_PUSH_DEVICES("SHOW_PUSH_DEVICES"),
    TRY_ANOTHER_WAY("TRY_ANOTHER_WAY"),
    EDIT_PROFILE_LOCK("EDIT_PROFILE_LOCK"),
    DELETE_PROFILE_LOCK("DELETE_PROFILE_LOCK"),
    EDIT_VIEWING_RESTRICTIONS("EDIT_VIEWING_RESTRICTIONS"),
    CHANGE_EMAIL("CHANGE_EMAIL"),
    EXTRA_MEMBER_PURCHASE("EXTRA_MEMBER_PURCHASE"),
    /**
     * SNOOZE and SNOOZE_OFFER are separate constants. fromMetric("SNOOZE") returns SNOOZE, and a
     * lowercase "snooze" falls through to UNKNOWN__ because the comparison is case-sensitive.
     */
    SNOOZE("SNOOZE"),
    DELETE_ACCOUNT("DELETE_ACCOUNT"),
    CHANGE_PHONE("CHANGE_PHONE"),
    VERIFY_PHONE("VERIFY_PHONE"),
    SAVE_USER_ID("SAVE_USER_ID"),
    LOGIN("LOGIN"),
    GO_TO_LOGIN("GO_TO_LOGIN"),
    PASSWORD_MANAGER_LOGIN_EMAIL("PASSWORD_MANAGER_LOGIN_EMAIL"),
    PASSWORD_MANAGER_LOGIN_PHONE("PASSWORD_MANAGER_LOGIN_PHONE"),
    ACCEPT_ALL_PRIVACY("ACCEPT_ALL_PRIVACY"),
    TURN_ON_ALL("TURN_ON_ALL"),
    MANAGE_VENDOR_PURPOSES("MANAGE_VENDOR_PURPOSES"),
    REJECT_ALL_VENDOR_PURPOSES("REJECT_ALL_VENDOR_PURPOSES"),
    REJECT_ALL_PRIVACY("REJECT_ALL_PRIVACY"),
    CHANGE_TOGGLE("CHANGE_TOGGLE"),
    EDIT_PREFERENCES("EDIT_PREFERENCES"),
    UPDATE_CONSENTS("UPDATE_CONSENTS"),
    USE_PASSWORD("USE_PASSWORD"),
    USE_EMAIL("USE_EMAIL"),
    USE_PHONE("USE_PHONE"),
    /**
     * FORGOT_PASSWORD is declared after FORGOT_PASSWORD_ALTERNATIVE. Every metric is distinct, so
     * firstOrNull finds at most one match and declaration order never changes the result.
     */
    FORGOT_PASSWORD("FORGOT_PASSWORD"),
    SIGN_UP("SIGN_UP"),
    CANCEL_MEMBERSHIP("CANCEL_MEMBERSHIP"),
    CONTINUE_MEMBERSHIP("CONTINUE_MEMBERSHIP"),
    ACCEPT_PRICE_CHANGE("ACCEPT_PRICE_CHANGE"),
    CHANGE_PASSWORD("CHANGE_PASSWORD"),
    SEND_VERIFICATION_EMAIL("SEND_VERIFICATION_EMAIL"),
    GET_DISCOUNT_CODE("GET_DISCOUNT_CODE"),
    ENTER_SWEEPSTAKES("ENTER_SWEEPSTAKES"),
    SEND_LINK("SEND_LINK"),
    RESEND_LINK("RESEND_LINK"),
    VERIFY_LINK("VERIFY_LINK"),
    VERIFY_MOBILE_LINK("VERIFY_MOBILE_LINK"),
    VERIFY_WEB_LINK("VERIFY_WEB_LINK"),
    REGISTER_WITH_PASSWORD("REGISTER_WITH_PASSWORD"),
    SHOW_DETAILS("SHOW_DETAILS"),
    CONFIRM("CONFIRM"),
    BACK("BACK"),
    REDEEM_GIFT("REDEEM_GIFT"),
    DELETE_PHONE_NUMBER("DELETE_PHONE_NUMBER"),
    MANAGE_ACCOUNT_ACCESS("MANAGE_ACCOUNT_ACCESS"),
    PAYPAL_PAYMENT("PAYPAL_PAYMENT"),
    IDEAL_PAYMENT("IDEAL_PAYMENT"),
    MOBILE_WALLET_PAYMENT("MOBILE_WALLET_PAYMENT"),
    DCB_PAYMENT("DCB_PAYMENT"),
    UPI_PAYMENT("UPI_PAYMENT"),
    CASH_PAYMENT("CASH_PAYMENT"),
    GIFT_PAYMENT("GIFT_PAYMENT"),
    CREDIT_AND_DEBIT_PAYMENT("CREDIT_AND_DEBIT_PAYMENT"),
    ACCEPT_OFFER("ACCEPT_OFFER"),
    SNOOZE_OFFER("SNOOZE_OFFER"),
    NOT_NOW("NOT_NOW"),
    ADD_EMAIL("ADD_EMAIL"),
    CANCEL_SURVEY_SUBMIT("CANCEL_SURVEY_SUBMIT"),
    /**
     * As with the other prefix pairs, CANCEL_SURVEY is found only by its exact string, so
     * "CANCEL_SURVEY_SUBMIT" resolves to the entry above.
     */
    CANCEL_SURVEY("CANCEL_SURVEY"),
    UPDATE_PROFILE_EMAIL("UPDATE_PROFILE_EMAIL"),
    DELETE_PROFILE_EMAIL("DELETE_PROFILE_EMAIL"),
    REQUEST_PERSONAL_INFO("REQUEST_PERSONAL_INFO"),
    CANCEL_PERSONAL_INFO_REQUEST("CANCEL_PERSONAL_INFO_REQUEST"),
    DOWNLOAD_PERSONAL_INFO("DOWNLOAD_PERSONAL_INFO"),
    PAUSE_MEMBERSHIP("PAUSE_MEMBERSHIP"),
    UNPAUSE_MEMBERSHIP("UNPAUSE_MEMBERSHIP"),
    EXTEND_PAUSE_MEMBERSHIP("EXTEND_PAUSE_MEMBERSHIP"),
    CHANGE_USER_IDENTIFICATION("CHANGE_USER_IDENTIFICATION"),
    CREATE_GUEST_USER("CREATE_GUEST_USER"),
    UPDATE_NOTIFICATION_SETTINGS("UPDATE_NOTIFICATION_SETTINGS"),
    UPDATE_EMAIL_NOTIFICATION_SETTINGS("UPDATE_EMAIL_NOTIFICATION_SETTINGS"),
    UPDATE_TEXT_NOTIFICATION_SETTINGS("UPDATE_TEXT_NOTIFICATION_SETTINGS"),
    UPDATE_PUSH_NOTIFICATION_SETTINGS("UPDATE_PUSH_NOTIFICATION_SETTINGS"),
    /**
     * This is the last constant in the init list, at position 100. A constant added after it and
     * before UNKNOWN__ reaches the EnumType only if a matching list entry is added too.
     */
    UPDATE_PROFILE_SETTINGS("UPDATE_PROFILE_SETTINGS"),
    /**
     * fromMetric returns this fallback for any string that matches no metric. It has a metric of
     * its own, so fromMetric("UNKNOWN__") returns it by direct match. It is absent from the init
     * list, so the EnumType holds 101 values while entries holds 102.
     */
    UNKNOWN__("UNKNOWN__");
    /**
     * Lookup is the companion, so fromMetric is reached as GrowthAction.fromMetric or, being
     * infix, as GrowthAction fromMetric "CONTINUE". fromMetric scans entries in declaration order
     * with firstOrNull, taking up to 102 comparisons. An unmatched string such as "continue"
     * yields null there, and the elvis operator turns that into UNKNOWN__, so unmatched input
     * never produces null.
     */
    companion object Lookup {
        /**
         * Declared without an initializer and assigned exactly once in the init block. Kotlin
         * accepts this for a val because the init block runs as part of companion initialization,
         * before any caller can read it.
         */
        val growthAction: EnumType

        // Unmatched values map to UNKNOWN__
        infix fun fromMetric(value: String): GrowthAction = GrowthAction.entries.firstOrNull { it.metric == value } ?: UNKNOWN__

        /**
         * Runs once, when the companion is initialized, so growthAction is built a single time and
         * shared by every reader.
         */
        init {
            // The names follow the enum constants' order, without UNKNOWN__. The trailing numbers
            // are list positions, so values[29] is "CHANGE_EMAIL", matching CHANGE_EMAIL.ordinal.
            // Because the list is separate from entries, adding or renaming a constant changes the
            // EnumType only if this list is edited too.
            val values: List<String> = listOf(
                "INITIATE_USER_JOURNEY",        // 0 - INITIATE_USER_JOURNEY
                "CONTINUE",                     // 1 - CONTINUE
                "CHANGE_PLAN",                  // 2 - CHANGE_PLAN
                "SELECT_PLAN",                  // 3 - SELECT_PLAN
                "EDIT_PLAN",                    // 4 - EDIT_PLAN
                "EDIT_PAYMENT",                 // 5 - EDIT_PAYMENT
                "ADD_PAYMENT",                  // 6 - ADD_PAYMENT
                "OTHER_CHOICES",                // 7 - OTHER_CHOICES
                "SIGN_OUT",                     // 8 - SIGN_OUT
                "SIGN_OUT_DEVICE",              // 9 - SIGN_OUT_DEVICE
                "SIGN_OUT_ALL_DEVICES",         // 10 - SIGN_OUT_ALL_DEVICES
                "SEND_CODE_VIA_EMAIL",          // 11 - SEND_CODE_VIA_EMAIL
                "SEND_CODE_VIA_SMS",            // 12 - SEND_CODE_VIA_SMS
                "SEND_RENDEZVOUS_VIA_PUSH",     // 13 - SEND_RENDEZVOUS_VIA_PUSH
                "FORGOT_PASSWORD_ALTERNATIVE",  // 14 - FORGOT_PASSWORD_ALTERNATIVE
                "VERIFY_CODE",                  // 15 - VERIFY_CODE
                "RESEND_OTP_CODE",              // 16 - RESEND_OTP_CODE
                "RESEND_PUSH",                  // 17 - RESEND_PUSH
                "POLL",                         // 18 - POLL
                "CANCEL",                       // 19 - CANCEL
                "SELECT_FACTOR_MOP",            // 20 - SELECT_FACTOR_MOP
                "SELECT_FACTOR_PASSWORD",       // 21 - SELECT_FACTOR_PASSWORD
                "SELECT_FACTOR_PIN",            // 22 - SELECT_FACTOR_PIN
                "SELECT_FACTOR_RENDEZVOUS_CODE",// 23 - SELECT_FACTOR_RENDEZVOUS_CODE
                "SHOW_PUSH_DEVICES",            // 24 - SHOW_PUSH_DEVICES
                "TRY_ANOTHER_WAY",              // 25 - TRY_ANOTHER_WAY
                "EDIT_PROFILE_LOCK",            // 26 - EDIT_PROFILE_LOCK
                "DELETE_PROFILE_LOCK",          // 27 - DELETE_PROFILE_LOCK
                "EDIT_VIEWING_RESTRICTIONS",    // 28 - EDIT_VIEWING_RESTRICTIONS
                "CHANGE_EMAIL",                 // 29 - CHANGE_EMAIL
                "EXTRA_MEMBER_PURCHASE",        // 30 - EXTRA_MEMBER_PURCHASE
                "SNOOZE",                       // 31 - SNOOZE
                "DELETE_ACCOUNT",               // 32 - DELETE_ACCOUNT
                "CHANGE_PHONE",                 // 33 - CHANGE_PHONE
                "VERIFY_PHONE",                 // 34 - VERIFY_PHONE
                "SAVE_USER_ID",                 // 35 - SAVE_USER_ID
                "LOGIN",                        // 36 - LOGIN
                "GO_TO_LOGIN",                  // 37 - GO_TO_LOGIN
                "PASSWORD_MANAGER_LOGIN_EMAIL", // 38 - PASSWORD_MANAGER_LOGIN_EMAIL
                "PASSWORD_MANAGER_LOGIN_PHONE", // 39 - PASSWORD_MANAGER_LOGIN_PHONE
                "ACCEPT_ALL_PRIVACY",           // 40 - ACCEPT_ALL_PRIVACY
                "TURN_ON_ALL",                  // 41 - TURN_ON_ALL
                "MANAGE_VENDOR_PURPOSES",       // 42 - MANAGE_VENDOR_PURPOSES
                "REJECT_ALL_VENDOR_PURPOSES",   // 43 - REJECT_ALL_VENDOR_PURPOSES
                "REJECT_ALL_PRIVACY",           // 44 - REJECT_ALL_PRIVACY
                "CHANGE_TOGGLE",                // 45 - CHANGE_TOGGLE
                "EDIT_PREFERENCES",             // 46 - EDIT_PREFERENCES
                "UPDATE_CONSENTS",              // 47 - UPDATE_CONSENTS
                "USE_PASSWORD",                 // 48 - USE_PASSWORD
                "USE_EMAIL",                    // 49 - USE_EMAIL
                "USE_PHONE",                    // 50 - USE_PHONE
                "FORGOT_PASSWORD",              // 51 - FORGOT_PASSWORD
                "SIGN_UP",                      // 52 - SIGN_UP
                "CANCEL_MEMBERSHIP",            // 53 - CANCEL_MEMBERSHIP
                "CONTINUE_MEMBERSHIP",          // 54 - CONTINUE_MEMBERSHIP
                "ACCEPT_PRICE_CHANGE",          // 55 - ACCEPT_PRICE_CHANGE
                "CHANGE_PASSWORD",              // 56 - CHANGE_PASSWORD
                "SEND_VERIFICATION_EMAIL",      // 57 - SEND_VERIFICATION_EMAIL
                "GET_DISCOUNT_CODE",            // 58 - GET_DISCOUNT_CODE
                "ENTER_SWEEPSTAKES",            // 59 - ENTER_SWEEPSTAKES
                "SEND_LINK",                    // 60 - SEND_LINK
                "RESEND_LINK",                  // 61 - RESEND_LINK
                "VERIFY_LINK",                  // 62 - VERIFY_LINK
                "VERIFY_MOBILE_LINK",           // 63 - VERIFY_MOBILE_LINK
                "VERIFY_WEB_LINK",              // 64 - VERIFY_WEB_LINK
                "REGISTER_WITH_PASSWORD",       // 65 - REGISTER_WITH_PASSWORD
                "SHOW_DETAILS",                 // 66 - SHOW_DETAILS
                "CONFIRM",                      // 67 - CONFIRM
                "BACK",                         // 68 - BACK
                "REDEEM_GIFT",                  // 69 - REDEEM_GIFT
                "DELETE_PHONE_NUMBER",          // 70 - DELETE_PHONE_NUMBER
                "MANAGE_ACCOUNT_ACCESS",        // 71 - MANAGE_ACCOUNT_ACCESS
                "PAYPAL_PAYMENT",               // 72 - PAYPAL_PAYMENT
                "IDEAL_PAYMENT",                // 73 - IDEAL_PAYMENT
                "MOBILE_WALLET_PAYMENT",        // 74 - MOBILE_WALLET_PAYMENT
                "DCB_PAYMENT",                  // 75 - DCB_PAYMENT
                "UPI_PAYMENT",                  // 76 - UPI_PAYMENT
                "CASH_PAYMENT",                 // 77 - CASH_PAYMENT
                "GIFT_PAYMENT",                 // 78 - GIFT_PAYMENT
                "CREDIT_AND_DEBIT_PAYMENT",     // 79 - CREDIT_AND_DEBIT_PAYMENT
                "ACCEPT_OFFER",                 // 80 - ACCEPT_OFFER
                "SNOOZE_OFFER",                 // 81 - SNOOZE_OFFER
                "NOT_NOW",                      // 82 - NOT_NOW
                "ADD_EMAIL",                    // 83 - ADD_EMAIL
                "CANCEL_SURVEY_SUBMIT",         // 84 - CANCEL_SURVEY_SUBMIT
                "CANCEL_SURVEY",                // 85 - CANCEL_SURVEY
                "UPDATE_PROFILE_EMAIL",         // 86 - UPDATE_PROFILE_EMAIL
                "DELETE_PROFILE_EMAIL",         // 87 - DELETE_PROFILE_EMAIL
                "REQUEST_PERSONAL_INFO",        // 88 - REQUEST_PERSONAL_INFO
                "CANCEL_PERSONAL_INFO_REQUEST", // 89 - CANCEL_PERSONAL_INFO_REQUEST
                "DOWNLOAD_PERSONAL_INFO",       // 90 - DOWNLOAD_PERSONAL_INFO
                "PAUSE_MEMBERSHIP",             // 91 - PAUSE_MEMBERSHIP
                "UNPAUSE_MEMBERSHIP",           // 92 - UNPAUSE_MEMBERSHIP
                "EXTEND_PAUSE_MEMBERSHIP",      // 93 - EXTEND_PAUSE_MEMBERSHIP
                "CHANGE_USER_IDENTIFICATION",   // 94 - CHANGE_USER_IDENTIFICATION
                "CREATE_GUEST_USER",            // 95 - CREATE_GUEST_USER
                "UPDATE_NOTIFICATION_SETTINGS", // 96 - UPDATE_NOTIFICATION_SETTINGS
                "UPDATE_EMAIL_NOTIFICATION_SETTINGS",   // 97 - UPDATE_EMAIL_NOTIFICATION_SETTINGS
                "UPDATE_TEXT_NOTIFICATION_SETTINGS",    // 98 - UPDATE_TEXT_NOTIFICATION_SETTINGS
                "UPDATE_PUSH_NOTIFICATION_SETTINGS",    // 99 - UPDATE_PUSH_NOTIFICATION_SETTINGS
                "UPDATE_PROFILE_SETTINGS"               // 100 - UPDATE_PROFILE_SETTINGS
            )
            // Registers an Apollo EnumType named "GrowthAction" with the 101 names above. It holds
            // only names, and turning a string into a constant is done in this file by fromMetric.
            growthAction = EnumType("GrowthAction", values)
        }
    }
}
