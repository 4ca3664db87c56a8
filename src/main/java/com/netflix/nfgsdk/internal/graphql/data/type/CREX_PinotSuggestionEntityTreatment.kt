/*
 * Describes the GraphQL object type CREX_PinotSuggestionEntityTreatment as implementing the one
 * interface held in CloudSaveRequestStatus.CompositeMetrics.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class CREX_PinotSuggestionEntityTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CREX_PinotSuggestionEntityTreatment")
        .interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type)).build()
  }
}
