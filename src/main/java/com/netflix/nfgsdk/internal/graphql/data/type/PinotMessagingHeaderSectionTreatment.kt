package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotMessagingHeaderSectionTreatment {
  companion object {
    /**
     * The header, default button and footer treatments all pass this same two-entry list.
     */
    val type =
        n_2.a_2("PinotMessagingHeaderSectionTreatment").b(listOf(CloudSaveWriteType.type,
            FirstTimeUserExperienceStart.type)).a()
  }
}
