/*
 * Holds one guest account's details; only playerId and profileGuid are required strings, and both
 * flags are non-null.
 */
package com.netflix.mediaclient.service.user

data class GuestAccountData(
    val playerId: String,
    val profileName: String?,
    val avatarUrl: String?,
    val fullHandle: String?,
    val authCode: String?,
    val profileGuid: String,
    val userChoseGuestProgress: Boolean,
    val isInTransferProcess: Boolean
)
