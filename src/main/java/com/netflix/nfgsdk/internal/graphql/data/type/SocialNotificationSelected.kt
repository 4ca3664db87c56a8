/*
 * Holds the Apollo ObjectType named NGPPlayerPrivacy_SelfPlayerBlockError; the companion builds it
 * once and type returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialNotificationSelected {
    companion object {
        private val selfPlayerBlockError: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_SelfPlayerBlockError")
            .build()

        val type: ObjectType
            get() = selfPlayerBlockError
    }
}
