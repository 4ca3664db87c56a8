/*
 * Builds, once when the companion loads, an Apollo ObjectType named NGPPlayerPrivacy_PlayerBlock
 * that declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialListBlocksStart {
    companion object {
        private val playerBlock: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerBlock")
            .interfaces(listOf())
            .build()

        /**
         * Each read returns the same instance.
         */
        val type: ObjectType
            get() = playerBlock
    }
}
