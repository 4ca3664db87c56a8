package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object KeyUrlFragment {
    /**
     * key and url are both plain GraphQLString fields without h_2.b. UnifiedEntityFragment reuses
     * this list for its Image type.
     */
    @JvmStatic
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "key",
            StringType.type()
        ).build(),
        CompiledField.Builder(
            "url",
            StringType.type()
        ).build()
    )
}
