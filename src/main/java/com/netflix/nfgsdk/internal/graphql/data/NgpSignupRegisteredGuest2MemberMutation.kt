/*
 * Describes a GraphQL mutation that moves a registered guest to a current member and returns the
 * resulting signup flow state, for use with an Apollo client. Its single variable, locale, is
 * written by ConfLocaleAdapter and used throughout the document to localize text. The response
 * adapter from RegisteredGuestAdapters parses the JSON into Data. Data's nested result carries
 * __typename and the signupFlowState fragment data. queryText holds the operation together with
 * each fragment it depends on.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.adapter.RegisteredGuestAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.ConfLocaleAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

data class NgpSignupRegisteredGuest2MemberMutation(
    val locale: String?
) : Mutation<NgpSignupRegisteredGuest2MemberMutation.Data> {
    /**
     * Constant identifier for this operation; it is the same whatever locale the instance holds.
     */
    override fun id(): String = "4ea6ba9e-88b0-41d7-8fe3-3157a520a836"

    override fun document(): String =
        queryText()

    override fun name(): String = "NgpSignupRegisteredGuest2Member"

    data class Data(
        val ngpRegisteredGuestToCurrentMember: NgpRegisteredGuestToCurrentMember?
    ) : Mutation.Data

    /**
     * obj(false) wraps the field adapter in an object adapter without buffering the JSON reader,
     * which is the same as the default taken by obj() with no argument.
     */
    override fun adapter(): Adapter<Data> = RegisteredGuestAdapters.RegisteredGuestAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ConfLocaleAdapter.writeValue(writer, this, customScalarAdapters)
    }

    /**
     * The root is named data and typed as the mutation type. The selections come from
     * NgpRegisteredGuestToCurrentMemberSelections and have to mirror the fields in queryText for
     * the parsed shape to line up.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", JsonSerializer.mutationType)
            .selections(com.netflix.nfgsdk.internal.graphql.data.selections.NgpRegisteredGuestToCurrentMemberSelections.registeredGuestSelections).build()

    /**
     * signupFlowState is non-null, so whenever this object is present it carries the fragment's
     * flowKey, mode and error selections.
     */
    data class NgpRegisteredGuestToCurrentMember(
        val __typename: String,
        val signupFlowState: SignupFlowState
    )

    companion object {
        // locale feeds both the options argument and the locValue and locFormattedValue fragments,
        // and locFormattedValue also asks for HTML format. The label value in textInputConfig
        // takes no locale argument. mode is a union with variants such as registration, order
        // confirm, returning account, account confirm and copy link, and each variant selects its
        // own titles, consents, links or footer lines.
        fun queryText(): String {
            return "mutation NgpSignupRegisteredGuest2Member(\$locale: String) { ngpRegisteredGuestToCurrentMember(options: { locale: \$locale } ) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
        }
    }
}
