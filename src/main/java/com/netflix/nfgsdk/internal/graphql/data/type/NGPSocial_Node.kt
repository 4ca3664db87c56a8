package com.netflix.nfgsdk.internal.graphql.data.type

import y5.w_2

class NGPSocial_Node {
  companion object {
    /**
     * The string must stay identical to the schema type name it describes.
     */
    val type: w_2 = w_2.a_2("NGPSocial_Node").a()
  }
}
