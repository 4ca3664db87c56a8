/*
 * Holds one Apollo ObjectType named NGPPlayerPrivacy_Block, created when the companion initializes
 * and returned unchanged by type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialListFriendsEnd {
    companion object {
        private val block: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Block")
            .build()

        val type: ObjectType
            get() = block

    }
}
