/*
 * Builds this treatment's ObjectType once, in the companion, from its schema name and the one
 * interface type it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTitleSuggestionEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotTitleSuggestionEntityTreatment")
            .interfaces(listOf(
                CloudSaveRequestStatus.CompositeMetrics.type
            ))
            .build()
    }
}
