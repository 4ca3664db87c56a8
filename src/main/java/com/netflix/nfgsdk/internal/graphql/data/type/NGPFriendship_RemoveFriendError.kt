/*
 * Declares the object type NGPFriendship_RemoveFriendError as schema metadata, with no implemented
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_RemoveFriendError {
  companion object {
    val type = ObjectType.Builder("NGPFriendship_RemoveFriendError").build()
  }
}
