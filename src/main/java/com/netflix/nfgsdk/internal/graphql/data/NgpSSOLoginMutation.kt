/*
 * Describes a GraphQL mutation that exchanges an SSO token for account data, for use with an
 * Apollo client. The constructor values become operation variables through
 * SsoTokenOperationVariablesAdapter. queryText supplies the document sent to the server, and the
 * adapter from adapter() turns the JSON response into the nested Data classes. The response is a
 * union whose __typename tells whether the success or the failure branch is filled.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSsoLoginResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.SsoTokenOperationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SavePlayerHandleError as NgpSSOLoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSSOLoginSelections
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class NgpSSOLoginMutation(
    val ssoToken: String,
    val profileIconSize: ProfileIconSize,
    val locale: String?
) : Mutation<NgpSSOLoginMutation.Data> {
    /**
     * Constant identifier for this operation; it is the same whatever token, icon size or locale
     * the instance holds.
     */
    override fun id(): String = "301c963f-b8b4-4350-b7a3-e2f1ee98a102"

    override fun document(): String =
        queryText()

    override fun name(): String = "NgpSSOLogin"

    data class Data(
        val ngpSSOLogin: NgpSSOLogin?
    ) : Mutation.Data

    override fun adapter(): Adapter<Data> = NgpSsoLoginResponseAdapter.DataAdapter.obj()

    /**
     * Variable writing is handed wholly to SsoTokenOperationVariablesAdapter, which gets this
     * instance and so reads its constructor values.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        SsoTokenOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", JsonSerializer.mutationType)
            .selections(NgpSSOLoginSelections.ssoLoginSelections).build()

    /**
     * The inline fragment whose type condition matches __typename is filled and the other stays
     * null; for example a failure response sets onNGPSSOLoginFailure and leaves
     * onNGPSSOLoginSuccess null.
     */
    data class NgpSSOLogin(
        val __typename: String,
        val onNGPSSOLoginSuccess: OnNGPSSOLoginSuccess?,
        val onNGPSSOLoginFailure: OnNGPSSOLoginFailure?
    )

    data class OnNGPSSOLoginSuccess(
        val account: Account
    )

    /**
     * cause uses the SavePlayerHandleError enum under the alias NgpSSOLoginFailureCause.
     * localizedString.value is requested with the locale variable, so the text comes back for that
     * locale.
     */
    data class OnNGPSSOLoginFailure(
        val cause: NgpSSOLoginFailureCause,
        val localizedString: LocalizedString?
    )

    data class LocalizedString(
        val value: String?
    )

    data class Account(
        val __typename: String,
        val accountFields: AccountFields
    )

    companion object {
        // The profileFields and accountFields fragments follow the operation in the same string.
        // profileIconSize is used only inside profileFields, to choose the icon image size, and
        // ssoToken only as the ngpSSOLogin argument.
        fun queryText(): String {
            return "mutation NgpSSOLogin(\$ssoToken: String!, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSSOLogin(ssoToken: \$ssoToken) { __typename ... on NGPSSOLoginSuccess { account { __typename ...accountFields } } ... on NGPSSOLoginFailure { cause localizedString { value(locale: \$locale) } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
        }
    }
}
