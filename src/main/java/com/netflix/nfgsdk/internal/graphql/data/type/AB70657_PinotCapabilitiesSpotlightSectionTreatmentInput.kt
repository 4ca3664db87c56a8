/*
 * Holds an optional base field for a GraphQL input; the public constructor leaves it absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB70657_PinotCapabilitiesSpotlightSectionTreatmentInput private constructor(val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?>)
{
    constructor() : this(Optional.Absent)
}
