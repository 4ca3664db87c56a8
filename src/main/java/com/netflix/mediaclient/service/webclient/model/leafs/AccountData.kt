/*
 * Holds an account's owner GUID and its profile fragments. The fragments are turned into user
 * profiles once, during construction. The account's user is then built from whichever of those
 * profiles is flagged as primary. The object keeps no mutable state after construction.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields as AccountFragment
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

class AccountData(
    val ownerGuid: String,
    private val profileFragments: List<AccountFragment.Profile>,
    private val showUser: Boolean?,
    private val membershipStatus: MembershipStatus?
) {

    /**
     * Property initializers and init blocks run in declaration order, so this must stay above the
     * init block, which reads it through primaryProfile(); the helper may return null.
     */
    val userProfiles: List<UserProfile>? = com.netflix.mediaclient.service.webclient.model.leafs.game.AccountHelper.toUserProfiles(profileFragments, membershipStatus)

    val user: User?

    init {
        val userProfilePrimaryProfile = primaryProfile()
        // A missing primary profile leaves user null. Otherwise an unset showUser counts as true
        // and an unset status as UNKNOWN__.
        this.user = if (userProfilePrimaryProfile != null) JsonUser(userProfilePrimaryProfile.profileGuid, userProfilePrimaryProfile.profileName, showUser ?: true, membershipStatus ?: MembershipStatus.UNKNOWN__) else null
    }

    /**
     * Scans in list order and returns the first flagged profile, so with duplicates the earliest
     * wins; a null or empty list, or no flagged profile, gives null.
     */
    fun primaryProfile(): UserProfile? {
        val list = this.userProfiles
        if (list == null || list.isEmpty()) {
            return null
        }
        for (userProfile in list) {
            if (userProfile.isPrimaryProfile) {
                return userProfile
            }
        }
        return null
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AccountData{")
        sb.append("ownerGuid='" + this.ownerGuid + "', user=" + this.user + ", userProfiles=[\n")
        for (userProfile in this.userProfiles!!) {
            sb.append(userProfile.toString() + ",\n")
        }
        sb.append("]}")
        val string = sb.toString()
        return string
    }
}
