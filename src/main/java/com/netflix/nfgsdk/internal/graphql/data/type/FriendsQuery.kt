package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Has no related schema types; the string alone names the type.
 */
class FriendsQuery {
  companion object Query {
    // Compiled schema type, built from its name alone.
    val query: ObjectType = ObjectType.Builder(
        "RegisterPushConsentResponse").build()
  }
}
