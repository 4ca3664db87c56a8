/*
 * Describes the GraphQL object type PinotPageRefreshAction with two declared interfaces:
 * AppStateType.fieldSelection and the result of submitStatRecordNow.set.diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PlayerAccessEvent {
   public companion object {
      public val type: ObjectType = ObjectType.Builder("PinotPageRefreshAction")
         .interfaces(
            listOf(
               AppStateType.fieldSelection,
               submitStatRecordNow.set.diff()
            )
         )
         .build()
   }
}
