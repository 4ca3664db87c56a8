/*
 * Provides the GraphQL object type descriptor for IrmaAndroidPreQuerySearchEntityTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaAndroidPreQuerySearchEntityTreatment {
  companion object {
    /**
     * It declares four implemented interfaces, and Navigate.type is one of them, so the type can
     * be matched against any of those four.
     */
    public val type: ObjectType =
        ObjectType.Builder("IrmaAndroidPreQuerySearchEntityTreatment")
            .interfaces(listOf(
              PlatformPlatformImpl.type, 
              DataAccessEvent.definition, 
              Navigate.type, 
              CloudSaveRequestStatus.CompositeMetrics.type
            ))
            .build()
  }
}
