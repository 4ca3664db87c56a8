package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2
import y5.w_2

class PinotDoubleWideBoxshotEntityTreatment {
  companion object {
    /**
     * Reading this type first initializes the companions of the two listed types.
     */
    val type: n_2 =
        n_2.a_2("PinotDoubleWideBoxshotEntityTreatment").b(listOf<w_2>(CloudSaveRequestStatus.type, SharingApi.type)).a()
  }
}
