/*
 * GraphQL input value wrapping an optional PinotCapabilitiesSectionTreatmentBaseInput as base, so
 * the nested object is sent only when it is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotEpisodicPodcastSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  override fun toString(): String =
      """PinotEpisodicPodcastSectionTreatmentInput(base=$base)"""
}
