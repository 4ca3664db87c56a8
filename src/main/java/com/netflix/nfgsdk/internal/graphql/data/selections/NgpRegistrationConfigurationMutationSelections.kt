/*
 * Builds the compiled selection tree that Apollo walks to read the ngpSignupInit response, once,
 * when the object initializes. The tree has one root field that takes the options variable. Its
 * result is read through __typename and the NGPSignupFlowState fragment. The flow state's own
 * fields come from SignupFlowStateSelections.root, so a change there also changes what this
 * mutation reads.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the NgpRegistrationConfiguration mutation, which no file held: the flow
 * state that ngpSignupInit starts, for the options given.
 */
object NgpRegistrationConfigurationMutationSelections {
  /**
   * Declared above root because object properties initialize in order and root reads this list.
   */
  private val flowState: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState")).selections(SignupFlowStateSelections.root).build(),
  )

  /**
   * The fragment's fields are read only when __typename is NGPSignupFlowState; any other result
   * type gets just its __typename.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpSignupInit", SignInFailed.getMetric)
      .arguments(listOf(CompiledArgument.Builder(JsonSerializer.optionsArgument).value(CompiledVariable("options")).build()))
      .selections(flowState).build(),
  )
}
