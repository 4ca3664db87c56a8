/*
 * Declares a plain Apollo schema object type that lists no interfaces at all.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CurrentProfileGetError {
  companion object {
    val definition: ObjectType = ObjectType.Builder("NGPPlayer_SavePreferredLanguageError").build()
  }
}
