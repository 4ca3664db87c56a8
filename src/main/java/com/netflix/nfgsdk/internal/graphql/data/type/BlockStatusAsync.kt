package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BlockStatusAsync {
    companion object {
        /**
         * Builds a shared GraphQL object type descriptor implementing two interfaces;
         * CloudSaveRequestStatus's interface also appears in AppStartType and AppView.
         */
        val graphqlType: ObjectType = ObjectType.Builder("PinotBannerWithTrailerEntityTreatment").interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type,SharingApi.diff.diff)).build()
    }
}
