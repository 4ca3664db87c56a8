package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import compiled.FragmentSelection
import compiled.Selection
import compiled.Variable

/**
 * Selection tree for `ngpRegisteredGuestToCurrentMember`. Its only argument is an input object,
 * `{locale: $locale}`, not a bare variable, so the value is a map that wraps the variable.
 */
object NgpRegisteredGuestToCurrentMemberSelections {

    /**
     * This is declared above registeredGuestSelections because object properties initialize in
     * order. Its fields come from the shared signup-flow fragment, guarded by `__typename`.
     */
    private val signupFlowSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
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
        CompiledField.Builder("ngpRegisteredGuestToCurrentMember", SignInFailed.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        JsonSerializer.ngpRegisteredGuestToCurrentMemberLocale
                    )
                        .value(mapOf("locale" to Variable("locale")))
                        .build()
                )
            )
            .selections(signupFlowSelections)
            .build()
    )

}
