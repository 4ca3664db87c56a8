package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Single related type; the string, not the class name, is the schema name.
 */
class HasPreviousPageQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: ObjectType = ObjectType.Builder(
        "PinotSuggestionEntityTreatment")
        .interfaces(listOf(
            CloudSaveRequestStatus.CompositeMetrics.type
        )).build()
  }
}
