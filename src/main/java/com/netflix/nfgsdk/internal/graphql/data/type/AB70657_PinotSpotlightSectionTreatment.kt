package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class AB70657_PinotSpotlightSectionTreatment {
    companion object {
        /**
         * This is built on first companion access and reads only CloudSaveWriteType's definition.
         */
        val definition: n_2 = n_2.`a_2`("AB70657_PinotSpotlightSectionTreatment")
            .b(listOf(
                    CloudSaveWriteType.definition
                ))
            .a()
    }
}
