/*
 * Declares PinotSmallSectionTreatment, implementing the CloudSaveWriteType.set.type interface;
 * AchievementDatabase adds it as a union member.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

object AchievementCount {
    private val fragment = ObjectType.Builder("PinotSmallSectionTreatment")
        .interfaces(listOf<InterfaceType>(
            CloudSaveWriteType.set.type
        ))
        .build()

    fun putMetric(): ObjectType = fragment

    /**
     * The nested object shares its name with the function above and simply calls it.
     */
    object putMetric {
        fun CompositeMetrics(): ObjectType = AchievementCount.putMetric()
    }
}
