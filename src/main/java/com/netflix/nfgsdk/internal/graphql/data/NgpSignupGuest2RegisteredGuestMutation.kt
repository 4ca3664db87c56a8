/*
 * Describes one GraphQL mutation that upgrades a non-registered guest to a registered guest inside
 * a signup flow. It returns the resulting flow state. The mutation object carries flowKey, the
 * registration input fields and an optional locale. FlowFieldsOperationVariablesAdapter serializes
 * these as variables. ShouldSampleAdapter.GuestUpgradeAdapter parses the reply into Data. The
 * document pairs the mutation with the fragment tree behind signupFlowState, and the locale
 * variable reaches the localized strings only through that tree.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.ShouldSampleAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.FlowFieldsOperationVariablesAdapter as NgpSignupGuest2RegisteredGuestMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.d.DeviceBatteryMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

/**
 * Turns a non-registered guest into a registered guest within the given signup flow
 * and returns the resulting signup flow state.
 */
data class NgpSignupGuest2RegisteredGuestMutation(
    val flowKey: String,
    val fields: NGPSignupRegistrationInputFields,
    val locale: String?,
) : Mutation<NgpSignupGuest2RegisteredGuestMutation.Data> {
    /**
     * Fixed operation identifier, returned as is, next to the full text from document().
     */
    override fun id(): String = "0c17f0f8-7762-4a75-8ae2-70b60319da8a"

    override fun document(): String = document

    override fun name(): String = "NgpSignupGuest2RegisteredGuest"

    /**
     * The reply is read by GuestUpgradeAdapter, wrapped by obj() to read a JSON object.
     */
    override fun adapter(): Adapter<Data> = ShouldSampleAdapter.GuestUpgradeAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes flowKey, fields and locale from this instance; the document declares locale as an
        // optional String, so null is allowed.
        NgpSignupGuest2RegisteredGuestMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    /**
     * The root field is built from JsonSerializer.mutationType, with the selections in
     * DeviceBatteryMetrics.diff.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType)
        .selections(DeviceBatteryMetrics.diff)
        .build()

    /**
     * Nullable, because the ngpNonRegisteredGuestToRegisteredGuest field in the document carries
     * no non-null mark.
     */
    data class Data(
        val ngpNonRegisteredGuestToRegisteredGuest: NgpNonRegisteredGuestToRegisteredGuest?,
    ) : Mutation.Data

    /**
     * signupFlowState is non-null here and holds the fields selected by the signupFlowState
     * fragment.
     */
    data class NgpNonRegisteredGuestToRegisteredGuest(
        val __typename: String,
        val signupFlowState: SignupFlowState,
    )

    companion object {
        /**
         * $locale is not an argument of the mutation field. It is used only in value(locale:)
         * inside the locValue and locFormattedValue fragments, and locFormattedValue also asks for
         * the HTML format. Every fragment reachable from signupFlowState must be defined in this
         * string. For example, signupFlowState uses modeFields, which uses textInputConfig,
         * consentFields, locValue and locFormattedValue. Under GraphQL validation rules, a spread
         * of a fragment that is not defined makes the whole document invalid.
         */
        val document: String
            get() =
                """
                mutation NgpSignupGuest2RegisteredGuest(${'$'}flowKey: String!, ${'$'}fields: NGPSignupRegistrationInputFields!, ${'$'}locale: String) { ngpNonRegisteredGuestToRegisteredGuest(flowKey: ${'$'}flowKey, fields: ${'$'}fields) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }
                """.trimIndent()
    }
}
