/*
 * Describes the GraphQL object type NGPMessaging_NotificationsConfiguration, built once with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PlayerStateEvent {
   public companion object {
      public val type: ObjectType = ObjectType.Builder("NGPMessaging_NotificationsConfiguration").build()
   }
}
