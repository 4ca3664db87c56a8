package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.n_2

class LoginFailure {
  companion object {
    val objectType: n_2 = n_2.a_2("LoginFailure").a()

    /**
     * The argument name string must match the schema's argument name exactly.
     */
    val supportsPasswordNotSet: CompiledArgumentDefinition = CompiledArgumentDefinition.a_2("supportsPasswordNotSet").a()
  }
}
