/*
 * Holds the Apollo ObjectType named NGPPlayerPrivacy_RemovePlayerBlockSuccess, which
 * SocialNotificationBaseEvent lists as a member of its union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPlayerCardPresented {
    companion object {
        private val removePlayerBlockSuccess: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_RemovePlayerBlockSuccess")
            .build()

        val type: ObjectType
            get() = removePlayerBlockSuccess
    }
}
