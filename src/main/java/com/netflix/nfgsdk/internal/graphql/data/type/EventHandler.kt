/*
 * Exposes the schema descriptor for the GraphQL object type PinotNavigateToMyListTabAction,
 * declared with the one interface given by AppStateType.fieldSelection; instances carry no state.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class EventHandler(
) {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotNavigateToMyListTabAction").interfaces(listOf(AppStateType.fieldSelection)).build()
  }
}
