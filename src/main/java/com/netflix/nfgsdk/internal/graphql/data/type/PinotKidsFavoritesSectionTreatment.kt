package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotKidsFavoritesSectionTreatment {
  companion object {
    /**
     * A single-entry list, the same one PinotTallPanelSectionTreatment passes.
     */
    val type =
        n_2.a_2("PinotKidsFavoritesSectionTreatment").b(listOf(CloudSaveWriteType.type))
            .a()
  }
}
