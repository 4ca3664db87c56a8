package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.android.app.Status

/**
 * The server's answer to the game's access check (missing from the first commit; GameAccessClient
 * reads it off the NgpCheckAccess mutation): a Success with the status the answer maps to and the
 * evaluations behind it, or a Failure when no answer came.
 */
sealed class GameCheckAccessResponse(private val status: Status, private val entitlements: List<String>?) {
    fun getStatus(): Status = status

    fun getEntitlements(): List<String>? = entitlements

    class Success(
        status: Status,
        entitlements: List<String>?,
        private val moderationEvaluation: ModerationEvaluation?,
        private val profileEvaluation: ProfileEvaluation?,
    ) : GameCheckAccessResponse(status, entitlements) {
        fun getModerationEvaluation(): ModerationEvaluation? = moderationEvaluation

        fun getProfileEvaluation(): ProfileEvaluation? = profileEvaluation
    }

    class Failure(status: Status) : GameCheckAccessResponse(status, null)

    /** The enforcement on the player: its kind (Ban, Suspension, Warning), its id and message. */
    class ModerationEvaluation(
        private val enforcementType: String,
        private val enforcementReason: String?,
        private val message: String?,
    ) {
        fun getEnforcementType(): String = enforcementType

        fun getEnforcementReason(): String? = enforcementReason

        fun getMessage(): String? = message
    }

    /** What the server requires of the current profile before it may play. */
    class ProfileEvaluation(private val profileStatus: String, private val requirement: String?) {
        fun getProfileStatus(): String = profileStatus

        fun getRequirement(): String? = requirement
    }
}
