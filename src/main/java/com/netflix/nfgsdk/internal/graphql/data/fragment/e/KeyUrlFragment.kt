/*
 * Static selection of an image's key and url, both nullable strings; UnifiedEntityFragment nests
 * it under its Image fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledSelection as o_2

object KeyUrlFragment {
    @JvmStatic
    val fields: List<o_2> = listOf(
        CompiledField.Builder(
            "key",
            GraphQLString.Companion.type
        ).build(),
        CompiledField.Builder(
            "url",
            GraphQLString.Companion.type
        ).build()
    )
}
