package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SocialListBlocksEnd {
  companion object {
    /**
     * Referenced by SocialBlockStatusUpdated.type; renaming this class requires updating that
     * list.
     */
    val type: n_2 = n_2.a_2("NGPPlayerPrivacy_DuplicatePlayerBlockError").a()
  }
}
