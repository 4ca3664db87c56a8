/*
 * Declares the GraphQL object type AB74427_PinotVerticalClipSingleModuleSectionTreatment, whose
 * only listed interface type is CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Ab74427PinotVerticalClipSingleModuleSectionTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipSingleModuleSectionTreatment").interfaces(listOf(
        CloudSaveWriteType.set.type)).build()
  }
}
