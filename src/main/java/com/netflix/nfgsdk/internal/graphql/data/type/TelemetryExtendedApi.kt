/*
 * Declares an Apollo object type that implements a single interface taken from another holder's
 * static value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class TelemetryExtendedApi {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotMultiHeadlineSectionTreatment")
        .interfaces(listOf(CloudSaveWriteType.set.type)).build()
  }
}
