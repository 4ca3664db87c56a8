/*
 * Object type PinotTallPanelSectionTreatment, described as schema metadata that implements one
 * interface and built when its companion is first loaded.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTallPanelSectionTreatment {
  companion object {
    val type =
        ObjectType.Builder("PinotTallPanelSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type))
            .build()
  }
}
