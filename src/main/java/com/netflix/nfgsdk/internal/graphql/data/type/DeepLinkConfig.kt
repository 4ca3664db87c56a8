package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class DeepLinkConfig {
  companion object {
    /**
     * Reading this initializes the Navigate and SectionInterface companions first.
     */
    val definition: n_2 =
            n_2.a_2("PinotCreatorHomeSection").b(listOf(Navigate.definition,
                SectionInterface.definition)).a()
  }
}
