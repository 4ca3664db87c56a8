/*
 * Declares the GraphQL object type NGPPlayerPrivacy_DuplicatePlayerBlockError, one member of the
 * add-player-block outcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialListBlocksEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_DuplicatePlayerBlockError").build()
  }
}
