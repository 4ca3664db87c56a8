/*
 * Defines the NgpSignupNavigateBack mutation, which sends a flow key and an optional locale and
 * receives a signup flow state. Variable writing goes to the imported variables serializer,
 * parsing goes to NavigateBackAdapter, and the selection tree comes from the field mappings' set,
 * so these and queryDocument must describe the same fields. The document chains fragments:
 * signupFlowState spreads modeFields, which selects per-mode fields by concrete type, and those
 * fields reuse locValue, locFormattedValue, textInputConfig and consentFields for their nested
 * parts. Results land in Data, whose nullable ngpSignupNavigateBack keeps the returned __typename
 * and the parsed SignupFlowState fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.SignupNavigationAdapters as NgpSignupNavigateBackResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.FlowKeyOperationVariablesAdapter as NgpSignupNavigateBackVariablesSerializer
import com.netflix.nfgsdk.internal.graphql.data.d.DeviceBatteryMetricsCollector as NgpSignupNavigateBackFieldMappings
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.Mutation as MutationOperation

/**
 * flowKey is required and locale may be null. Both are sent as variables and both take part in
 * equality and hashing.
 */
class NgpSignupNavigateBackMutation(
  val flowKey: String,
  val locale: String?,
) : MutationOperation<NgpSignupNavigateBackMutation.Data> {
  override fun id(): String = "68e75d73-1575-4e85-9b25-d49b87215914"

  override fun document(): String = queryDocument()

  override fun name(): String = "NgpSignupNavigateBack"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The serializer is given this operation and pulls flowKey and locale from it.
    // withDefaultValues is not passed on.
    NgpSignupNavigateBackVariablesSerializer.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): JsonAdapter<NgpSignupNavigateBackMutation.Data> = NgpSignupNavigateBackResponseAdapter.NavigateBackAdapter.obj()

  /**
   * The selections come from NgpSignupNavigateBackFieldMappings.set under a root named "data" of
   * the mutation type. They must mirror the fragment tree in queryDocument, or the compiled field
   * will describe different data than the parser reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType).selections(NgpSignupNavigateBackFieldMappings.set).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpSignupNavigateBackMutation) return false

    if (flowKey != other.flowKey) return false
    // The optional locale still separates operations. The same flowKey sent with "en" and with
    // null gives two unequal instances.
    if (locale != other.locale) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + flowKey.hashCode()
    // For a null locale, Kotlin's nullable hashCode gives 0, so the result is
    // 31*flowKey.hashCode(). Any locale string adds its own hash to that.
    result = 31 * result + locale.hashCode()
    return result
  }

  override fun toString(): String = "NgpSignupNavigateBackMutation(flowKey=$flowKey, locale=$locale)"

  companion object {
    /**
     * The root field takes only flowKey. locale is declared on the operation so that the fragments
     * can pass it as an argument, and it reaches only fields selected through locValue and
     * locFormattedValue; the latter also asks for HTML format. The label value inside
     * textInputConfig is requested without a locale. __typename is selected beside each spread,
     * which lets the adapter tell which type-conditioned branch of modeFields applies. modeFields
     * names six concrete mode types, and a mode of any other type yields only its __typename.
     */
    fun queryDocument(): String =
      "mutation NgpSignupNavigateBack(${'$'}flowKey: String!, ${'$'}locale: String) { " +
      "ngpSignupNavigateBack(flowKey: ${'$'}flowKey) { " +
      "__typename " +
      "...signupFlowState " +
      "} " +
      "}  fragment locValue on LocalizedString { " +
      "value(locale: ${'$'}locale) " +
      "}  fragment textInputConfig on AcquisitionTextInputConfiguration { " +
      "label { " +
      "value " +
      "} " +
      "validationPattern " +
      "masked " +
      "minLength " +
      "maxLength " +
      "value " +
      "}  fragment consentFields on AcquisitionConsent { " +
      "consentKey " +
      "required " +
      "label { " +
      "__typename " +
      "...locValue " +
      "} " +
      "isPreChecked " +
      "}  fragment locFormattedValue on LocalizedFormattedString { " +
      "value(locale: ${'$'}locale, format: HTML) " +
      "}  fragment modeFields on NGPSignupMode { " +
      "__typename " +
      "... on NGPSignupRegistrationMode { " +
      "title { " +
      "__typename " +
      "...locValue " +
      "} " +
      "description { " +
      "__typename " +
      "...locValue " +
      "} " +
      "email { " +
      "__typename " +
      "...textInputConfig " +
      "} " +
      "password { " +
      "__typename " +
      "...textInputConfig " +
      "} " +
      "consents { " +
      "__typename " +
      "...consentFields " +
      "} " +
      "submit { " +
      "label { " +
      "__typename " +
      "...locValue " +
      "} " +
      "} " +
      "privacyStatementURL " +
      "footerLines { " +
      "__typename " +
      "...locValue " +
      "} " +
      "} " +
      "... on NGPSignupOrderConfirmMode { " +
      "title { " +
      "__typename " +
      "...locValue " +
      "} " +
      "} " +
      "... on NGPSignupMembershipActiveMode { " +
      "account { " +
      "ownerGuid " +
      "isNonMember " +
      "} " +
      "} " +
      "... on NGPSignupReturningAccountMode { " +
      "title { " +
      "__typename " +
      "...locValue " +
      "} " +
      "description { " +
      "__typename " +
      "...locFormattedValue " +
      "} " +
      "continue { " +
      "label { " +
      "__typename " +
      "...locValue " +
      "} " +
      "} " +
      "} " +
      "... on NGPSignupAccountConfirmMode { " +
      "title { " +
      "__typename " +
      "...locValue " +
      "} " +
      "description { " +
      "__typename " +
      "...locFormattedValue " +
      "} " +
      "disclaimer { " +
      "__typename " +
      "...locValue " +
      "} " +
      "primaryConsent { " +
      "__typename " +
      "...consentFields " +
      "} " +
      "consents { " +
      "__typename " +
      "...consentFields " +
      "} " +
      "termsOfUseURL " +
      "privacyStatementURL " +
      "footerLines { " +
      "__typename " +
      "...locValue " +
      "} " +
      "accept { " +
      "label { " +
      "__typename " +
      "...locValue " +
      "} " +
      "} " +
      "} " +
      "... on NGPSignupCopyLinkMode { " +
      "title { " +
      "__typename " +
      "...locValue " +
      "} " +
      "description { " +
      "__typename " +
      "...locValue " +
      "} " +
      "planFeatures { " +
      "icon " +
      "description { " +
      "__typename " +
      "...locValue " +
      "} " +
      "} " +
      "copyLinkInstruction { " +
      "__typename " +
      "...locValue " +
      "} " +
      "copyLink { " +
      "__typename " +
      "...locValue " +
      "} " +
      "deferCopyLink { " +
      "__typename " +
      "...locValue " +
      "} " +
      "signOut { " +
      "__typename " +
      "...locValue " +
      "} " +
      "} " +
      "}  fragment signupFlowState on NGPSignupFlowState { " +
      "flowKey " +
      "mode { " +
      "__typename " +
      "...modeFields " +
      "} " +
      "error { " +
      "reason " +
      "alert { " +
      "title { " +
      "__typename " +
      "...locValue " +
      "} " +
      "message { " +
      "__typename " +
      "...locValue " +
      "} " +
      "errorCode " +
      "dismissAction { " +
      "label { " +
      "__typename " +
      "...locValue " +
      "} " +
      "} " +
      "secondaryAction { " +
      "label { " +
      "__typename " +
      "...locValue " +
      "} " +
      "} " +
      "} " +
      "} " +
      "}"
  }

  /**
   * ngpSignupNavigateBack is nullable, so a response whose field is null still parses into a Data
   * holding null. Callers must check it before reading the flow state.
   */
  class Data(
    val ngpSignupNavigateBack: NgpSignupNavigateBack?,
  ) : MutationOperation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (ngpSignupNavigateBack != other.ngpSignupNavigateBack) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (ngpSignupNavigateBack?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Data(ngpSignupNavigateBack=$ngpSignupNavigateBack)"
  }

  /**
   * __typename holds the concrete type name the server returned. signupFlowState is non-null, so a
   * present payload always carries the parsed fragment.
   */
  class NgpSignupNavigateBack(
    val __typename: String,
    val signupFlowState: SignupFlowState,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSignupNavigateBack) return false

      if (__typename != other.__typename) return false
      if (signupFlowState != other.signupFlowState) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + __typename.hashCode()
      // The hash is 31*__typename.hashCode() + signupFlowState.hashCode(), because the first step
      // starts from 0.
      result = 31 * result + signupFlowState.hashCode()
      return result
    }

    override fun toString(): String = "NgpSignupNavigateBack(__typename=$__typename, signupFlowState=$signupFlowState)"
  }
}
