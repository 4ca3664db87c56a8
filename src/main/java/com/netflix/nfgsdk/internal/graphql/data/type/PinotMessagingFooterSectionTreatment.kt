package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotMessagingFooterSectionTreatment {
  companion object {
    /**
     * Third messaging treatment passing the same two-entry type list as its siblings.
     */
    val type =
        n_2.a_2("PinotMessagingFooterSectionTreatment").b(listOf(CloudSaveWriteType.type,
            FirstTimeUserExperienceStart.type)).a()
  }
}
