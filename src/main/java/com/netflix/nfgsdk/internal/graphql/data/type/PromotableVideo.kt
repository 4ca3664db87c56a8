/*
 * Declares the interface type PromotableVideo as schema metadata, with no super-interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PromotableVideo {
  companion object {
    val type = InterfaceType.Builder("PromotableVideo").build()
  }
}
