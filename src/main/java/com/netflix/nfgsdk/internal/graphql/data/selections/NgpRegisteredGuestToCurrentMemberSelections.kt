/*
 * Builds the Apollo compiled selection tree for `ngpRegisteredGuestToCurrentMember`, whose result
 * is read as __typename plus an NGPSignupFlowState fragment taking its fields from
 * SignupFlowStateSelections.root. The public list is exposed to Java as a static diff() getter. It
 * is declared after signupFlowSelections, which must be initialized first.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections as SignupFlowStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.apollographql.apollo.api.CompiledFragment as FragmentSelection
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as Variable

/**
 * The root argument is an input object, not a bare variable: its one key, locale, is filled from
 * $locale, so a locale of "fr-FR" gives {locale: "fr-FR"}.
 */
object NgpRegisteredGuestToCurrentMemberSelections {

    private val signupFlowSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        FragmentSelection.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(SignupFlowStateFragmentSelections.root)
            .build()
    )

    /**
     * ngpRegisteredGuestToCurrentMember
     */

    // Selections for the `ngpRegisteredGuestToCurrentMember` response
    @JvmStatic
    @get:JvmName("diff")
    val registeredGuestSelections: List<Selection> = listOf(
        CompiledField.Builder("ngpRegisteredGuestToCurrentMember", SignInFailed.getMetric)
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        JsonSerializer.optionsArgument3
                    )
                        .value(mapOf("locale" to Variable("locale")))
                        .build()
                )
            )
            .selections(signupFlowSelections)
            .build()
    )

}
