package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class CrossPlatformSharedMetadata {
  companion object {
    /**
     * Refers to ScreenResolution.definition, which is initialized first when this is read.
     */
    val definition: n_2 = n_2.a_2("NGPLinks_LinkNotFoundError").b(listOf(
                  ScreenResolution.definition)).a()
  }
}
