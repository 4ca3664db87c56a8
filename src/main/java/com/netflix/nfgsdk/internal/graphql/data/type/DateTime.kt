package com.netflix.nfgsdk.internal.graphql.data.type

import y5.r_2

class DateTime {
    companion object {
        /**
         * The second argument gives kotlin.Any as the Kotlin type name for "DateTime".
         */
        val type: r_2 =
            r_2(
                "DateTime",
                "kotlin.Any"
            )
    }
}
