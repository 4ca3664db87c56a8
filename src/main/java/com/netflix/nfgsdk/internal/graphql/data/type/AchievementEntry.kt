/*
 * Declares PinotSingleItemSection, implementing two interfaces taken from Navigate and
 * ErrorType.Selections. set returns the one instance built on first access, and
 * getMetric.CompositeMetrics calls set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

object AchievementEntry {
    private val fragment = ObjectType.Builder("PinotSingleItemSection")
        .interfaces(
            listOf<InterfaceType>(
                Navigate.type,
                ErrorType.Selections.getType()
            )
        )
        .build()

    fun set(): ObjectType = fragment

    object getMetric {
        fun CompositeMetrics(): ObjectType = AchievementEntry.set()
    }
}
