/*
 * Exposes the descriptor for the GraphQL object type NGPProfileSwitchFailure, which
 * FetchPlayerAutoGenHandlesEnd reuses as a member of its union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class ExternalControllerDisconnected(
) {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPProfileSwitchFailure").build()
  }
}
