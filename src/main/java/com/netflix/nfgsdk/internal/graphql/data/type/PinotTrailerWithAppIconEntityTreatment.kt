package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotTrailerWithAppIconEntityTreatment {
  companion object {
    /**
     * Passes two types; each .type is read when this companion initializes.
     */
    val type =
        n_2.a_2("PinotTrailerWithAppIconEntityTreatment").b(listOf(CloudSaveRequestStatus.type,
            SharingApi.type)).a()
  }
}
