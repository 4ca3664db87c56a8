package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The string, not the class name, names the schema type; built once.
 */
class ExperimentationPlayerConfigQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: ObjectType = ObjectType.Builder(
        "PinotCharacterCircleEntityTreatment")
        .interfaces(listOf(
            CloudSaveRequestStatus.CompositeMetrics.type,
            SharingApi.diff.diff
        )).build()
  }
}
