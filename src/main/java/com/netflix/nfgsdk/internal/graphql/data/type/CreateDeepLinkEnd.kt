/*
 * Declares an Apollo schema object type with no interfaces, created once when the companion
 * initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CreateDeepLinkEnd {
  companion object {
    val definition: ObjectType = ObjectType.Builder("NGPPlayer_SavePreferredLanguageSuccess")
              .build()
  }
}
