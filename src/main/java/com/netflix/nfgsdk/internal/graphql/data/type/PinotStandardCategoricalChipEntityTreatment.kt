/*
 * Declares the PinotStandardCategoricalChipEntityTreatment object type with two interfaces:
 * CloudSaveRequestStatus.CompositeMetrics.type and SharingApi.diff.diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardCategoricalChipEntityTreatment {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("PinotStandardCategoricalChipEntityTreatment").interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type,
        SharingApi.diff.diff)).build()
  }
}
