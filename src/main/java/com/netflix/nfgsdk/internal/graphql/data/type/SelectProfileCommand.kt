/*
 * Describes the GraphQL object type PinotAddToListButton, with no interfaces declared on its
 * builder.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SelectProfileCommand {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotAddToListButton").build()
  }
}
