package com.netflix.mediaclient.servicemgr.interface_.user

import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * A profile of the signed-in account (missing from the first commit), as UserProfileImpl holds it
 * and the SDK reads it.
 */
interface UserProfile {
    val profileGuid: String
    val ucid: String
    val fullHandle: String?
    val handleConfiguration: HandleConfiguration?
    val profileName: String?
    val isKidsProfile: Boolean
    val isPrimaryProfile: Boolean
    val isProfilePinLocked: Boolean
    val primaryLanguage: String?
    val avatarUrl: String?
    var gamerProfileId: String?
    var gamerAccessToken: String?
    val gamePreferredLanguage: String?
    val gameDefaultLanguage: String?
    val membershipStatus: MembershipStatus?
}
