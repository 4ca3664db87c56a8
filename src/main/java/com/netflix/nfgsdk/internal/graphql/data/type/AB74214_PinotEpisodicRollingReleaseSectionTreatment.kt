package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class AB74214_PinotEpisodicRollingReleaseSectionTreatment {
    companion object {
        /**
         * PinotSectionTreatment.type is read when this companion initialises, so that class loads
         * first.
         */
        val type: n_2 =
            n_2
                .a_2("AB74214_PinotEpisodicRollingReleaseSectionTreatment")
                .b(listOf(PinotSectionTreatment.type))
                .a()
    }
}
