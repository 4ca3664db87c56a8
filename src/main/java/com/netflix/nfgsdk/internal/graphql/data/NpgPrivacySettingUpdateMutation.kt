/*
 * Defines the GraphQL mutation that updates a player privacy setting for the Apollo Kotlin
 * runtime. The runtime writes $input through serializeVariables, sends the document identified by
 * name and id, and reads the reply through adapter() into Data. The result is a union with two
 * branches. On success, the setting string is filled in. On error, an optional description is
 * filled in. __typename names which of the two the server returned.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpdatePrivacySettingAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.InputOperationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.InterfaceProxyHelper
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresenceUpdated as NGPPlayerPrivacy_UpdatePrivacySettingInput

public data class NpgPrivacySettingUpdateMutation(
  public val input: NGPPlayerPrivacy_UpdatePrivacySettingInput,
) : Mutation<NpgPrivacySettingUpdateMutation.Data> {
  public override fun document(): String = operationDocument()

  public override fun name(): String = "NpgPrivacySettingUpdate"

  /**
   * Fixed string the runtime can use to identify this operation in place of its full text.
   */
  public override fun id(): String = "970e4834-9b0b-4131-a05b-7e901e09ba57"

  /**
   * Reads the "data" object through UpdatePrivacySettingAdapter.PrivacyUpdate, wrapped by obj() as
   * a JSON object adapter.
   */
  public override fun adapter(): Adapter<Data> = UpdatePrivacySettingAdapter.PrivacyUpdate.obj()

  // Root "data" field of the mutation type with this operation's selections
  public override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType)
      .selections(InterfaceProxyHelper.set)
      .build()

  /**
   * Hands this instance to InputOperationVariablesAdapter, so the input property becomes the
   * $input variable.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `withDefaultValues`: Boolean,
  ): Unit = InputOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

  /**
   * Declared non-null, so this class has no way to hold a reply where the field is null.
   */
  public data class Data(
    public val ngpPlayerPrivacy_updatePrivacySetting: NgpPlayerPrivacy_updatePrivacySetting,
  ) : Mutation.Data

  /**
   * Only one of the two on-fields matches the returned __typename, and both are declared nullable.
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
   * description may be null even on the error branch, while setting on the success branch is
   * declared non-null.
   */
  public data class OnNGPPlayerPrivacy_UpdatePrivacySettingError(
    public val description: String?,
  )

  public companion object {
    /**
     * $input is non-null in the document, and each branch selects a single scalar field: setting
     * or description.
     */
    public fun operationDocument(): String = "mutation NpgPrivacySettingUpdate(\$input: NGPPlayerPrivacy_UpdatePrivacySettingInput!) { ngpPlayerPrivacy_updatePrivacySetting(input: \$input) { __typename ... on NGPPlayerPrivacy_UpdatePrivacySettingSuccess { setting } ... on NGPPlayerPrivacy_UpdatePrivacySettingError { description } } }"
  }
}
