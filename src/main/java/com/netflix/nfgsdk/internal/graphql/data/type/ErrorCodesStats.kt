package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ErrorCodesStats {
  companion object Selections {
    /**
     * Built once from two other types' getType() results, and getType() returns the same object
     * each call.
     */
    private val type: n_2 = n_2.a_2("PinotCharacterAppIconWithTrailerEntityTreatment")
              .b(
                listOf(
                        CloudSaveRequestStatus.getType(),
                        SharingApi.getType()
                    )
            ).a()

    fun getType(): n_2 = type
  }
}
