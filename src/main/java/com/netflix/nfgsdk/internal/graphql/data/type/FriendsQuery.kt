package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Has no related schema types; the string alone names the type.
 */
class FriendsQuery {
  companion object Query {
    // Compiled schema type, built from its name alone.
    val query: n_2 = n_2.a_2(
        "RegisterPushConsentResponse").a()
  }
}
