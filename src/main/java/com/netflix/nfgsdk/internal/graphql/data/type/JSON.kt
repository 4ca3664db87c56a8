package com.netflix.nfgsdk.internal.graphql.data.type

import y5.r_2

class JSON {
    companion object {
        /**
         * The second argument gives kotlin.Any as the Kotlin type name for "JSON".
         */
        val type: r_2 =
            r_2(
                "JSON",
                "kotlin.Any"
            )
    }
}
