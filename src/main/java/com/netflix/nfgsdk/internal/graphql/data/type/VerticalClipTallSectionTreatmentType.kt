package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Same single list value as EclipseSmallSectionTreatmentType; only the name differs.
 */
class VerticalClipTallSectionTreatmentType {
    companion object {
        val objectType: n_2 = n_2.a_2("ab67034_PinotVerticalClipTallSectionTreatment")
            .b(listOf(CloudSaveWriteType.set.putMetric())).a()
    }
}
