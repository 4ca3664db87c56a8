/*
 * Describes the GraphQL object type NGPProgress_Snapshot, built once with no interfaces declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PlayerAccessCheckError {
   public companion object {
      public val type: ObjectType = ObjectType.Builder("NGPProgress_Snapshot").build()
   }
}
