/*
 * Holds the Apollo ObjectType named NGPPlayerPrivacy_Setting, created once in the companion and
 * exposed through type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialRemoveFriendStart {
    companion object {
        private val setting: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Setting")
            .build()

        val type: ObjectType
            get() = setting
    }
}
