package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2
import compiled.FieldSelection

object AchievementCount {
    /**
     * Same single CloudSaveWriteType entry as AccessApi, under a different type name.
     */
    private val fragment = n_2.a_2("PinotSmallSectionTreatment")
        .b(listOf<FieldSelection>(
            CloudSaveWriteType.set.putMetric()
        ))
        .a()

    fun putMetric(): n_2 = fragment

    object putMetric {
        fun CompositeMetrics(): n_2 = AchievementCount.putMetric()
    }
}
