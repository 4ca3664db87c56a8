package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

object AchievementDelayedDelivery {
    /**
     * Built with no b call, so it lists no entries. It is one member of the AchievementError
     * union.
     */
    private val fragment = n_2.a_2("NGPPlayer_AcknowledgeEnforcementError")
        .a()

    fun getMetric(): n_2 = fragment

    object CompositeMetrics {
        fun diff(): n_2 = AchievementDelayedDelivery.getMetric()
    }
}
