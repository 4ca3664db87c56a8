/*
 * Apollo descriptor for the object type PinotEmphasizedDestinationEntityTreatment, which declares
 * three interfaces taken from CloudSaveRequestStatus.CompositeMetrics, GamePlayerList.diff and
 * SharingApi.diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEmphasizedDestinationEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PinotEmphasizedDestinationEntityTreatment")
        .interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric, SharingApi.diff.diff)).build()
  }
}
