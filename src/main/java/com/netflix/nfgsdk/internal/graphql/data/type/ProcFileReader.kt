package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ProcFileReader {
    companion object {
        /**
         * Reading these three companions' type values loads each of them before this value is set.
         */
        val type: n_2 = n_2.a_2("ab67034_PinotVerticalClipCardEntityTreatment").b(listOf(CloudSaveRequestStatus.type, GamePlayerList.type, SharingApi.type)).a()
    }
}
