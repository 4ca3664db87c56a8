package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SelectProfileCommand {
  companion object {
    /**
     * Only the schema name is supplied, and it must match the server's spelling exactly.
     */
    val type: n_2 = n_2.a_2("PinotAddToListButton").a()
  }
}
