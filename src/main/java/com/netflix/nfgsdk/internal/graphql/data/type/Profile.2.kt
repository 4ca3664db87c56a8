package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class Profile {
    companion object {
        /**
         * Built once per class; Navigate.type is the only entry in the list.
         */
        val type: n_2 = n_2.a_2("Profile")
            .b(listOf(
                Navigate.type
            ))
            .a()
    }
}
