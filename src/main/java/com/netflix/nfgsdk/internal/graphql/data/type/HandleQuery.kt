package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Three related types; built once when the class initializes, then shared.
 */
class HandleQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: n_2 = n_2.a_2(
        "PinotRankedCardEntityTreatment")
        .b(listOf(
            CloudSaveRequestStatus.type,
            GamePlayerList.type,
            SharingApi.type
        )).a()
  }
}
