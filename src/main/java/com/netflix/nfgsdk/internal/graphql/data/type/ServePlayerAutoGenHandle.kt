package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ServePlayerAutoGenHandle {
  companion object {
    /**
     * Nothing but the schema name is set, so that string is all that identifies the type.
     */
    val type: n_2 = n_2.a_2("NGPSSOLoginFailure").a()
  }
}
