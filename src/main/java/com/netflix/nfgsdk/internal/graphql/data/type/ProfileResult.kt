package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ProfileResult {
    companion object {
        /**
         * Lists only CloudSaveWriteType.type, whose companion loads before this value.
         */
        val type: n_2 = n_2.a_2("PinotProfileSectionTreatment").b(listOf(CloudSaveWriteType.type)).a()
    }
}
