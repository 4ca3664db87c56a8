/*
 * Holds an optional base field for a GraphQL input; the only public constructor sets it absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput private constructor(val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?>)
{
    constructor() : this(Optional.Absent)
}
