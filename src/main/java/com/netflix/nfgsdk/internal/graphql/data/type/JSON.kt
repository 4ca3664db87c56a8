/*
 * Describes the JSON custom GraphQL scalar and maps it to kotlin.Any, as DateTime does.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class JSON {
    companion object {
        val type: CustomScalarType =
            CustomScalarType(
                "JSON",
                "kotlin.Any"
            )
    }
}
