package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ValidateInputRejected {
  companion object Type {
    /**
     * Built from the schema name NGPWebViewConfig, which differs from the class name.
     */
    val type: n_2 = n_2.a_2("NGPWebViewConfig").a()
  }
}
