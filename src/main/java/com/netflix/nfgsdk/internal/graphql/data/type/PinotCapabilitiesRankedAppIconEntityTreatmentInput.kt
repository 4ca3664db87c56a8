/*
 * Holds an optional base field for a GraphQL input; the public constructor leaves it absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesRankedAppIconEntityTreatmentInput private constructor(val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?>)
{
    constructor() : this(Optional.Absent)
}
