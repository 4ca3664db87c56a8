package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * The string, not the class name, names the schema type; built once.
 */
class ExperimentationPlayerConfigQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: n_2 = n_2.a_2(
        "PinotCharacterCircleEntityTreatment")
        .b(listOf(
            CloudSaveRequestStatus.type,
            SharingApi.type
        )).a()
  }
}
