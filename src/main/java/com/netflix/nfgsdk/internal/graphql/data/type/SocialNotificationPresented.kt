/*
 * Holds the Apollo ObjectType named NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError, built once
 * when the companion initializes and exposed read-only through type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialNotificationPresented {
    companion object {
        private val playerToBeBlockedNotFoundError: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError")
            .build()

        val type: ObjectType
            get() = playerToBeBlockedNotFoundError
    }
}
