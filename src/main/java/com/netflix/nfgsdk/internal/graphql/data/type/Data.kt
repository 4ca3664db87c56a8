/*
 * Declares an Apollo schema object type with four interfaces, one of them the InterfaceType built
 * in DataAccessEvent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Data {
  companion object {
    val definition: ObjectType = ObjectType.Builder("IrmaTrailerWithAppIconEntityTreatment")
          .interfaces(listOf(
      PlatformPlatformImpl.type,
      DataAccessEvent.definition,
      Navigate.type,
      CloudSaveRequestStatus.CompositeMetrics.type
    )).build()
  }
}
