package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class ExperimentationPlayerConfigGet(
) {
  public companion object {
    /**
     * Takes the schema name followed by the type values of three other classes.
     */
    public val type: d0_2 =
        d0_2("NGPPlayer_SavePreferredLanguageOutcome", CreateDeepLinkEnd.type,
        CurrentProfileGetError.type, ApiStartMobile.type)
  }
}
