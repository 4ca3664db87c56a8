package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class AB71816_PinotEntityNavigationSectionTreatment {
  companion object {
    /**
     * The name string equals the class name, prefix included, so keep them identical.
     */
    val type: n_2 =
        n_2.a_2(
                "AB71816_PinotEntityNavigationSectionTreatment").b(listOf(CloudSaveWriteType.type)).a()
  }
}
