/*
 * Exposes one Apollo object type descriptor with no interfaces, created when the companion first
 * loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SummarizeStatDB {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPSignupRequired").build()
  }
}
