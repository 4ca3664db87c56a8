/*
 * Describes the PinotMyListSectionTreatment object type, built once in the companion with one
 * interface, the type reached through CloudSaveWriteType.set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class PinotMyListSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PinotMyListSectionTreatment"
    ).interfaces(listOf(
          CloudSaveWriteType.set.type,
        )).build()
  }
}
