/*
 * Declares NGPPlayer_AcknowledgeEnforcementError, an object type with no interfaces.
 * AchievementError uses it as a member of its union through getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object AchievementDelayedDelivery {
    private val fragment = ObjectType.Builder("NGPPlayer_AcknowledgeEnforcementError")
        .build()

    fun getMetric(): ObjectType = fragment

    object CompositeMetrics {
        fun diff(): ObjectType = AchievementDelayedDelivery.getMetric()
    }
}
