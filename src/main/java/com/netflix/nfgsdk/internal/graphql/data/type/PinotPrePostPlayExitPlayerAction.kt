/*
 * Declares a GraphQL object type with this name that lists no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPrePostPlayExitPlayerAction
{
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotPrePostPlayExitPlayerAction")
            .build();
    }
}
