package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class CreateDeepLinkStart {
  companion object {
    /**
     * Three definitions are passed, and reading this initializes each of their companions first.
     */
    val definition: d0_2 =
            d0_2("NGPPlayer_SuggestHandleOutcome", ExperimentationPlayerConfigGetError.definition,
            ApiEndMobile.definition,
            ExperimentationPlayerConfigGetEnd.definition)
  }
}
