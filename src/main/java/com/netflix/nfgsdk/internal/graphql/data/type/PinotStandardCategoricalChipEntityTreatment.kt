package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotStandardCategoricalChipEntityTreatment {
  companion object {
    /**
     * Three selections, kept in the listed order.
     */
    val objectType: n_2 = n_2.a_2("PinotStandardCategoricalChipEntityTreatment").b(listOf(CloudSaveRequestStatus.fieldSelection,
        PinotChipEntityTreatment.fieldSelection,
        SharingApi.fieldSelection)).a()
  }
}
