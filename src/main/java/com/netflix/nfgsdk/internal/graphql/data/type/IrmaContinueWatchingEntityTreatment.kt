/*
 * Apollo descriptor for the object type IrmaContinueWatchingEntityTreatment, listing four
 * interfaces taken from PlatformPlatformImpl, DataAccessEvent, Navigate and
 * CloudSaveRequestStatus.CompositeMetrics.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaContinueWatchingEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("IrmaContinueWatchingEntityTreatment").interfaces(listOf(PlatformPlatformImpl.type,
            DataAccessEvent.definition, Navigate.type,
            CloudSaveRequestStatus.CompositeMetrics.type)).build()
  }
}
