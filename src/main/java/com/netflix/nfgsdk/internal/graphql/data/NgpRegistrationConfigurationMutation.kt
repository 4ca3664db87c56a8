/*
 * Defines a GraphQL mutation that starts a signup flow from signup options and an optional locale,
 * and returns the resulting flow state. The Apollo runtime drives it. serializeVariables writes
 * the two variables through RegistrationConfigurationAdapter, and document() supplies the
 * operation text. adapter() parses the response into Data, whose NgpSignupInit carries a type name
 * and a SignupFlowState. rootField() describes the same selection tree for the runtime. Every
 * class compares and hashes field by field, so two operations with equal variables are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.SignupInitAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.RegistrationConfigurationAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions as StatEventCompleted
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation as MutationOperation
import com.apollographql.apollo.api.obj

/**
 * The two constructor values are the operation's only variables: options fills the required
 * $options and locale fills the optional $locale.
 */
public class NgpRegistrationConfigurationMutation(
  public val options: StatEventCompleted,
  public val locale: String?,
) : MutationOperation<NgpRegistrationConfigurationMutation.Data> {
  /**
   * Returns a constant identifier that does not depend on the variable values.
   */
  override fun id(): String = "13db40ac-1ed4-4685-9a03-e77de269594e"
  override fun name(): String = "NgpRegistrationConfiguration"
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // All variable writing is delegated to the adapter. withDefaultValues is not passed on, so it
    // has no effect on the output.
    RegistrationConfigurationAdapter.write(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the data adapter so that it reads and writes the response as a JSON object.
   */
  public override fun adapter(): JsonAdapter<Data> =
    SignupInitAdapters.DataAdapter.obj()

  /**
   * The root field is named "data" and typed as the mutation root. Its selections come from
   * NgpRegistrationConfigurationMutationSelections.root and must describe the same fields the
   * document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType)
    .selections(com.netflix.nfgsdk.internal.graphql.data.selections.NgpRegistrationConfigurationMutationSelections.root).build()

  public override fun document(): String = document

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is NgpRegistrationConfigurationMutation) {
      return false
    }

    // Both variables are part of identity, so two operations that differ only in locale are
    // unequal.
    if (this.options != other.options) {
      return false
    }

    if (this.locale != other.locale) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = this.options.hashCode()
    // locale is nullable, and Kotlin's hashCode on null gives 0. With a null locale the result is
    // therefore 31 times the options hash, which matches equals treating two null locales as
    // equal.
    result = 31 * result + this.locale.hashCode()
    return result
  }

  override fun toString(): String {
    return "NgpRegistrationConfigurationMutation(options=" + options +
      ", locale=" + locale + ")"
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public class Data(
    public val ngpSignupInit: NgpSignupInit?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data) {
        return false
      }

      if (this.ngpSignupInit != other.ngpSignupInit) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      // ngpSignupInit may be null in a response, in which case it hashes to 0.
      return this.ngpSignupInit.hashCode()
    }

    override fun toString(): String = "Data(ngpSignupInit=" + ngpSignupInit + ")"
  }

  /**
   * Holds the ngpSignupInit object: the __typename the document requests and the signupFlowState
   * fragment parsed into SignupFlowState.
   */
  public class NgpSignupInit(
    public val __typename: String,
    public val signupFlowState: SignupFlowState,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is NgpSignupInit) {
        return false
      }

      if (this.__typename != other.__typename) {
        return false
      }

      if (this.signupFlowState != other.signupFlowState) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      // Combines the two field hashes with the same multiplier of 31 used by the outer class.
      var result = this.__typename.hashCode()
      result = 31 * result + this.signupFlowState.hashCode()
      return result
    }

    override fun toString(): String = "NgpSignupInit(__typename=" + __typename + ", signupFlowState=" +
        signupFlowState + ")"
  }

  public companion object {
    /**
     * ngpSignupInit spreads signupFlowState, which spreads modeFields, which selects per-mode
     * fields through inline fragments on each signup mode type. Every spread fragment must
     * therefore be defined in this string. $locale reaches the server only through locValue and
     * locFormattedValue, and the latter also requests HTML format. Any change to the selected
     * fields needs matching changes in the adapters and selections that parse them.
     */
    public val `document`: String = "mutation NgpRegistrationConfiguration(\$options: NGPSignupOptions!, \$locale: String) { ngpSignupInit(options: \$options) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
