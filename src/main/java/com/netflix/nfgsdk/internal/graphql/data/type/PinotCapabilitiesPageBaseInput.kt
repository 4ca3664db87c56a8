package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The page's base capabilities (the base of PinotCapabilitiesGamesSdkHomePageInput), which no file
 * held: the sections the page can show and how many, shaped as the section treatments' base is.
 */
data class PinotCapabilitiesPageBaseInput(
    val capabilitiesBySection: Optional<PinotCapabilitiesBySectionInput?> = Optional.Absent,
    val maxTotalSections: Optional<Int?> = Optional.Absent,
)
