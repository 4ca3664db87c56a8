/*
 * Declares the GraphQL object type PinotCreatorHomeEntityTreatment, built so that it implements
 * the three interface types passed to interfaces().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DeepLinksApi {
    companion object {
        val definition: ObjectType = ObjectType.Builder("PinotCreatorHomeEntityTreatment").interfaces(listOf(
            Navigate.type,
            CloudSaveRequestStatus.CompositeMetrics.type,
            SharingApi.diff.diff)
          )
          .build()
    }
}
