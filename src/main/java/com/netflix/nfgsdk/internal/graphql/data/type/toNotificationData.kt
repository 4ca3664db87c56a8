package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import schema.FieldSelection

class toNotificationData {
    companion object diff {
        /**
         * Both definitions are built once at companion init; diff and getMetric return these same
         * instances.
         */
        private val params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()
        private val video: FieldSelection = FieldSelection.Builder("Video").possibleTypes(listOf(
            ShareModalConfig.diff.set(), getStatus.diff.CompositeMetrics(), getSocialPlayer.getMetric.set())).build()

        fun diff(): CompiledArgumentDefinition = params

        fun getMetric(): FieldSelection = video
    }
}
