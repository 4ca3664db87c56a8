/*
 * Holds the Apollo descriptor of GraphQL object type NGPMessaging_FirebaseClientInfo, with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class GetPlayerAuthCode {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseClientInfo").build()
  }
}
