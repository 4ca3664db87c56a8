/*
 * Holds an object type descriptor that has a schema name and no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LegacyNetflixAccessTokenGet {

    companion object {

        val compiledField = ObjectType.Builder(
            "NGPProfileSwitchSuccess",
        )
        .build()
    }
}
