package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Five related types; created once at class initialization, then shared by every reader.
 */
class IdQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: n_2 = n_2.a_2(
        "IrmaStandardBillboardEntityTreatment")
        .b(listOf(
            PlatformPlatformImpl.type,
            DataAccessEvent.type,
            Navigate.type,
            CloudSaveRequestStatus.type,
            GamePlayerList.type
        )).a()
  }
}
