package com.netflix.mediaclient.service.user.guest

import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerClaimGuestMutation

/*
 * The claim-guest mutation's answer under the names TransferClaim reads (in no file; written
 * where named): the claim result, its success's message as the result, and each error case by the
 * code TransferClaim gives it (guest not found: guest info missing; guest a registered member:
 * guest profile missing; current player a guest: member info missing; the claim error).
 */

internal val NgpPlayerClaimGuestMutation.Data.claimPlayerTransfer: NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest?
    get() = ngpplayer_claimGuest

internal val NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest.onSuccess: NgpPlayerClaimGuestMutation.OnNGPPlayer_ClaimGuestSuccess?
    get() = onNGPPlayer_ClaimGuestSuccess

internal val NgpPlayerClaimGuestMutation.OnNGPPlayer_ClaimGuestSuccess.result: String
    get() = message

internal val NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest.onGuestInfoMissing: NgpPlayerClaimGuestMutation.OnNGPPlayer_GuestPlayerNotFound?
    get() = onNGPPlayer_GuestPlayerNotFound

internal val NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest.onGuestProfileMissing: NgpPlayerClaimGuestMutation.OnNGPPlayer_GuestPlayerIsRegisteredMember?
    get() = onNGPPlayer_GuestPlayerIsRegisteredMember

internal val NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest.onMemberInfoMissing: NgpPlayerClaimGuestMutation.OnNGPPlayer_CurrentPlayerIsAGuestError?
    get() = onNGPPlayer_CurrentPlayerIsAGuestError

internal val NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest.onClaimError: NgpPlayerClaimGuestMutation.OnNGPPlayer_ClaimGuestError?
    get() = onNGPPlayer_ClaimGuestError
