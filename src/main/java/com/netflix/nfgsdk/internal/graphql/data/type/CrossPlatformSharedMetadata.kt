/*
 * Declares an Apollo schema object type that implements the single interface held in
 * ScreenResolution.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CrossPlatformSharedMetadata {
  companion object {
    val definition: ObjectType = ObjectType.Builder("NGPLinks_LinkNotFoundError").interfaces(listOf(
                  ScreenResolution.type)).build()
  }
}
