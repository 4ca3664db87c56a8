/*
 * Builds the Apollo compiled selection tree for the `ngpSSOLogin` field, which takes $ssoToken and
 * returns a result read by __typename. NGPSSOLoginSuccess reads a non-null account through an
 * Account fragment using AccountSelections.root. NGPSSOLoginFailure reads a non-null cause plus a
 * nullable localizedString. The tree therefore needs two variables: ssoToken at the root and
 * locale deep inside the failure branch. The public list is exposed to Java as a static
 * putMetric() getter, and the private lists stay above it because object vals initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountSelections as AccountFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SavePlayerHandleError
import com.netflix.nfgsdk.internal.graphql.data.type.ShowParentalGateError
import com.apollographql.apollo.api.CompiledFragment as FragmentSelection
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as Variable

/**
 * In the failure branch, localizedString.value takes a locale argument bound to $locale, so a
 * locale of "de" resolves to value(locale: "de") when that field is read. A result whose
 * __typename matches neither login type yields just __typename. The selection list for
 * localizedString is built inline inside errorSelections rather than shared.
 */
object NgpSSOLoginSelections {
    /**
     * Login
     */

    // Selections for the `account` field
    private val accountSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        FragmentSelection.Builder("Account", listOf("Account")).selections(AccountFragmentSelections.root).build()
    )

    // Selections for the NGPSSOLoginSuccess type
    private val accountFieldSelections: List<Selection> = listOf(
        CompiledField.Builder("account", Account.type.notNull())
            .selections(accountSelections)
            .build()
    )

    // Selections for the error type
    private val errorSelections: List<Selection> = listOf(
        CompiledField.Builder("cause", SavePlayerHandleError.type.notNull())
            .build(),
        CompiledField.Builder("localizedString", ErrorDetails.getType())
            .selections(
                listOf(
                    CompiledField.Builder("value", StringType.type())
                        .arguments(
                            listOf(
                                CompiledArgument.Builder(ErrorDetails.getLocale())
                                    .value(Variable("locale"))
                                    .build()
                            )
                        )
                        .build()
                )
            )
            .build(),
    )

    // Selections for the `ngpSSOLogin` response
    private val loginResultSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        FragmentSelection.Builder("NGPSSOLoginSuccess", listOf("NGPSSOLoginSuccess"))
            .selections(accountFieldSelections)
            .build(),
        FragmentSelection.Builder("NGPSSOLoginFailure", listOf("NGPSSOLoginFailure"))
            .selections(errorSelections)
            .build()
    )


    // Selections for the `ngpSSOLogin` field
    @JvmStatic
    @get:JvmName("putMetric")
    val ssoLoginSelections: List<Selection> = listOf(
        CompiledField.Builder("ngpSSOLogin", ShowParentalGateError.CompositeMetrics)
            .arguments(
                listOf(
                    CompiledArgument.Builder(JsonSerializer.ssoTokenArgument)
                        .value(Variable("ssoToken"))
                        .build()
                )
            )
            .selections(loginResultSelections)
            .build()
    )
}
