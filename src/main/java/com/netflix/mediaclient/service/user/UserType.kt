/*
 * Classifies a user as guest, registered guest or member, and maps that to the public membership
 * status one-to-one and from the GraphQL status many-to-one. The static checks accept null and
 * treat it as none of the kinds.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.player.access.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus as GraphQLMembershipStatus

enum class UserType {
    GUEST,
    REGISTERED_GUEST,
    MEMBER;

    /**
     * Exhaustive when, so a new constant fails to compile until mapped here.
     */
    fun toMembershipStatus(): MembershipStatus {
        return when (this) {
            GUEST -> MembershipStatus.GUEST
            MEMBER -> MembershipStatus.MEMBER
            REGISTERED_GUEST -> MembershipStatus.REGISTERED_GUEST
        }
    }

    companion object {
        fun from(status: GraphQLMembershipStatus): UserType? = fromMembershipStatus(status)

        fun fromMembershipStatus(status: GraphQLMembershipStatus): UserType? {
            return when (status) {
                GraphQLMembershipStatus.CURRENT_MEMBER -> MEMBER
                // Former and never members both become REGISTERED_GUEST, so mapping back cannot
                // tell them apart.
                GraphQLMembershipStatus.FORMER_MEMBER -> REGISTERED_GUEST
                GraphQLMembershipStatus.NEVER_MEMBER -> REGISTERED_GUEST
                GraphQLMembershipStatus.NON_REGISTERED_MEMBER -> GUEST
                // An unrecognized server value gives null, which every check below treats as
                // false.
                GraphQLMembershipStatus.UNKNOWN__ -> null
            }
        }

        fun isGuest(userType: UserType?) = userType == GUEST

        fun isMemberOrRegisteredGuest(userType: UserType?): Boolean {
            return userType == MEMBER || userType == REGISTERED_GUEST
        }

        fun isMember(userType: UserType?): Boolean {
            return userType == MEMBER
        }

        fun isRegisteredGuest(userType: UserType?): Boolean {
            return userType == REGISTERED_GUEST
        }
    }
}
