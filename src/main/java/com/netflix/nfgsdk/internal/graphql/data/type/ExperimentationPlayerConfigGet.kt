/*
 * Declares the GraphQL union NGPPlayer_SavePreferredLanguageOutcome, whose three possible types
 * are descriptors read from CreateDeepLinkEnd, CurrentProfileGetError and ApiStartMobile.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class ExperimentationPlayerConfigGet(
) {
  public companion object {
    public val type: UnionType =
        UnionType("NGPPlayer_SavePreferredLanguageOutcome", CreateDeepLinkEnd.definition,
        CurrentProfileGetError.definition, ApiStartMobile.graphqlType)
  }
}
