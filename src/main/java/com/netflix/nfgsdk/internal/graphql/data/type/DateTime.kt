/*
 * Describes the DateTime custom GraphQL scalar and maps it to kotlin.Any rather than a date type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class DateTime {
    companion object {
        val type: CustomScalarType =
            CustomScalarType(
                "DateTime",
                "kotlin.Any"
            )
    }
}
