/*
 * Declares the GraphQL union NGPProfileSwitchOutcome, whose three possible types include the
 * NGPProfileSwitchFailure descriptor from ExternalControllerDisconnected.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class FetchPlayerAutoGenHandlesEnd(
) {
  public companion object {
    public val type: UnionType = UnionType("NGPProfileSwitchOutcome",
        ExternalControllerDisconnected.type,
        FetchPlayerAutoGenHandlesError.putMetric.metric,
        LegacyNetflixAccessTokenGet.compiledField)
  }
}
