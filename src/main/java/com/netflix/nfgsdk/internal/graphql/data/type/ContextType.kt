/*
 * Supplies the Apollo ObjectType for GraphQL type IrmaSuggestionEntityTreatment, which lists three
 * interfaces in a fixed order, and CompositeMetrics hands back the same cached instance on each
 * call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ContextType {
    companion object diff {
        // Type descriptor, built once when the class is loaded
        private val Treatment: ObjectType = ObjectType.Builder("IrmaSuggestionEntityTreatment")
                .interfaces(listOf(
                        PlatformPlatformImpl.type,
                        Navigate.type,
                        CloudSaveRequestStatus.CompositeMetrics.type))
                .build()

        @JvmName("CompositeMetrics")
        fun CompositeMetrics(): ObjectType = Treatment
    }
}
