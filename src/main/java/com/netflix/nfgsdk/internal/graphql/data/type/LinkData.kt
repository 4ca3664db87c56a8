package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type of the link that a link-context success carries (its player and payload); no file
 * held it.
 */
class LinkData {
  companion object {
    val link: ObjectType = ObjectType.Builder("NGPLinks_Link").build()
  }
}
