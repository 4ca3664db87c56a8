/*
 * Defines an Apollo GraphQL mutation that sends signup options and an optional locale, and reads
 * back a signup flow state. Apollo asks this class for the query text, its name and fixed id, and
 * a way to write the variables, which CpuMetrics.writeMutation does. It also asks for a response
 * adapter, CpuMetricsCollector.DataAdapter wrapped by obj(), and for a compiled root field. The
 * adapter, the root field selections and the query string all have to describe the same shape of
 * data.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.CpuMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.c.CpuMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.d.SystemMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * options is non-null to match the NGPSignupOptions! variable, and locale is nullable to match the
 * optional String variable. locale is not passed to ngpAccountUpgrade; the fragments use it to
 * pick localized text.
 */
data class NgpAccountUpgradeMutation(
  val options: NGPSignupOptions,
  val locale: String?,
) : Mutation<NgpAccountUpgradeMutation.Data> {

  override fun document(): String = operationDocument()

  override fun name(): String = "NgpAccountUpgrade"

  /**
   * Apollo can send this fixed identifier with the request, so it has to be changed whenever the
   * query text changes.
   */
  override fun id(): String = "da76b9dc-12d0-4e8f-be27-bf5aad0410b7"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withUndefinedValues: Boolean,
  ) {
    CpuMetrics.writeMutation(writer, this, customScalarAdapters)
  }

  /**
   * obj() turns the data adapter into an adapter for a whole JSON object, which Apollo uses to
   * parse the response into Data.
   */
  override fun adapter(): Adapter<Data> = CpuMetricsCollector.DataAdapter.obj()

  /**
   * The compiled root field is typed as the mutation type and takes its child selections from
   * SystemMetrics.CompositeMetrics(), so Apollo can match the response fields against this tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", JsonSerializer.mutationType).selections(SystemMetrics.CompositeMetrics()).build()

  data class Data(
    val ngpAccountUpgrade: NgpAccountUpgrade?,
  ) : Mutation.Data {
    companion object {
      @Deprecated(message = "Experimental")
      public const val version: Int = 8
    }
  }

  data class NgpAccountUpgrade(
    val __typename: String,
    val signupFlowState: SignupFlowState,
  ) {
    companion object {
      public const val version: Int = 8
    }
  }

  companion object {
    // Single-line GraphQL document for the mutation and all fragments it uses.
    public fun operationDocument(): String {

      // The query string sits on one line, with its fragments separated by two spaces. $locale
      // reaches locValue and locFormattedValue, and the second of these also asks for HTML
      // formatting.
      return "mutation NgpAccountUpgrade(\$options: NGPSignupOptions!, \$locale: String) { ngpAccountUpgrade(options: \$options) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
    }
  }
}
