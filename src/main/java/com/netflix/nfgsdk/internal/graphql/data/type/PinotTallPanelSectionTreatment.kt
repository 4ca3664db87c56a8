package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotTallPanelSectionTreatment {
  companion object {
    /**
     * The same single-entry list as PinotKidsFavoritesSectionTreatment passes.
     */
    val type =
        n_2.a_2("PinotTallPanelSectionTreatment").b(listOf(CloudSaveWriteType.type))
            .a()
  }
}
