/*
 * Declares this treatment's GraphQL ObjectType with two interface entries. The build call runs
 * once, when the companion is initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTripleWideBoxshotEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotTripleWideBoxshotEntityTreatment")
            .interfaces(listOf(
                CloudSaveRequestStatus.CompositeMetrics.type,
                SharingApi.diff.diff
            ))
            .build()
    }
}
