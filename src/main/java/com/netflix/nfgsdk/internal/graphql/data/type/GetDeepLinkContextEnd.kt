/*
 * Holds object descriptor NGPProgress_DeleteSlotSuccess, which GetDeepLinkContextStart's union
 * lists as its first member.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The slot was successfully deleted
 */
public class GetDeepLinkContextEnd {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPProgress_DeleteSlotSuccess").build()
  }
}
