/*
 * Describes the PinotVerticallyOrderedMultiRowSectionTreatment object type, built once in the
 * companion with the interface reached through CloudSaveWriteType.set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class PinotVerticallyOrderedMultiRowSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PinotVerticallyOrderedMultiRowSectionTreatment"
    ).interfaces(listOf(
          CloudSaveWriteType.set.type,
        )).build()
  }
}
