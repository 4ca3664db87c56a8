/*
 * Exposes only the schema descriptor for the GraphQL object type NGPPlayer_SuggestedHandle, which
 * is built with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class ExperimentationPlayerConfigGetError(
) {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayer_SuggestedHandle").build()
  }
}
