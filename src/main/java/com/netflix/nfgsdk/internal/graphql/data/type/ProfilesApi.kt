package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ProfilesApi {
    companion object {
        /**
         * Reads AppStateType and ScrollToSectionActionInterface type values, so both load before
         * this one.
         */
        val type: n_2 = n_2.a_2("PinotScrollToSectionAction").b(listOf(AppStateType.type, ScrollToSectionActionInterface.type)).a()
    }
}
