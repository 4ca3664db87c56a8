/*
 * Provides the GraphQL object type descriptor for IrmaCharacterCircleEntityTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaCharacterCircleEntityTreatment {
  companion object {
    /**
     * It declares the same four interfaces, in the same order, as
     * IrmaAndroidPreQuerySearchEntityTreatment.
     */
    public val type: ObjectType =
        ObjectType.Builder("IrmaCharacterCircleEntityTreatment")
            .interfaces(listOf(
              PlatformPlatformImpl.type, 
              DataAccessEvent.definition, 
              Navigate.type, 
              CloudSaveRequestStatus.CompositeMetrics.type
            ))
            .build()
  }
}
