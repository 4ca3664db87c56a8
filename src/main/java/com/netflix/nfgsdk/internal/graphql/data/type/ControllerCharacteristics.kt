/*
 * Carries ten Optional GraphQL input fields, each Absent unless set. The primary constructor is
 * private, so outside code builds instances only through the no-argument constructor, which sets
 * every field to Absent. equals, hashCode and toString each walk all ten fields in declaration
 * order. A field added or removed must be changed in all three, or equal objects may stop hashing
 * equally.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class ControllerCharacteristics private constructor(
    @get:JvmName("CompositeMetrics")
    val pinotPlayback: Optional<ServerElementSectionData>,
    @get:JvmName("diff")
    val pinotAddToList: Optional<PresenceStatus>,
    @get:JvmName("set")
    val pinotTextWithChevron: Optional<ErrorCodesAchievements>,
    @get:JvmName("getMetric")
    val pinotPrePostPlayCountdown: Optional<CapabilitiesPrePostPlayCountdownButtonInput>,
    @get:JvmName("putMetric")
    val pinotPrePostPlayCountdownWithProgressBar: Optional<PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput>,
    @get:JvmName("isValid")
    val pinotPrePostPlayDefault: Optional<PinotCapabilitiesPrePostPlayDefaultButtonInput>,
    @get:JvmName("getMetrics")
    val pinotHawkins: Optional<PinotCapabilitiesHawkinsButtonInput>,
    @get:JvmName("setIsValid")
    val pinotCountdownHawkins: Optional<CapabilitiesCountdownHawkinsButtonInput>,
    @get:JvmName("equals")
    val ab74220_pinotHawkinsIcon: Optional<CpuFrequencyMetrics>,
    @get:JvmName("getSnapshot")
    val ab67034_pinotArtwork: Optional<CpuMetrics>
) {
    /**
     * Produces the all-Absent value, so any two instances built this way are equal and share one
     * hash code.
     */
    constructor() : this(
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            Optional.Absent
    )

    /**
     * Folds all ten field hashes in declaration order with multiplier 31, and Int overflow simply
     * wraps. For example, if every field hashed to h, the result would be h times (31^9 + 31^8 +
     * ... + 1), truncated to 32 bits.
     */
    override fun hashCode(): Int {
        var result = pinotPlayback.hashCode()
        result = 31 * result + pinotAddToList.hashCode()
        result = 31 * result + pinotTextWithChevron.hashCode()
        result = 31 * result + pinotPrePostPlayCountdown.hashCode()
        result = 31 * result + pinotPrePostPlayCountdownWithProgressBar.hashCode()
        result = 31 * result + pinotPrePostPlayDefault.hashCode()
        result = 31 * result + pinotHawkins.hashCode()
        result = 31 * result + pinotCountdownHawkins.hashCode()
        result = 31 * result + ab74220_pinotHawkinsIcon.hashCode()
        result = 31 * result + ab67034_pinotArtwork.hashCode()
        return result
    }

    /**
     * Prints under the label PinotCapabilitiesByButtonInput rather than the class name, and lists
     * every field in declaration order.
     */
    override fun toString() =
            "PinotCapabilitiesByButtonInput(pinotPlayback=$pinotPlayback, " +
    "pinotAddToList=$pinotAddToList, pinotTextWithChevron=$pinotTextWithChevron, " +
    "pinotPrePostPlayCountdown=$pinotPrePostPlayCountdown, " +
    "pinotPrePostPlayCountdownWithProgressBar=$pinotPrePostPlayCountdownWithProgressBar, " +
    "pinotPrePostPlayDefault=$pinotPrePostPlayDefault, pinotHawkins=$pinotHawkins, " +
    "pinotCountdownHawkins=$pinotCountdownHawkins, " +
    "ab74220_pinotHawkinsIcon=$ab74220_pinotHawkinsIcon, " +
    "ab67034_pinotArtwork=$ab67034_pinotArtwork)"

    /**
     * Checks identity first, then type, then compares the fields one by one using each field's own
     * equality, and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ControllerCharacteristics) return false

        if (pinotPlayback != other.pinotPlayback) return false
        if (pinotAddToList != other.pinotAddToList) return false
        if (pinotTextWithChevron != other.pinotTextWithChevron) return false
        if (pinotPrePostPlayCountdown != other.pinotPrePostPlayCountdown) return false
        if (pinotPrePostPlayCountdownWithProgressBar !=
                other.pinotPrePostPlayCountdownWithProgressBar) return false
        if (pinotPrePostPlayDefault != other.pinotPrePostPlayDefault) return false
        if (pinotHawkins != other.pinotHawkins) return false
        if (pinotCountdownHawkins != other.pinotCountdownHawkins) return false
        if (ab74220_pinotHawkinsIcon != other.ab74220_pinotHawkinsIcon) return false
        if (ab67034_pinotArtwork != other.ab67034_pinotArtwork) return false

        return true
    }
}
