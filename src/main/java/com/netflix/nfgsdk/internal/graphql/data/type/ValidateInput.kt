/*
 * Schema descriptor for OAuth2PKCEInitOutcome, declared as an object type from its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ValidateInput {
  companion object Type {
    val type: ObjectType = ObjectType.Builder("OAuth2PKCEInitOutcome").build()
  }
}
