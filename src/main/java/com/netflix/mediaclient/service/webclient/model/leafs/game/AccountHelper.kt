package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields as AccountFragment
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

object AccountHelper {
  /**
   * Keeps profile order and gives every profile the same membershipStatus, which may be null.
   */
  @JvmStatic
  fun toUserProfiles(
    profiles: List<AccountFragment.Profile>,
    membershipStatus: MembershipStatus?
  ): List<UserProfile> =
    profiles.map(AccountFragment.Profile::profileFields)
      .map { UserProfileImpl(it, membershipStatus) }

  /**
   * Copies owner, profiles, membership and settings straight across from the fragment.
   */
  fun toAccountData(data: AccountFragment): AccountData =
    AccountData(
      data.ownerGuid,
      data.profiles,
      data.isNonMember,
      data.membershipStatus
    ).also {
      // Logs the whole AccountData at debug level, including the owner and profile data.
      Log.d("AccountHelper", "toAccountData:: $it")
    }

  /** The account data of a refreshed account, as the refresh account request (UserAccountMapper) names it. */
  fun fromResponse(data: AccountFragment): AccountData = toAccountData(data)

  // True when every profile has a first name set (also true for no profiles).
  @JvmStatic
  fun hasAllNames(userPlusV2Response: AccountFragment): Boolean =
    userPlusV2Response.profiles.all { it.profileFields.name != null }
}
