package com.netflix.nfgsdk.internal.graphql.data.type

import y5.r_2

class GraphQLID {
  companion object {
    /**
     * Maps the ID name to kotlin.String as the Kotlin-side type.
     */
    val type: r_2 = r_2("ID", "kotlin.String")
  }
}
