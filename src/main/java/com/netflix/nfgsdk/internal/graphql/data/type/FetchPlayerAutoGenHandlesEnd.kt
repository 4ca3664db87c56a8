package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class FetchPlayerAutoGenHandlesEnd(
) {
  public companion object {
    /**
     * Reading these three type values first initialises the companions that hold them.
     */
    public val type: d0_2 = d0_2("NGPProfileSwitchOutcome",
        ExternalControllerDisconnected.type,
        FetchPlayerAutoGenHandlesError.type,
        LegacyNetflixAccessTokenGet.type)
  }
}
