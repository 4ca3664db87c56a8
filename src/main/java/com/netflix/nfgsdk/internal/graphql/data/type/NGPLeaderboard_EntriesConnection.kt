/*
 * Holds the Apollo descriptor for the object type NGPLeaderboard_EntriesConnection, which declares
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard_EntriesConnection {
    companion object {
        val entriesConnection = ObjectType
            .Builder("NGPLeaderboard_EntriesConnection")
            .build()
    }
}
