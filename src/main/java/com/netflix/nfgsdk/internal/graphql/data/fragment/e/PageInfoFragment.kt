/*
 * Static selection of pagination info. The two non-null booleans say whether more pages exist in
 * either direction. startCursor and endCursor are nullable, so callers must handle their absence.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar

object PageInfoFragment {
    @JvmStatic
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "hasNextPage",
            BooleanScalar.getScalarType().notNull()
        ).build(),
        CompiledField.Builder(
            "hasPreviousPage",
            BooleanScalar.getScalarType().notNull()
        ).build(),
        CompiledField.Builder(
            "startCursor",
            StringType.type()
        ).build(),
        CompiledField.Builder(
            "endCursor",
            StringType.type()
        ).build()
    )
}
