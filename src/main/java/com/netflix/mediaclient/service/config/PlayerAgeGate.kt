/*
 * Holds the allowed player age range in years, built from the config query's data.
 */
package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

/**
 * Represents parental control data for the player.
 */
data class PlayerAgeGate(
    val minimumAllowedAgeYears: Int,
    val maximumAllowedAgeYears: Int,
) {
    /**
     * When ageGateData or the value read from it is null, that bound falls back to 0.
     */
    constructor(
        ageGateData: NgpSdkConfigQuery.PlayerAgeGate?
    ) : this(
        minimumAllowedAgeYears = ageGateData?.minimumAllowedAgeYears ?: 0,
        maximumAllowedAgeYears = ageGateData?.maximumAllowedAgeYears ?: 0
    )
}
