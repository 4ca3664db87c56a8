/*
 * Declares a plain Apollo schema object type with no interfaces listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DeepLinkContext {
  companion object {
    val definition: ObjectType = ObjectType.Builder("PinotCountdownHawkinsButton").build()
  }
}
