/*
 * Describes a GraphQL mutation that submits registration fields for a signup flow, sending
 * flowKey, an NGPSignupRegistrationInputFields value, isTrialOnly and an optional locale as
 * variables. Apollo takes the text from document(), writes the variables in serializeVariables
 * through the imported variables adapter, and decodes the reply via adapter() into Data. Data has
 * one nullable field holding a typename and a SignupFlowState. rootField() gives the same
 * selections as a compiled tree. The fragments in its text are the same as those of the
 * returning-account continue mutation, so both replies decode into the same SignupFlowState type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegistrationSubmitMutation_ResponseAdapter as RegistrationSubmitResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.DeviceBatteryMetricsAdapter as RegistrationSubmitVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.SignupRegistrationSubmitSelections as RegistrationSubmitSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class NgpSignupRegistrationSubmitMutation(
    val flowKey: String,
    val fields: NGPSignupRegistrationInputFields,
    val isTrialOnly: Boolean,
    val locale: String?,
) : Mutation<NgpSignupRegistrationSubmitMutation.Data> {
    
    /**
     * Fixed string that is the same for every instance, whatever variables it carries.
     */
    override fun id(): String = "72b15430-69eb-498b-9406-c8b70293537b"
    
    override fun document(): String = OPERATION_DOCUMENT
    
    override fun name(): String = "NgpSignupRegistrationSubmit"
    
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // withDefaults is not forwarded; writeValue is given the whole instance and writes all
        // four properties as the request variables.
        RegistrationSubmitVariablesAdapter.writeValue(writer, this, customScalarAdapters)
    }
    
    /**
     * obj() wraps the generated adapter so the reply is read as a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = 
        RegistrationSubmitResponseAdapter.DataAdapter.obj()
    
    /**
     * The root is named data and typed as the mutation root, with children from the selections
     * object, which must list the same fields as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType)
        .selections(RegistrationSubmitSelections.root)
        .build()

    /**
     * Prints the class name and every property, with fields shown through its own toString, for
     * example isTrialOnly=false, locale=null.
     */
    override fun toString(): String =
        "NgpSignupRegistrationSubmitMutation(flowKey=$flowKey, fields=$fields, isTrialOnly=$isTrialOnly, locale=$locale)"
    
    /**
     * Nullable, so a reply whose ngpSignupRegistrationSubmit is null still decodes, to Data(null).
     */
    data class Data(
        val ngpSignupRegistrationSubmit: NgpSignupRegistrationSubmit?,
    ) : Mutation.Data
    
    /**
     * The typename comes first, and the remaining object, including mode and error, is parsed as a
     * SignupFlowState.
     */
    data class NgpSignupRegistrationSubmit(
        val __typename: String,
        val signupFlowState: SignupFlowState,
    )
    
    companion object {
        /**
         * A getter, so the string is built on each read, with ${'$'} yielding literal dollar signs
         * for the GraphQL variables. Here isTrialOnly is a required Boolean variable passed to the
         * mutation field, whereas the continue mutation fixes it to true. fields is a required
         * input object, and $locale stays optional and only shapes the localized values.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation NgpSignupRegistrationSubmit(${'$'}flowKey: String!, ${'$'}fields: NGPSignupRegistrationInputFields!, ${'$'}isTrialOnly: Boolean!, ${'$'}locale: String) { ngpSignupRegistrationSubmit(flowKey: ${'$'}flowKey, fields: ${'$'}fields, isTrialOnly: ${'$'}isTrialOnly) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
    }
}
