/*
 * Declares the GraphQL object type PinotContinueWatchingSectionTreatment, which implements the
 * single interface type CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotContinueWatchingSectionTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotContinueWatchingSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type)).
        build()
  }
}
