/*
 * Holds only the schema descriptor for the GraphQL object type NGPFriendship_RemoveFriendSuccess,
 * which is built with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class Event(
) {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPFriendship_RemoveFriendSuccess").build()
  }
}
