package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class simpleArrayMapEquals {
    companion object putMetric {
        /**
         * The three list entries are read at companion init, so each referenced companion
         * initializes before this one finishes.
         */
        private val type: n_2 = n_2.a_2("AB74220_PinotEntityThumbRatingAction").b(listOf(
            AppStateType.CompositeMetrics.putMetric(), submitStatRecordNow.set.diff(), Stat.CompositeMetrics.set())).a()

        fun putMetric(): n_2 = type
    }
}
