package com.netflix.mediaclient.ui.auth.accounttransfer.model

/*
 * The account transfer's data (in no file; written where named, from the view model that fills
 * it and the previews that build it): the guest's and the member profile's names and avatars,
 * whether the member profile has progress, and the kind of transfer offered.
 */

data class GuestData(
    val playerId: String,
    val displayName: String?,
    val avatarUrl: String?,
) {
    val guestPlayerId: String get() = playerId
    val guestProfileName: String? get() = displayName
    val guestAvatarUrl: String? get() = avatarUrl
}

data class MemberData(
    val profileName: String?,
    val avatarUrl: String?,
    val memberProfileHasProgress: Boolean,
) {
    val memberProfileName: String? get() = profileName
    val memberProfileAvatarUrl: String? get() = avatarUrl
}

data class TransferInfoData(
    val guestData: GuestData,
    val memberData: MemberData,
    val transferType: TransferType,
)
