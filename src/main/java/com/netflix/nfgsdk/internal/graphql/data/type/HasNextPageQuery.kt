package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * A single shared instance, created when the class initializes; the string gives the schema name.
 */
class HasNextPageQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: n_2 = n_2.a_2(
        "PinotStandardMobileAppIconEntityTreatment")
        .b(listOf(
            CloudSaveRequestStatus.type,
            PlayerIdentityServiceStatus.type,
            NetflixSdkInitializer.type,
            AppIconEntityType.type,
            SharingApi.type
        )).a()
  }
}
