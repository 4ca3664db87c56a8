/*
 * Apollo descriptor for the object type PinotPostPlayStandardTeaserEntityTreatment, which declares
 * the same three interfaces, in the same order, as PinotEmphasizedDestinationEntityTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayStandardTeaserEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PinotPostPlayStandardTeaserEntityTreatment")
        .interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric,
            SharingApi.diff.diff)).build()
  }
}
