/*
 * Holds the Apollo ObjectType named NGPPlayerPrivacy_PlayerBlockNotFoundError, built once in the
 * companion; type returns that same instance on every read.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialListFriendsStart {
    companion object {
        private val playerBlockNotFoundError: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerBlockNotFoundError")
            .build()

        val type: ObjectType
            get() = playerBlockNotFoundError

    }
}
