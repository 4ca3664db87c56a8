/*
 * Apollo ObjectType descriptor for the Profile GraphQL object, declared to implement the single
 * interface given by Navigate.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Profile {
    companion object {
        val type: ObjectType = ObjectType.Builder("Profile")
            .interfaces(listOf(
                Navigate.type
            ))
            .build()
    }
}
