/*
 * Describes to Apollo a GraphQL object implementing the interface in Navigate.type, plus a
 * compiled definition for its size argument.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PresenceInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder("ProfileIcon").interfaces(listOf(Navigate.type)).build()

        val sizeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()
    }
}
