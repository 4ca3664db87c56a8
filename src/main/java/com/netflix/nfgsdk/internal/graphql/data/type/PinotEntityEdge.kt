/*
 * Declares the PinotEntityEdge object type by name, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityEdge").build()
  }
}
