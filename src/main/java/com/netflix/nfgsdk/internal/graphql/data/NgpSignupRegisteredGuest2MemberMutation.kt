package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegisteredGuest2MemberMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegisteredGuest2MemberMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import y5.a_2
import y5.b_2
import y5.z_2

/**
 * locale is the sole variable and may be null, matching the optional String declared in the query.
 */
data class NgpSignupRegisteredGuest2MemberMutation(
    val locale: String?
) : z_2<NgpSignupRegisteredGuest2MemberMutation.Data> {
    override fun id(): String = "4ea6ba9e-88b0-41d7-8fe3-3157a520a836"

    override fun document(): String =
        queryText()

    override fun name(): String = "NgpSignupRegisteredGuest2Member"

    data class Data(
        val ngpRegisteredGuestToCurrentMember: NgpRegisteredGuestToCurrentMember?
    ) : Operation.Data

    override fun adapter(): a_2<Data> = b_2.d(NgpSignupRegisteredGuest2MemberMutationResponseAdapter.DataAdapter, false)

    override fun serializeVariables(writer: c6.g_2, customScalarAdapters: i_2, withDefaultValues: Boolean) {
        NgpSignupRegisteredGuest2MemberMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    fun rootField(): g_2 =
        g_2.a_2("data", Mutation.Companion.type())
            .d(com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupRegisteredGuest2MemberMutationSelections.root()).c()

    /**
     * signupFlowState is non-null, so the fragment is always present once this object exists; only
     * ngpRegisteredGuestToCurrentMember on Data may be null.
     */
    data class NgpRegisteredGuestToCurrentMember(
        val __typename: String,
        val signupFlowState: SignupFlowState
    )

    companion object {
        fun queryText(): String {
            // $locale is used in two roles: as the options.locale input of
            // ngpRegisteredGuestToCurrentMember, and as the value(locale:) argument in locValue
            // and locFormattedValue. One value therefore drives both the mutation input and every
            // localized string. locFormattedValue requests HTML, so those descriptions arrive as
            // markup, not plain text. The label inside textInputConfig reads value with no locale
            // argument.
            return "mutation NgpSignupRegisteredGuest2Member(\$locale: String) { ngpRegisteredGuestToCurrentMember(options: { locale: \$locale } ) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
        }
    }
}
