/*
 * Reads automation switches from string preferences and logs guest-transfer and guest-setup
 * analytics events through Logger.INSTANCE, all from companion members. Each switch compares one
 * preference value against "true". The guest checks ask the GuestAccountManager singleton instead
 * of preferences. sessionId is the state the logging methods share: logTransfer writes a new one,
 * and logTransferError and logTransferEnd reuse it. Callers should therefore log the transfer
 * start before its error or end event so that all three carry the same id.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.GuestModeSetupEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransfer
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransferEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransferError
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import java.util.UUID

/**
 *
 * Implements set of property flags that are used in automation only
 */
class GuestModeAutomation {

    companion object {

        /**
         * Holds the id of the most recent transfer; it is null until logTransfer first runs, and
         * because it is a public var, other code can overwrite or clear it.
         */
        var sessionId: String? = null

        private fun currentSessionId(): String? {
            return sessionId
        }

        private fun storeSessionId(uuid: String) {
            sessionId = uuid
        }

        /**
         * The check is exact and case-sensitive, so "TRUE" or "1" reads as false, and a missing
         * key falls back to "false"; the other string switches below follow the same rule.
         */
        fun isWorldOfPeppaPigEnabled(context: Context): Boolean {
            return PreferenceUtils.getStringPref(context, "automation_world_of_peppa_pig_enable", "false") == "true"
        }

        fun isKrakenGuestModeEnabled(context: Context): Boolean {
            return PreferenceUtils.getStringPref(context, "automation_kraken_guest_mode_enable", "false") == "true"
        }

        fun shouldFailTransferCall(context: Context): Boolean {
            return PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_transfer_call", "false") == "true"
        }

        fun shouldFailTransferCallGuestIsRegistered(context: Context): Boolean {
            return PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_transfer_call_guest_is_registered",
                "false"
            ) == "true"
        }

        fun shouldFailCreate(context: Context): Boolean {
            return PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_create", "false") == "true"
        }

        fun shouldFailTransferCallGuestNotFound(context: Context): Boolean {
            return PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_transfer_call_guest_not_found",
                "false"
            ) == "true"
        }

        /**
         * Unlike the other switches this one has three states: a missing key yields null through
         * the null default and safe call, and otherwise the case-sensitive match (ignoreCase
         * false) gives true only for "true", so "True" gives false.
         */
        fun getMemberPlayedBefore(context: Context): Boolean? {
            return PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_member_played_before",
                null
            )?.equals("true", false)
        }

        fun isPuzzledGuestModeEnabled(context: Context): Boolean {
            return PreferenceUtils.getStringPref(
                context,
                "automation_puzzled_guest_mode_enable",
                "false"
            ) == "true"
        }

        /**
         * Missing guest account data counts as invalid rather than throwing.
         */
        fun isGuestAccountDataValid(): Boolean {
            return GuestAccountManager.Companion.getInstance().getGuestAccountData()?.isValid ?: false
        }

        /**
         * The answer comes entirely from GuestAccountManager.isGuestPlayer; no transfer state kept
         * here is consulted.
         */
        fun isCurrentGuestTransfer(): Boolean {
            return GuestAccountManager.Companion.getInstance().isGuestPlayer()
        }

        fun shouldFailRegistration(context: Context): Boolean {
            return PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_registration", "false") == "true"
        }

        /** The guest to registered guest step's forced failure, as GuestToRegisteredGuest names it. */
        fun isGuestToRegisteredFailureForced(context: Context): Boolean = shouldFailRegistration(context)

        /**
         * The transfer claim's forced failures, as TransferClaim names them: the call itself, the
         * guest not found (guest info missing), the guest a registered member (guest profile
         * missing), the current player a guest (member info missing), the server's claim error.
         */
        fun isTransferCallFailureForced(context: Context): Boolean = shouldFailTransferCall(context)
        /**
         * Each alias forwards to the matching preference reader further down, so the two names
         * always read the same key.
         */
        fun isGuestInfoMissingForced(context: Context): Boolean = shouldFailTransferCallGuestNotFound(context)
        fun isGuestProfileMissingForced(context: Context): Boolean = shouldFailTransferCallGuestIsRegistered(context)
        fun isMemberInfoMissingForced(context: Context): Boolean = shouldFailTransferCallCurrentPlayerIsGuest(context)
        fun isClaimErrorForced(context: Context): Boolean = shouldFailTransferCallServerClaimError(context)

        fun shouldFailProfileSelection(context: Context): Boolean {
            return PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_profile_selection", "false") == "true"
        }

        fun shouldFailTransferCallServerClaimError(context: Context): Boolean {
            return PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_transfer_call_server_claim_error",
                "false"
            ) == "true"
        }

        fun shouldFailTransferCallCurrentPlayerIsGuest(context: Context): Boolean {
            return PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_transfer_call_current_player_is_guest",
                "false"
            ) == "true"
        }

        fun isTransferTypeMerge(context: Context): Boolean {
            return PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_transfer_type_merge",
                "false"
            ) == "true"
        }

        fun shouldFailHandleSelection(context: Context): Boolean {
            return PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_handle_selection", "false") == "true"
        }

        /**
         * Every call replaces sessionId with a fresh random UUID, which discards any earlier
         * transfer's id; the logged event then reads that new id back, together with the
         * platform's game play session id and SDK type.
         */
        fun logTransfer(transferType: TransferType) {
            storeSessionId(UUID.randomUUID().toString())
            Logger.INSTANCE.logEvent(
                PlayerAccessGuestTransfer(
                    transferType,
                    currentSessionId(),
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
        }

        /**
         * Returns true only when every link from the state to onNGPSignupAccountConfirmMode is
         * non-null, so a null state or any null link gives false.
         */
        fun hasSignupAccountConfirmMode(signupFlowState: SignupFlowState?): Boolean {
            return (signupFlowState?.mode
                ?.modeFields
                ?.onNGPSignupAccountConfirmMode
                ?: null) != null
        }

        /**
         * The status code goes in twice, as its numeric value turned into a string and as its enum
         * name; a new random UUID is generated per event instead of using sessionId, so setup
         * events are not tied to a transfer session.
         */
        fun logGuestModeSetupEnd(
            isGuest: Boolean,
            isSuccess: Boolean,
            isFinal: Boolean,
            status: Status
        ) {
            Logger.INSTANCE.logEvent(
                GuestModeSetupEnd(
                    isSuccess,
                    isFinal,
                    isGuest,
                    null,
                    false,
                    1L,
                    "${status.getStatusCode().getValue()}",
                    status.getStatusCode().name,
                    0L,
                    UUID.randomUUID().toString(),
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
        }

        /**
         * The integer code is stringified, so 409 becomes "409", and it is wrapped with the
         * caller's message and a fixed description array.
         */
        fun logTransferError(transferType: TransferType, errorCode: Int, message: String) {
            val errorDetails = ErrorDetails(
                message,
                "$errorCode",
                true,
                null,
                arrayOf("An error occurred during guest mode transfer")
            )

            // If no transfer was logged first, a one-off UUID stands in for the session id, and
            // this error then cannot be matched to a start event.
            Logger.INSTANCE.logEvent(
                PlayerAccessGuestTransferError(
                    transferType,
                    1,
                    null,
                    null,
                    ErrorType.identity,
                    currentSessionId() ?: UUID.randomUUID().toString(),
                    errorDetails,
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )

        }

        /**
         * The status is reported the same way as in logGuestModeSetupEnd, both as its value string
         * and as its name, next to the two profile ids.
         */
        fun logTransferEnd(
            originProfileId: String,
            receiverProfileId: String,
            transferType: TransferType,
            status: Status
        ) {
            // The session id falls back to a fresh UUID when sessionId is null, which mirrors
            // logTransferError.
            Logger.INSTANCE.logEvent(
                PlayerAccessGuestTransferEnd(
                    originProfileId,
                    receiverProfileId,
                    transferType,
                    null,
                    false,
                    1,
                    "${status.getStatusCode().getValue()}",
                    status.getStatusCode().name,
                    0L,
                    currentSessionId() ?: UUID.randomUUID().toString(),
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
        }

        /**
         * Maps true to TransferType.guest and false to TransferType.member; no other values are
         * produced.
         */
        fun transferTypeOf(isGuest: Boolean) =
            if (isGuest) TransferType.guest
            else TransferType.member
    }

}
