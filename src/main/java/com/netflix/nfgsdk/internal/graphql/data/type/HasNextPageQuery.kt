package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A single shared instance, created when the class initializes; the string gives the schema name.
 */
class HasNextPageQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: ObjectType = ObjectType.Builder(
        "PinotStandardMobileAppIconEntityTreatment")
        .interfaces(listOf(
            CloudSaveRequestStatus.CompositeMetrics.type,
            PlayerIdentityServiceStatus.type,
            NetflixSdkInitializer.type(),
            SharingApi.diff.diff
        )).build()
  }
}
