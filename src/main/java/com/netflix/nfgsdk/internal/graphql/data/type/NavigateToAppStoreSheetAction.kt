package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * The first two list values are the same as in NavigateToDisplayPageAction's list.
 */
class NavigateToAppStoreSheetAction {
    companion object {
        val objectType: n_2 = n_2.a_2("PinotNavigateToAppStoreSheetAction")
            .b(listOf(AppStateType.CompositeMetrics.putMetric(), NavigateActionInterfaceType.set.diff())).a()
    }
}
