/*
 * Holds object descriptor NGPLogoutFailure, the second member of GetPlayerAuthCodeEnd's logout
 * outcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class GetPlayerIdentitiesRequest {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPLogoutFailure").build()
  }
}
