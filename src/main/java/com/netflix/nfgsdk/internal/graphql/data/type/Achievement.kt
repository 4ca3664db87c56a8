/*
 * Declares the object type PinotSectionLoggingData with no interfaces. putMetric and set.getMetric
 * both return the one instance built on first access.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object Achievement {
    private val fragment = ObjectType.Builder("PinotSectionLoggingData")
        .build()

    fun putMetric(): ObjectType = fragment

    object set {
        fun getMetric(): ObjectType = Achievement.putMetric()
    }
}
