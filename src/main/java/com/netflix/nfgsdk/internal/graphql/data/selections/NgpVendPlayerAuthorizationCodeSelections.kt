package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPVendPlayerAuthorizationCodeResult
import compiled.FragmentSelection
import compiled.Selection

/**
 * Selection tree for `ngpVendPlayerAuthorizationCode`. The field takes no arguments.
 */
object NgpVendPlayerAuthorizationCodeSelections {
    /**
     * On success, `code` is non-null.
     */
    private val codeFields: List<Selection> = listOf(
        CompiledField.Builder("code", GraphQLString.type.notNull())
            .build()
    )

    /**
     * On error, `description` may be null.
     */
    private val descriptionFields: List<Selection> = listOf(
        CompiledField.Builder("description", GraphQLString.type)
            .build()
    )

    /**
     * `__typename` picks between the success fragment and the error fragment. These two fragments
     * are the only branches in the tree.
     */
    private val authorizationCodeResultSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        FragmentSelection.Builder("NGPVendPlayerAuthorizationCodeSuccess", listOf("NGPVendPlayerAuthorizationCodeSuccess"))
            .selections(codeFields)
            .build(),
        FragmentSelection.Builder("NGPVendPlayerAuthorizationCodeError", listOf("NGPVendPlayerAuthorizationCodeError"))
            .selections(descriptionFields)
            .build()
    )

    /**
     * The result is non-null. It is declared last because it uses the lists above it.
     */
    @JvmStatic
    @get:JvmName("CompositeMetrics")
    val ngpVendPlayerAuthorizationCodeSelections: List<Selection> = listOf(
        CompiledField.Builder("ngpVendPlayerAuthorizationCode",
            NGPVendPlayerAuthorizationCodeResult.type.notNull()
        )
            .selections(authorizationCodeResultSelections)
            .build()
    )
}
