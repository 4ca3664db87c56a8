package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Four related types; the string literal names the schema type, not the class.
 */
class LeaderboardEntriesQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: n_2 = n_2.a_2(
        "PinotStandardContinueGameplayEntityTreatment")
        .b(listOf(
            CloudSaveRequestStatus.type,
            PlayerIdentityServiceStatus.type,
            NetflixSdkInitializer.type,
            SharingApi.type
        )).a()
  }
}
