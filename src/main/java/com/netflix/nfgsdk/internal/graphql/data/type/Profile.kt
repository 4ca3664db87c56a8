package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Profile {
    companion object {
        /**
         * Built once per class; Navigate.type is the only entry in the list.
         */
        val type: ObjectType = ObjectType.Builder("Profile")
            .interfaces(listOf(
                Navigate.type
            ))
            .build()
    }
}
