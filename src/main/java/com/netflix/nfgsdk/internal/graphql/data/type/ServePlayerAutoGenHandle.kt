/*
 * Describes the GraphQL object type NGPSSOLoginFailure, with no interfaces declared on its
 * builder.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ServePlayerAutoGenHandle {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSSOLoginFailure").build()
  }
}
