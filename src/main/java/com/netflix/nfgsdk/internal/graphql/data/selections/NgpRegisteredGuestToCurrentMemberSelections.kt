package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * CompiledSelection tree for `ngpRegisteredGuestToCurrentMember`. Its only argument is an input object,
 * `{locale: $locale}`, not a bare variable, so the value is a map that wraps the variable.
 */
object NgpRegisteredGuestToCurrentMemberSelections {

    /**
     * This is declared above registeredGuestSelections because object properties initialize in
     * order. Its fields come from the shared signup-flow fragment, guarded by `__typename`.
     */
    private val signupFlowSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(SignupFlowStateFragmentSelections.root)
            .build()
    )

    /**
     * ngpRegisteredGuestToCurrentMember
     */

    // Selections for the `ngpRegisteredGuestToCurrentMember` response
    @JvmStatic
    @get:JvmName("diff")
    val registeredGuestSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpRegisteredGuestToCurrentMember", SignInFailed.getMetric)
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        JsonSerializer.ngpRegisteredGuestToCurrentMemberLocale
                    )
                        .value(mapOf("locale" to CompiledVariable("locale")))
                        .build()
                )
            )
            .selections(signupFlowSelections)
            .build()
    )

}
