/*
 * Defines the GraphQL login mutation for Apollo and the typed shape of its response. An instance
 * carries the variables, and serializeVariables passes the whole instance to
 * LoginOperationVariablesAdapter to write them out. adapter() supplies the parser that turns the
 * JSON response into Data, and rootField() gives the compiled selection tree for the same fields.
 * The ngpLogin result is a union: its __typename tells which of the three branch classes describes
 * the outcome. DOCUMENT holds the operation text with every fragment it spreads, and id() names it
 * for persisted-query use.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.GraphQLAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.LoginOperationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpLoginMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaResult
import com.netflix.nfgsdk.internal.graphql.data.type.Exclusive as LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.type.InputKind as LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Only credentials and recaptchaResult reach the ngpLogin field itself; profileIconSize is used by
 * the icon image size in profileFields, and locale by the localized value fragments. This is why
 * both must still be declared as operation variables.
 */
data class NgpLoginMutation(
    val credentials: LoginCredentials,
    val recaptchaResult: AcquisitionRecaptchaResult?,
    val profileIconSize: ProfileIconSize,
    val locale: String?
) : Mutation<NgpLoginMutation.Data> {
    /**
     * A fixed identifier for the operation, which Apollo can send in place of the full DOCUMENT
     * text when persisted queries are in use.
     */
    override fun id(): String = "d05e64e2-c4aa-439f-b5cd-a2f8cd03d3b6"

    override fun name(): String = "NgpLogin"

    override fun document(): String =
        DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Variable writing is delegated, so any change to the constructor's parameters must be
        // matched in LoginOperationVariablesAdapter.
        LoginOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> =
        GraphQLAdapters.NgpLoginAdapter.obj()

    /**
     * The root is named "data" on the mutation type, and its selections must stay in step with
     * DOCUMENT, or cached and parsed fields will differ from the ones requested.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", JsonSerializer.mutationType)
            .selections(NgpLoginMutationSelections.root)
            .build()

    /**
     * ngpLogin is nullable, so callers must handle a response that carries no login result.
     */
    data class Data(
        val ngpLogin: NgpLogin?
    ) : Mutation.Data

    /**
     * __typename comes from the server (for example LoginSuccess or LoginFailure), and the branch
     * field matching that type is the one to read.
     */
    data class NgpLogin(
        val __typename: String,
        val onLoginSuccess: OnLoginSuccess?,
        val onLoginFailure: OnLoginFailure?,
        val onNGPSignupRequired: OnNGPSignupRequired?
    )

    data class OnLoginSuccess(
        val account: Account
    )

    /**
     * Holds the accountFields fragment, which brings the owner guid, member status and every
     * profile with its icon and public identity settings.
     */
    data class Account(
        val __typename: String,
        val accountFields: AccountFields
    )

    /**
     * The cause field is requested with supportsPasswordNotSet: true, so the server may report
     * that case among the LoginFailureCause values.
     */
    data class OnLoginFailure(
        val cause: LoginFailureCause,
        val message: Message?,
        val __typename: String
    )

    data class Message(
        val value: String?
    )

    /**
     * Returned when login needs a signup step. The nested flow state gives the flow key, the
     * current screen mode and any error alert.
     */
    data class OnNGPSignupRequired(
        val flowState: FlowState?
    )

    data class FlowState(
        val __typename: String,
        val signupFlowState: SignupFlowState
    )

    companion object {
        /**
         * Each $ is escaped so Kotlin writes the variable names literally instead of treating them
         * as string templates. Every fragment spread in the operation, and every fragment nested
         * inside them, must be defined in this text, or the server rejects the document.
         */
        val DOCUMENT: String
            get() = "mutation NgpLogin(\$credentials: LoginCredentials!, \$recaptchaResult: AcquisitionRecaptchaResult, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpLogin(credentials: \$credentials, recaptchaResult: \$recaptchaResult) { __typename ... on LoginSuccess { account { __typename ...accountFields } } ... on LoginFailure { cause(supportsPasswordNotSet: true) message { value } __typename } ... on NGPSignupRequired { flowState { __typename ...signupFlowState } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
    }
}
