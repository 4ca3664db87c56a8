/*
 * Declares the GraphQL object type with this name and the one interface type it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardSectionTreatment
{
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotStandardSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type))
            .build();
    }
}
