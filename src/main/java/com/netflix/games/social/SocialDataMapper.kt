package com.netflix.games.social

import com.netflix.games.social.db.SocialRelationship
import com.netflix.mediaclient.Log
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.ui.models.PresenceState as PresenceAvailability
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields as SocialEvidenceFragment
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceStart as BlockState
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevel as EvidenceType
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation as RelationshipType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status as SocialPresenceStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Maps the server's social answers (presence, relationship, evidence, times) to the SDK's social
 * values. Being an object, its date formatter is shared for the whole process.
 */
object SocialDataMapper {

    /**
     * The trailing 'Z' is matched as a literal, so the zone comes from the formatter, which
     * toUnixTime sets to UTC.
     */
    private val dateFormat: DateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.US,
    )

    /**
     * Only ONLINE maps to ONLINE. Null and every other status become OFFLINE.
     */
    fun presenceStatus(presence: SocialPresenceStatus?): PresenceStatus =
        if (presence == SocialPresenceStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE

    /**
     * A timestamp is returned only for ONLINE with a non-null enteredAt. Otherwise the result is
     * null.
     */
    fun presenceTimestamp(presenceStatus: PresenceStatus, enteredAt: String?): Long? {
        val status = if (presenceStatus == PresenceStatus.ONLINE) enteredAt else null
        return status?.toUnixTime()
    }

    fun presenceDisplay(presenceStatus: PresenceStatus): PresenceAvailability =
        when (presenceStatus) {
            PresenceStatus.ONLINE -> PresenceAvailability.Available
            PresenceStatus.OFFLINE -> PresenceAvailability.Away
            else -> PresenceAvailability.NA
        }

    fun relationship(
        evidenceList: List<EvidenceType>,
        relationship: RelationshipType,
        scope: BlockState,
    ): SocialRelationship {
        // Block state takes priority, so a blocked player is BLOCKED even when the relationship is
        // FRIENDS.
        if (scope == BlockState.BLOCKED) return SocialRelationship.BLOCKED
        return when (relationship) {
            RelationshipType.NONE -> {
                // With no relationship, same-account evidence turns the player into a suggestion.
                if (evidenceList.contains(EvidenceType.SAME_ACCOUNT)) SocialRelationship.SUGGESTED else SocialRelationship.NONE
            }
            RelationshipType.FRIENDS -> SocialRelationship.CONNECTED
            RelationshipType.RECEIVED_FRIEND_INVITE -> SocialRelationship.INCOMING_INVITE
            RelationshipType.SENT_FRIEND_INVITE -> SocialRelationship.OUTGOING_INVITE
            RelationshipType.UNKNOWN__ -> SocialRelationship.NONE
        }
    }

    /**
     * Unknown evidence types are dropped and NONE is filtered out. An empty evidence list gives an
     * empty result.
     */
    fun socialEvidence(fragment: SocialEvidenceFragment): List<SocialEvidence> =
        fragment.socialEvidence.map {
            when (it.type) {
                EvidenceType.SAME_ACCOUNT -> SocialEvidence.SAME_ACCOUNT
                EvidenceType.UNKNOWN__ -> null
            }
        }.filterNotNull().filter { it != SocialEvidence.NONE }

    /**
     * An RFC 3339 time, such as a server's createdAt, in unix milliseconds.
     */
    fun parseTimestamp(time: String): Long = time.toUnixTime()

    private fun String.toUnixTime(): Long {
        // The zone is set on every call because the formatter is shared.
        synchronized(dateFormat) {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return try {
                dateFormat.parse(this)!!.time
            } catch (e: Exception) {
                Log.e("nf_friendsUtil", "convertRfc3339ToUnixTime exception $this", e)
                1689231600
            }
        }
    }
}
