package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ErrorCodesProfiles {
  companion object Selections {
    /**
     * Built once when the companion loads, and getType() always returns this instance.
     */
    private val type: n_2 = n_2.a_2("PinotCharacterSectionTreatment")
              .b(
                listOf(
                        CloudSaveWriteType.getType()
                    )
            ).a()

    fun getType(): n_2 = type
  }
}
