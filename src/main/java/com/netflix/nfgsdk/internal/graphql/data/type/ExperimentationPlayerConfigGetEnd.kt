/*
 * Exposes the schema descriptor for the GraphQL object type NGPPlayer_SuggestHandleThottledError,
 * which has no interfaces and no instance state.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class ExperimentationPlayerConfigGetEnd(
) {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("NGPPlayer_SuggestHandleThottledError").build()
  }
}
