package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Three related types; built once when the class initializes, then shared.
 */
class HandleQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: ObjectType = ObjectType.Builder(
        "PinotRankedCardEntityTreatment")
        .interfaces(listOf(
            CloudSaveRequestStatus.CompositeMetrics.type,
            GamePlayerList.diff.metric,
            SharingApi.diff.diff
        )).build()
  }
}
