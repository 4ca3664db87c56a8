/*
 * Describes union NGPProgress_SaveSlotOutcome with seven member types, each read from another
 * class; NetflixUiEnd, PlayerAccessGuestTransfer and PlayerAccessCheckEnd also belong to the
 * delete-slot outcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class GuestModeSetupEnd {
  public companion object {
    public val metric: UnionType = UnionType("NGPProgress_SaveSlotOutcome", NetflixAccessButtonRequest.type(),
        LegacyNetflixAccessTokenGetEnd.compiledField, NetflixUiEnd.type(), PlayerAccessGuestTransfer.type,
        PlayerAccessGuestTransferEnd.type, PlayerAccessCheck.type, PlayerAccessCheckEnd.type)
  }
}
