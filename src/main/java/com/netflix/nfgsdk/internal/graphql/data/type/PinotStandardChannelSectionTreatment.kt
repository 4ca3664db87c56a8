/*
 * Declares the GraphQL object type PinotStandardChannelSectionTreatment, which implements the one
 * interface type CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotStandardChannelSectionTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotStandardChannelSectionTreatment").interfaces(listOf(
        CloudSaveWriteType.set.type)).build()
  }
}
