package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Same single list value as VerticalClipTallSectionTreatmentType; only the name differs.
 */
class EclipseSmallSectionTreatmentType {
    companion object {
        val objectType: n_2 = n_2.a_2("PinotEclipseSmallSectionTreatment")
            .b(listOf(CloudSaveWriteType.set.putMetric())).a()
    }
}
