package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Five related types; created once at class initialization, then shared by every reader.
 */
class IdQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: ObjectType = ObjectType.Builder(
        "IrmaStandardBillboardEntityTreatment")
        .interfaces(listOf(
            PlatformPlatformImpl.type,
            DataAccessEvent.definition,
            Navigate.type,
            CloudSaveRequestStatus.CompositeMetrics.type,
            GamePlayerList.diff.metric
        )).build()
  }
}
