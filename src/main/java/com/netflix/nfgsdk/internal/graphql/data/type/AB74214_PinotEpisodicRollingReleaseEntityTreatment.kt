/*
 * Declares a GraphQL object type for the Apollo client. The companion builds a single ObjectType
 * once, from the schema name and a list of four interface types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74214_PinotEpisodicRollingReleaseEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("AB74214_PinotEpisodicRollingReleaseEntityTreatment")
            .interfaces(listOf(
                WebViewPresentation.type,
                PlayerIdentityServiceStatus.type,
                NetflixSdkInitializer.type(),
                SharingApi.diff.diff
            ))
            .build()
    }
}
