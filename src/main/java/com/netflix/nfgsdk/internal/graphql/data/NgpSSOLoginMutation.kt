package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSSOLoginMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSSOLoginMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSSOLoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import y5.a_2
import y5.b_2
import y5.z_2

/**
 * locale is nullable because the query declares it as an optional String; ssoToken and
 * profileIconSize are required, matching String! and ProfileIconSize!.
 */
data class NgpSSOLoginMutation(
    val ssoToken: String,
    val profileIconSize: ProfileIconSize,
    val locale: String?
) : z_2<NgpSSOLoginMutation.Data> {
    /**
     * A fixed literal kept apart from queryText(); editing the query text leaves this id
     * unchanged.
     */
    override fun id(): String = "301c963f-b8b4-4350-b7a3-e2f1ee98a102"

    override fun document(): String =
        queryText()

    override fun name(): String = "NgpSSOLogin"

    data class Data(
        val ngpSSOLogin: NgpSSOLogin?
    ) : Operation.Data

    override fun adapter(): a_2<Data> = b_2.d(NgpSSOLoginMutationResponseAdapter.DataAdapter, false)

    override fun serializeVariables(writer: c6.g_2, customScalarAdapters: i_2, withDefaultValues: Boolean) {
        NgpSSOLoginMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    fun rootField(): g_2 =
        g_2.a_2("data", Mutation.Companion.type())
            .d(com.netflix.nfgsdk.internal.graphql.data.selections.NgpSSOLoginMutationSelections.root()).c()

    /**
     * Which inline-fragment field is filled follows __typename. NGPSSOLoginSuccess fills
     * onNGPSSOLoginSuccess, NGPSSOLoginFailure fills onNGPSSOLoginFailure, and any other type
     * leaves both null.
     */
    data class NgpSSOLogin(
        val __typename: String,
        val onNGPSSOLoginSuccess: OnNGPSSOLoginSuccess?,
        val onNGPSSOLoginFailure: OnNGPSSOLoginFailure?
    )

    data class OnNGPSSOLoginSuccess(
        val account: Account
    )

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
        fun queryText(): String {
            // ngpSSOLogin itself takes only ssoToken. $locale reaches just the failure's
            // localizedString, and $profileIconSize just the icon image inside profileFields.
            // Every fragment spread here must also be defined in this same text, or GraphQL
            // rejects the document.
            return "mutation NgpSSOLogin(\$ssoToken: String!, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSSOLogin(ssoToken: \$ssoToken) { __typename ... on NGPSSOLoginSuccess { account { __typename ...accountFields } } ... on NGPSSOLoginFailure { cause localizedString { value(locale: \$locale) } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
        }
    }
}
