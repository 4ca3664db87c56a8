package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotMessagingDefaultButtonSectionTreatment {
  companion object {
    /**
     * Shares its two-entry type list with the header and footer treatments.
     */
    val type =
        n_2.a_2("PinotMessagingDefaultButtonSectionTreatment").b(listOf(CloudSaveWriteType.type,
            FirstTimeUserExperienceStart.type)).a()
  }
}
