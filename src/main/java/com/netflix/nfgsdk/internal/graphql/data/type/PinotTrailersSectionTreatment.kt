/*
 * The companion holds a single ObjectType built from the schema name plus one interface type taken
 * from CloudSaveWriteType.set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTrailersSectionTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotTrailersSectionTreatment")
            .interfaces(listOf(
                CloudSaveWriteType.set.type
            ))
            .build()
    }
}
