package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * The first two list values match NavigateToAppStoreSheetAction's, and the Stat value is added
 * here.
 */
class NavigateToDisplayPageAction {
    companion object {
        val objectType: n_2 = n_2.a_2("PinotNavigateToDisplayPageAction")
            .b(
                listOf(
                    AppStateType.CompositeMetrics.putMetric(),
                    NavigateActionInterfaceType.set.diff(),
                    Stat.CompositeMetrics.set(),
                ),
            ).a()
    }
}
