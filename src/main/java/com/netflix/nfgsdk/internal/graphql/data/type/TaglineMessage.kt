package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class TaglineMessage {
  companion object {
    /**
     * The single entry refers to VideoTextEvidence.fieldSelection, so that object is initialised
     * first.
     */
    val objectType: n_2 = n_2.a_2("TaglineMessage").b(listOf(VideoTextEvidence.fieldSelection)).a()
  }
}
