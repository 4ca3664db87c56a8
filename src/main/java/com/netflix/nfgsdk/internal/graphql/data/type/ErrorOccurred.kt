package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ErrorOccurred {
  companion object Selections {
    /**
     * Built once when the companion loads, and getType() returns this instance.
     */
    private val type: n_2 = n_2.a_2("NGPLinks_LinkError")
            .b(
              listOf(
                      ScreenResolution.getType()
                  )
          ).a()

    fun getType(): n_2 = type
  }
}
