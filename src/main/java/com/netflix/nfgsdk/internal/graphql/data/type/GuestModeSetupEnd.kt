package com.netflix.nfgsdk.internal.graphql.data.type

import schema.UnionType

public class GuestModeSetupEnd {
  public companion object {
    /**
     * Save-slot outcomes take seven members, several shared with the fetch and delete slot unions.
     */
    public val metric: UnionType = UnionType("NGPProgress_SaveSlotOutcome", NetflixAccessButtonRequest.metric,
        LegacyNetflixAccessTokenGetEnd.metric, NetflixUiEnd.metric, PlayerAccessGuestTransfer.metric,
        PlayerAccessGuestTransferEnd.metric, PlayerAccessCheck.metric, PlayerAccessCheckEnd.metric)
  }
}
