/*
 * Defines a GraphQL mutation that asks the server to create a guest signup account. It sends a
 * profile icon size and an optional locale, and reads back the signup flow state plus any account
 * with its profiles. Apollo calls the overridden methods separately to write variables, parse the
 * response, walk the compiled root field and send the query text under a fixed id and name. The
 * nested data classes mirror the selection in buildDocument, so the query text, the selections
 * object and the response adapter must change together.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.adapter.SignupGuestAccountResponseAdapter as NgpSignupCreateGuestAccountResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.SignupGuestAccountFields as NgpSignupCreateGuestAccountSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

data class NgpSignupCreateGuestAccountMutation(
  val profileIconSize: ProfileIconSize,
  val locale: String?
) : Mutation<NgpSignupCreateGuestAccountMutation.Data> {
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // Passes this whole instance, whose only state is profileIconSize and locale. The written
    // values must fit the document's declarations: profileIconSize is non-null and locale is
    // nullable.
    ProfileWriter.write(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the enclosing JSON object, producing Data,
   * NgpSignupGuestAccount and Account below.
   */
  override fun adapter(): Adapter<Data> = NgpSignupCreateGuestAccountResponseAdapter.Data.obj()

  /**
   * The "data" root of mutation type carries the field tree from the selections object. Apollo
   * walks this tree, not the document string, when it processes the response, so it must list the
   * same fields as buildDocument.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      JsonSerializer.mutationType).selections(NgpSignupCreateGuestAccountSelections.getFields()).build()

  override fun document(): String = buildDocument()

  /**
   * A constant that is not computed from the document text, so it stays the same when
   * buildDocument is edited.
   */
  override fun id(): String = "911fc582-e38f-4906-8e59-d838167bb0b2"

  /**
   * Matches the name after "mutation" in the document text.
   */
  override fun name(): String = "NgpSignupCreateGuestAccount"

  /**
   * The data returned by the operation.
   */
  data class Data(
    val ngpSignupGuestAccount: NgpSignupGuestAccount?
  ) : Mutation.Data

  /**
   * @param typename the name of the GraphQL type this object maps to
   */
  data class NgpSignupGuestAccount(
    val typename: String,
    val account: Account?,
    val signupFlowState: SignupFlowState
  )

  /**
   * @param typename the name of the GraphQL type this object maps to
   */
  data class Account(
    val typename: String,
    val accountFields: AccountFields
  )

  /**
   * Lives in the companion so the query text can be had without building an operation.
   */
  companion object {
    /**
     * $locale feeds both the top-level options argument and every localized value through the
     * locValue and locFormattedValue fragments; the latter requests HTML. $profileIconSize reaches
     * only the icon image size inside profileFields. Polymorphic objects request __typename so the
     * adapter can pick the matching inline fragment of modeFields or publicIdentityConfiguration.
     * Each fragment is defined once and reused, for example consentFields under both the
     * registration and account-confirm modes.
     */
    fun buildDocument(): String = "mutation NgpSignupCreateGuestAccount(\$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSignupGuestAccount(options: { locale: \$locale } ) { __typename ...signupFlowState account { __typename ...accountFields } } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }
}
