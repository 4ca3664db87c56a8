package com.netflix.mediaclient.service.user

/*
 * The guest account's names as GuestModeAutomation reads them (its GuestModeManager is the
 * GuestAccountManager): a record is valid with a player id (as a stored one is only loaded with
 * one), and the player is a guest while the manager holds one.
 */

internal val GuestAccountData.isValid: Boolean
    get() = playerId.isNotEmpty()

internal fun GuestAccountManager.isGuestPlayer(): Boolean = hasPlayerId()
