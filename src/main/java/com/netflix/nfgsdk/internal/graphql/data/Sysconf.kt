/*
 * Describes the GraphQL mutation that confirms an account step in a signup flow identified by a
 * flow key, in the form the Apollo runtime expects. The runtime sends the identifier and text from
 * id and document, writes the four constructor values as variables through serializeVariables, and
 * parses the reply with adapter into Data. The reply always carries the signup flow state and may
 * carry the account. The constructor values reach the query text in different places: the flow key
 * and fields feed the mutation itself, while the icon size and locale shape nested fragments.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SignupAccountConfirmResponseAdapter as SysconfResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.FlowOperationVariablesAdapter as SysconfVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.SignupAccountFields as SysconfSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * The NgpSignupAccountConfirm mutation: submits [fields] for the signup flow [flowKey].
 */
data class Sysconf(
  val flowKey: kotlin.String,
  val fields: NGPSignupAccountConfirmInputFields?,
  val profileIconSize: ProfileIconSize,
  val locale: kotlin.String?
) : Mutation<Sysconf.Data> {

  /**
   * Fixed identifier returned alongside the text from operationDocument, so the two have to stay
   * in step.
   */
  override fun id(): String = "faac23c6-f023-4b2c-ac74-09d06772ea3e"

  override fun document() = operationDocument()

  override fun name() = "NgpSignupAccountConfirm"

  /**
   * Variable output is handed to writeEvent with this instance as the source; withDefaults is not
   * read here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: kotlin.Boolean) {
    SysconfVariablesAdapter.writeEvent(writer, this, customScalarAdapters)
  }

  /**
   * obj(false) wraps the Data adapter as an object adapter without buffering the incoming response
   * object.
   */
  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = SysconfResponseAdapter.Data.obj(false)

  /**
   * The root field is typed with the mutation type and uses the selection tree from the aliased
   * selections object, which has to describe the same fields as operationDocument.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType).selections(SysconfSelections.rootFields).build()

  override fun toString(): String = "NgpSignupAccountConfirmMutation(flowKey=$flowKey, fields=$fields, profileIconSize=$profileIconSize, locale=$locale)"

  data class Data(
    val ngpSignupAccountConfirm: NgpSignupAccountConfirm?
  ) : Mutation.Data

  /**
   * signupFlowState is non-null because the document always selects the signupFlowState fragment
   * here, while account may be absent.
   */
  data class NgpSignupAccountConfirm(
    val __typename: kotlin.String,
    val account: Account?,
    val signupFlowState: SignupFlowState
  )

  /**
   * accountFields carries the accountFields fragment: owner, membership state and the profile
   * list.
   */
  data class Account(
    val __typename: kotlin.String,
    val accountFields: AccountFields
  )

  companion object {
    /**
     * In the document, flowKey and profileIconSize are required while fields and locale may be
     * null; locale feeds every locValue and the HTML-formatted locFormattedValue, and
     * profileIconSize sets the size of each profile icon image.
     */
    fun operationDocument(): String = "mutation NgpSignupAccountConfirm(\$flowKey: String!, \$fields: NGPSignupAccountConfirmInputFields, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSignupAccountConfirm(flowKey: \$flowKey, fields: \$fields) { __typename ...signupFlowState account { __typename ...accountFields } } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }
}
