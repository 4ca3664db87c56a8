package com.netflix.mediaclient.servicemgr.interface_.user

import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * The signed-in account's user (missing from the first commit), as JsonUser holds it.
 */
interface User {
    val membershipStatus: MembershipStatus?
    val profileName: String?
    val userGuid: String?
    val isNonMember: Boolean
}
