package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * The list reads the four related type values when this companion initialises, so those classes
 * load first.
 */
class IrmaStandardBoxshotEntityTreatment {
    companion object {
        val type: n_2 =
            n_2
                .a_2("IrmaStandardBoxshotEntityTreatment")
                .b(listOf(PinotEntityTreatment.type, IrmaEntityTreatment.type, EntityTreatment.type, ArtworkEntityTreatment.type))
                .a()
    }
}
