package com.netflix.games.player.access

/**
 * A player transfer between a guest player and a member's player, and whether the guest's
 * progress was taken over.
 */
data class PlayerTransferInfo(
    val guestPlayerId: String?,
    val memberPlayerId: String?,
    val transferFromGuest: Boolean,
)
