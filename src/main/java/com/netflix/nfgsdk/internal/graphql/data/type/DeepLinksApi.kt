package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class DeepLinksApi {
    companion object {
        /**
         * Reading this first initialises the Navigate, CloudSaveRequestStatus and SharingApi
         * companions.
         */
        val definition: n_2 = n_2.a_2("PinotCreatorHomeEntityTreatment").b(listOf(
            Navigate.fieldSelection,
            CloudSaveRequestStatus.fieldSelection,
            SharingApi.fieldSelection)
          )
          .a()
    }
}
