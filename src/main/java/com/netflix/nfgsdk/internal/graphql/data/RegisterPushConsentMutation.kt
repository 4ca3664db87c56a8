/*
 * Builds a GraphQL mutation that registers a device's push token, app and SDK versions and
 * notification settings with the server, using the Apollo Kotlin operation API. The constructor
 * properties are the operation variables: Apollo calls serializeVariables to write them through
 * PushDeviceSettingsOperationVariablesAdapter and sends them with OPERATION_DOCUMENT. It then
 * reads the reply through the adapter from adapter() into Data, RegisterPushConsent and Info.
 * rootField pairs the mutation type with the PushConsentFields selections so Apollo knows the
 * shape of the selected response.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.RegisterPushConsentOperationAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PushDeviceSettingsOperationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PushConsentFields
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

public data class RegisterPushConsentMutation(
  public val pushDeviceToken: String,
  public val appVersion: String,
  public val sdkVersion: String,
  public val isEasyModeEnabled: Boolean,
  public val isAlertEnabled: Boolean,
  public val isBadgeEnabled: Boolean,
  public val isSoundEnabled: Boolean,
  public val isVibrateEnabled: Boolean,
) : Mutation<RegisterPushConsentMutation.Data> {
  /**
   * Fixed operation id that Apollo can send in place of the full document for persisted
   * operations, so it must stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = "2e5bdcc5-0bab-42a6-93c9-1228727f48d8"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpRegisterPushConsent"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is not passed on, and the adapter is given this whole mutation, so the
    // variable names it writes must match the eight declared in OPERATION_DOCUMENT.
    PushDeviceSettingsOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = RegisterPushConsentOperationAdapter.RegisterPushConsentAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      JsonSerializer.mutationType).selections(PushConsentFields.pushConsentFields).build()

  override fun toString(): String =
      "NgpRegisterPushConsentMutation(pushDeviceToken=$pushDeviceToken, appVersion=$appVersion, sdkVersion=$sdkVersion, isEasyModeEnabled=$isEasyModeEnabled, isAlertEnabled=$isAlertEnabled, isBadgeEnabled=$isBadgeEnabled, isSoundEnabled=$isSoundEnabled, isVibrateEnabled=$isVibrateEnabled)"

  public data class Data(
    public val registerPushConsent: RegisterPushConsent,
  ) : Mutation.Data

  /**
   * Both the list and each entry are nullable, so callers must handle a missing infos list, null
   * entries, and a success value that may itself be null.
   */
  public data class RegisterPushConsent(
    public val infos: List<Info?>?,
  )

  public data class Info(
    public val success: Boolean?,
  )

  public companion object {
    /**
     * A getter, so the string is rebuilt on every read; the escaped dollar signs stop Kotlin from
     * treating GraphQL variables as string templates, and appVersion fills both appVersion and
     * uiVersion while osType is fixed to ANDROID.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation NgpRegisterPushConsent(\$pushDeviceToken: String!, \$appVersion: String!, \$sdkVersion: String!, \$isEasyModeEnabled: Boolean!, \$isAlertEnabled: Boolean!, \$isBadgeEnabled: Boolean!, \$isSoundEnabled: Boolean!, \$isVibrateEnabled: Boolean!) { registerPushConsent(register: { pushDeviceInfo: { deviceToken: \$pushDeviceToken osType: ANDROID appVersion: \$appVersion uiVersion: \$appVersion sdkVersion: \$sdkVersion isAlertEnabled: \$isAlertEnabled isBadgeEnabled: \$isBadgeEnabled isSoundEnabled: \$isSoundEnabled isVibrateEnabled: \$isVibrateEnabled isEasyModeEnabled: \$isEasyModeEnabled }  } ) { infos { success } } }"
  }
}
