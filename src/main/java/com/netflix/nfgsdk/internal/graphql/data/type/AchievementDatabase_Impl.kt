package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2
import compiled.FieldSelection

object AchievementDatabase_Impl {
    /**
     * Four entries, all also used by other treatment objects in this package.
     */
    private val fragment = n_2.a_2("PinotSmallBoxshotEntityTreatment")
        .b(
            listOf<FieldSelection>(
                CloudSaveRequestStatus.CompositeMetrics.getMetric(),
                PlayerIdentityServiceStatus.putMetric.putMetric(),
                NetflixSdkInitializer.CompositeMetrics.diff(),
                SharingApi.diff.diff()
            )
        )
        .a()

    fun diff(): n_2 = fragment

    object putMetric {
        fun set(): n_2 = AchievementDatabase_Impl.diff()
    }
}
