/*
 * Declares the NGPInGameConfig object type by name, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPInGameConfig {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("NGPInGameConfig").build()
  }
}
