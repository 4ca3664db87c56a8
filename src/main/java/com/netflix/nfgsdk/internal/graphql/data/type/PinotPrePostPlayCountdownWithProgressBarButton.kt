/*
 * Declares the GraphQL object type PinotPrePostPlayCountdownWithProgressBarButton as a plain
 * object type without any interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotPrePostPlayCountdownWithProgressBarButton {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotPrePostPlayCountdownWithProgressBarButton").build()
  }
}
