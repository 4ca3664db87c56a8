/*
 * Describes a GraphQL mutation that continues a returning-account signup flow, carrying a flow key
 * and an optional locale. Apollo reads document(), id() and name() to build the request, calls
 * serializeVariables to write flowKey and locale through the imported variables adapter, and
 * decodes the reply through adapter() into Data. Data holds one nullable field with a typename and
 * a SignupFlowState fragment. rootField() exposes the same selection tree in compiled form, so the
 * query text, the selections object and the response adapter describe one shape and must be
 * changed together.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.adapter.SignupReturningMetricsAdapters as ReturningAccountContinueResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.FlowOperationVariablesAdapter as ReturningAccountContinueVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.SignupReturningAccountContinueSelections as ReturningAccountContinueSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter

data class DeviceBatteryMetrics(
    val flowKey: String,
    val locale: String?,
) : Mutation<DeviceBatteryMetrics.Data>, FlowOperation {
    
    /**
     * Fixed string that is the same for every instance, whatever flowKey and locale hold.
     */
    override fun id(): String = "f823471e-9f0f-4e82-8bfc-5ca9094bd532"
    
    override fun document(): String = OPERATION_DOCUMENT
    
    override fun name(): String = "NgpSignupReturningAccountContinue"

    /**
     * Satisfies FlowOperation by handing back the constructor values unchanged, so callers can
     * read the flow key and locale without knowing the concrete mutation.
     */
    override fun flowKey(): String = flowKey

    override fun locale(): String? = locale
    
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // withDefaults is not passed on; the adapter receives the whole instance and reads flowKey
        // and locale from it.
        ReturningAccountContinueVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }
    
    /**
     * obj() wraps the generated adapter so the reply is read as a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = 
        ReturningAccountContinueResponseAdapter.MetricsAdapter.obj()

    /**
     * The root is named data and typed as the mutation root, and its children come from the
     * selections object, which has to list the same fields as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType)
        .selections(ReturningAccountContinueSelections.root)
        .build()

    /**
     * Uses the operation name with a Mutation suffix rather than the class name, so a call with
     * flowKey k1 and no locale prints NgpSignupReturningAccountContinueMutation(flowKey=k1,
     * locale=null).
     */
    override fun toString(): String =
        "NgpSignupReturningAccountContinueMutation(flowKey=$flowKey, locale=$locale)"
    
    /**
     * Nullable, so a reply whose mutation field is null still decodes, to Data(null).
     */
    data class Data(
        val ngpSignupReturningAccountContinue: NgpSignupReturningAccountContinue?,
    ) : Mutation.Data
    
    /**
     * The typename is read first, and the rest of the object, including mode and error, is parsed
     * as a SignupFlowState.
     */
    data class NgpSignupReturningAccountContinue(
        val __typename: String,
        val signupFlowState: SignupFlowState,
    )
    
    companion object {
        /**
         * A getter, so the string is built on every read. ${'$'} puts a literal dollar sign into
         * the text, which keeps $flowKey and $locale as GraphQL variables instead of Kotlin
         * templates. isTrialOnly is written as true inside the text and is not a variable, and
         * $locale is declared nullable and used only by the locValue and locFormattedValue
         * fragments.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation NgpSignupReturningAccountContinue(${'$'}flowKey: String!, ${'$'}locale: String) { ngpSignupReturningAccountContinue(flowKey: ${'$'}flowKey, isTrialOnly: true) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
    }
}
