/*
 * Defines the Apollo UnionType NGPPlayerPrivacy_RemovePlayerBlockOutcome, whose two members are
 * the object types held by SocialPlayerCardPresented and SocialListFriendsStart.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SocialNotificationBaseEvent {
    companion object {
        /**
         * Reading the members' type properties here makes their companions initialize first.
         */
        private val removePlayerBlockOutcome: UnionType = UnionType(
            "NGPPlayerPrivacy_RemovePlayerBlockOutcome",
            SocialPlayerCardPresented.type,
            SocialListFriendsStart.type
        )

        val type: UnionType
            get() = removePlayerBlockOutcome
    }
}
