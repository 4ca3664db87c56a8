package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Built once when the class loads, from the bare name alone, with no list passed.
 */
class SubGameType {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("SubGame").build()

        /** [objectType] as the sub-game fragment's selections read it. */
        fun type(): ObjectType = objectType
    }
}
