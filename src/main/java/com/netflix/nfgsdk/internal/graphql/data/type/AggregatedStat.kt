/*
 * Describes the GraphQL object type PinotSuggestionsSectionTreatment as implementing the interface
 * descriptor read from CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The PinotSuggestionsSectionTreatment object type
 */
class AggregatedStat {
  companion object {
    /**
     * Built once and shared by every type() call.
     */
    private val aggregateValue =
      ObjectType.Builder("PinotSuggestionsSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type)).build()

    fun type(): ObjectType = aggregateValue
  }
}
