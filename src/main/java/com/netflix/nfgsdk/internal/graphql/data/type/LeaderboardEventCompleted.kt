/*
 * Holds an object type descriptor that declares only its schema name and implements no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardEventCompleted {

    companion object {

        val compiledField = ObjectType.Builder(
            "NGPMessaging_FirebaseConfigNotFoundError",
        )
        .build()
    }
}
