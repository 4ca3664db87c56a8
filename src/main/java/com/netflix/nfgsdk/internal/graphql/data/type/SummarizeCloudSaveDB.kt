/*
 * Holds one Apollo object type descriptor with no interfaces, built once on first companion
 * access.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SummarizeCloudSaveDB {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("NGPPlayer_AcknowledgeEnforcementSuccess").build()
  }
}
