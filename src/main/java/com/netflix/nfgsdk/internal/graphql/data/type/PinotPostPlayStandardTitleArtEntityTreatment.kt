package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayStandardTitleArtEntityTreatment {
    companion object {
        /**
         * Reads CloudSaveRequestStatus and SharingApi type values, so their companions load first.
         */
        val type: ObjectType = ObjectType.Builder("PinotPostPlayStandardTitleArtEntityTreatment").interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type, SharingApi.diff.diff)).build()
    }
}
