package com.netflix.nfgsdk.internal.graphql.data.type

import y5.r_2

class Uri {
  companion object {
    /**
     * The first string must stay identical to the schema's type name.
     */
    val type: r_2 = r_2("Uri", "kotlin.Any")
  }
}
