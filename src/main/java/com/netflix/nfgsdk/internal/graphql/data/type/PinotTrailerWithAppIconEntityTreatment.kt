/*
 * Registers PinotTrailerWithAppIconEntityTreatment as an object type implementing two interface
 * types, both also listed on the vertical clip tile type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTrailerWithAppIconEntityTreatment {
  companion object {
    val type =
        ObjectType.Builder("PinotTrailerWithAppIconEntityTreatment").interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type,
            SharingApi.diff.diff)).build()
  }
}
