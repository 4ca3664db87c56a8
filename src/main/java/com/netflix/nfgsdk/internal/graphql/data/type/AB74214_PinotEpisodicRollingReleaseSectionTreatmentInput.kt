/*
 * GraphQL input object whose base field is left out of requests unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent,
)
