package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.PrivacySettingUpdateResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PrivacySettingUpdateVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PrivacySettingUpdateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_UpdatePrivacySettingInput
import y5.a_2
import y5.d
import y5.z_2

public data class NpgPrivacySettingUpdateMutation(
  public val input: NGPPlayerPrivacy_UpdatePrivacySettingInput,
) : z_2<NpgPrivacySettingUpdateMutation.Data> {
  public override fun document(): String = operationDocument()

  public override fun name(): String = "NpgPrivacySettingUpdate"

  public override fun id(): String = "970e4834-9b0b-4131-a05b-7e901e09ba57"

  public override fun adapter(): a_2<Data> = PrivacySettingUpdateResponseAdapter.Data.d()

  // Root "data" field of the mutation type with this operation's selections
  public fun rootField(): g_2 = g_2.a_2("data", Mutation.type())
      .d(PrivacySettingUpdateSelections.root())
      .c()

  public override fun serializeVariables(
    writer: c6.g_2,
    customScalarAdapters: i_2,
    `withDefaultValues`: Boolean,
  ): Unit = PrivacySettingUpdateVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

  public data class Data(
    public val ngpPlayerPrivacy_updatePrivacySetting: NgpPlayerPrivacy_updatePrivacySetting,
  ) : Operation.Data

  /**
   * __typename names the concrete result type. Only the on* field whose fragment matches it is
   * filled, so both stay null for any other type.
   */
  public data class NgpPlayerPrivacy_updatePrivacySetting(
    public val __typename: String,
    public val onNGPPlayerPrivacy_UpdatePrivacySettingSuccess: OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess?,
    public val onNGPPlayerPrivacy_UpdatePrivacySettingError: OnNGPPlayerPrivacy_UpdatePrivacySettingError?,
  )

  public data class OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess(
    public val setting: String,
  )

  /**
   * Even an error result may carry no description.
   */
  public data class OnNGPPlayerPrivacy_UpdatePrivacySettingError(
    public val description: String?,
  )

  public companion object {
    /**
     * The backslash stops $input from being read as a Kotlin string template, so GraphQL receives
     * the variable name itself. The fields selected here must match Data and its nested classes.
     */
    public fun operationDocument(): String = "mutation NpgPrivacySettingUpdate(\$input: NGPPlayerPrivacy_UpdatePrivacySettingInput!) { ngpPlayerPrivacy_updatePrivacySetting(input: \$input) { __typename ... on NGPPlayerPrivacy_UpdatePrivacySettingSuccess { setting } ... on NGPPlayerPrivacy_UpdatePrivacySettingError { description } } }"
  }
}
