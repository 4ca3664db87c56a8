/*
 * Declares the object type PinotMultiColumnWithChevronSectionTreatment, implementing the interface
 * from CloudSaveWriteType.set.type. AchievementDatabase adds it as a union member through
 * putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object AccessApi {
    private val fragment = ObjectType.Builder("PinotMultiColumnWithChevronSectionTreatment")
        .interfaces(listOf(
            CloudSaveWriteType.set.type
        ))
        .build()

    fun putMetric(): ObjectType = fragment

    /**
     * Delegates to putMetric, so both access paths return the same instance.
     */
    object getMetric {
        fun getMetric(): ObjectType = AccessApi.putMetric()
    }
}
