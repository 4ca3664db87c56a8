/*
 * Declares an Apollo schema union with three member types, which are read from other holders when
 * this companion first initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class CreateDeepLinkStart {
  companion object {
    val definition: UnionType =
            UnionType("NGPPlayer_SuggestHandleOutcome", ExperimentationPlayerConfigGetError.type,
            ApiEndMobile.graphqlType,
            ExperimentationPlayerConfigGetEnd.type)
  }
}
