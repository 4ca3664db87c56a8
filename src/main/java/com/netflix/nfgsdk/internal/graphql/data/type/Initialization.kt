/*
 * Describes object type PinotAccessibilityEmptySectionTreatment, declaring one interface taken
 * from CloudSaveWriteType's set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Initialization {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("PinotAccessibilityEmptySectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type)).build()
  }
}
