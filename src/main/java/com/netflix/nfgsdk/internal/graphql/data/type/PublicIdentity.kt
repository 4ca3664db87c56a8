/*
 * Provides a GraphQL object type descriptor named PublicIdentity, built with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PublicIdentity {
  companion object {
    public val type: ObjectType = ObjectType.Builder("PublicIdentity").build()
  }
}
