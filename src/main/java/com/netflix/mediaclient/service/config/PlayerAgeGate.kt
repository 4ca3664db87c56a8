package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery

/**
 * Represents parental control data for the player.
 */
data class PlayerAgeGate(
    val minimumAllowedAgeYears: Int,
    val maximumAllowedAgeYears: Int,
) {
    /**
     * A null ageGateData or a missing bound becomes 0 for that bound.
     */
    constructor(
        ageGateData: SdkConfigQuery.AgeGate?
    ) : this(
        minimumAllowedAgeYears = ageGateData?.minimumAge?.toInt() ?: 0,
        maximumAllowedAgeYears = ageGateData?.maximumAge?.toInt() ?: 0
    )
}
