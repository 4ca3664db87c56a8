/*
 * Declares the GraphQL object type with this name and the one interface type it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTextButtonWithChevronSectionTreatment
{
    companion object {
        /**
         * The companion builds it once and every reader shares it.
         */
        val type: ObjectType = ObjectType.Builder("PinotTextButtonWithChevronSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type))
            .build();
    }
}
