/*
 * Provides the GraphQL object type descriptor for ab67034_PinotVerticalClipGridSectionTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab67034_PinotVerticalClipGridSectionTreatment {
  companion object {
    /**
     * The descriptor declares exactly one implemented interface.
     */
    public val type: ObjectType =
        ObjectType.Builder("ab67034_PinotVerticalClipGridSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type))
            .build()
  }
}
