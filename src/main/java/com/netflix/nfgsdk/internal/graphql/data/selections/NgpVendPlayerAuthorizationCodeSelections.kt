/*
 * Builds the Apollo compiled selection tree for the argument-free `ngpVendPlayerAuthorizationCode`
 * field. Its non-null result is read, by __typename, either as a success with a non-null code or
 * as an error with a nullable description. The tree is exposed to Java as a static
 * CompositeMetrics() getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPVendPlayerAuthorizationCodeOutcome
import com.apollographql.apollo.api.CompiledFragment as FragmentSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

object NgpVendPlayerAuthorizationCodeSelections {
    private val codeFields: List<Selection> = listOf(
        CompiledField.Builder("code", StringType.type().notNull())
            .build()
    )

    private val descriptionFields: List<Selection> = listOf(
        CompiledField.Builder("description", StringType.type())
            .build()
    )

    /**
     * With __typename "NGPVendPlayerAuthorizationCodeError" only description is read, and with the
     * success type only code; any other type name yields just __typename.
     */
    private val authorizationCodeResultSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull())
            .build(),
        FragmentSelection.Builder("NGPVendPlayerAuthorizationCodeSuccess", listOf("NGPVendPlayerAuthorizationCodeSuccess"))
            .selections(codeFields)
            .build(),
        FragmentSelection.Builder("NGPVendPlayerAuthorizationCodeError", listOf("NGPVendPlayerAuthorizationCodeError"))
            .selections(descriptionFields)
            .build()
    )

    /**
     * Declared last because it reads authorizationCodeResultSelections, which must be initialized
     * first.
     */
    @JvmStatic
    @get:JvmName("CompositeMetrics")
    val ngpVendPlayerAuthorizationCodeSelections: List<Selection> = listOf(
        CompiledField.Builder("ngpVendPlayerAuthorizationCode",
            NGPVendPlayerAuthorizationCodeOutcome.type.notNull()
        )
            .selections(authorizationCodeResultSelections)
            .build()
    )
}
