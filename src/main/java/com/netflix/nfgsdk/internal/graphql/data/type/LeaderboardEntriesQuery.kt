package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Four related types; the string literal names the schema type, not the class.
 */
class LeaderboardEntriesQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: ObjectType = ObjectType.Builder(
        "PinotStandardContinueGameplayEntityTreatment")
        .interfaces(listOf(
            CloudSaveRequestStatus.CompositeMetrics.type,
            PlayerIdentityServiceStatus.type,
            NetflixSdkInitializer.type(),
            SharingApi.diff.diff
        )).build()
  }
}
