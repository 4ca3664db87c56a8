/*
 * Describes the PinotSearchHintsSection object type with two interfaces;
 * ErrorType.Selections.getType() runs when the companion is first initialised.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class PinotSearchHintsSection {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PinotSearchHintsSection"
    ).interfaces(listOf(
          Navigate.type,
          ErrorType.Selections.getType(),
        )).build()
  }
}
