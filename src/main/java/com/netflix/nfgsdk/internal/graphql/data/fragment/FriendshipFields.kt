/*
 * Holds a fragment result carrying one friendship, whose status is a ComplexOperation value
 * imported as FriendshipStatus.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation as FriendshipStatus

data class FriendshipFields(
    val friendship: Friendship
) : Fragment.Data {
    data class Friendship(
        val status: FriendshipStatus
    )
}
