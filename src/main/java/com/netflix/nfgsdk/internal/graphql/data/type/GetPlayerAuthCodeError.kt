/*
 * Holds the Apollo descriptor of GraphQL object type NGPMessaging_FirebaseConfig, with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class GetPlayerAuthCodeError {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseConfig").build()
  }
}
