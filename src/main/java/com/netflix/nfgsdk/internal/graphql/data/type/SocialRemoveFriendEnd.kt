/*
 * Holds the Apollo ObjectType named NGPPlayerPrivacy_Settings, created once in the companion and
 * exposed through type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialRemoveFriendEnd {
    companion object {
        private val settings: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Settings")
            .build()

        val type: ObjectType
            get() = settings
    }
}
