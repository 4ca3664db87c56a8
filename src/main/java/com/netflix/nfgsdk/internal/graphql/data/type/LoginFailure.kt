/*
 * Names the LoginFailure object type and describes its supportsPasswordNotSet argument by name,
 * for use in compiled field selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LoginFailure {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("LoginFailure").build()

    val supportsPasswordNotSet: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("supportsPasswordNotSet").build()
  }
}
