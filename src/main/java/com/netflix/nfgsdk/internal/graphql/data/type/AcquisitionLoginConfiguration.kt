/*
 * Provides a GraphQL object type descriptor named AcquisitionLoginConfiguration, built by
 * ObjectType.Builder with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionLoginConfiguration {
  companion object {
    public val type: ObjectType = ObjectType.Builder("AcquisitionLoginConfiguration").build()
  }
}
