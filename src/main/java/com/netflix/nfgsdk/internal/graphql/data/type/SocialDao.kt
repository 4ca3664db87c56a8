/*
 * Declares the GraphQL object type UPIHandle, built with no interfaces or extra metadata.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialDao {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandle").build()
  }
}
