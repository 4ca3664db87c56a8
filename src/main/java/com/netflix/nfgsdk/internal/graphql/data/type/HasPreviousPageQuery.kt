package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Single related type; the string, not the class name, is the schema name.
 */
class HasPreviousPageQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: n_2 = n_2.a_2(
        "PinotSuggestionEntityTreatment")
        .b(listOf(
            CloudSaveRequestStatus.type
        )).a()
  }
}
