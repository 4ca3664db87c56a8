/*
 * Describes a GraphQL login mutation that sends an authorization code and state and reads back the
 * account with its profiles. The class holds the variables, and EventSenderAdapter writes them.
 * document() supplies the query text, rootField() gives the matching selection tree, and adapter()
 * parses the reply into the nested Data classes. The query string, the root selections and the
 * Data shapes must describe the same fields, or parsing will not line up with the reply.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.OAuth2LoginResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.EventSenderAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.selections.OAuth2LoginFields
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter

/**
 * authorizationCode and state may be null and go out as nullable String variables. profileIconSize
 * is required because the query declares it ProfileIconSize!, and the query uses it only to size
 * the profile icon image.
 */
data class OAuth2LoginMutation(
    val authorizationCode: String?,
    val state: String?,
    val profileIconSize: ProfileIconSize
) : Mutation<OAuth2LoginMutation.Data> {

    override fun id(): String = "725bfa28-a2c1-4896-ae2d-b81d4fa5b4c4"

    override fun document(): String = query()

    override fun name(): String = "oAuth2Login"

    override fun rootField(): CompiledField {
        // The selections from OAuth2LoginFields sit under the mutation type, so they must list the
        // same fields the query text asks for.
        return CompiledField.Builder("data", JsonSerializer.mutationType)
            .selections(OAuth2LoginFields.getFields())
            .build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        EventSenderAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> {
        return OAuth2LoginResponseAdapter.DataAdapter.obj()
    }

    companion object {
        fun query(): String {
            // The grant type is fixed to AUTHORIZATION_CODE in the text rather than sent as a
            // variable. accountFields spreads profileFields, so both fragments must stay in this
            // string for the query to be valid.
            return "mutation oAuth2Login(\$authorizationCode: String, \$state: String, \$profileIconSize: ProfileIconSize!) { oAuth2Login(grantType: AUTHORIZATION_CODE, authorizationCode: \$authorizationCode, state: \$state) { __typename ... on OAuth2LoginOutcome { account { __typename ...accountFields } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
        }
    }

    data class Data(
        val oAuth2Login: OAuth2Login
    ) : Mutation.Data

    /**
     * __typename names the concrete type the server returned. onOAuth2LoginOutcome holds the
     * fields of the ... on OAuth2LoginOutcome branch.
     */
    data class OAuth2Login(
        val __typename: String,
        val onOAuth2LoginOutcome: OnOAuth2LoginOutcome
    )

    data class OnOAuth2LoginOutcome(
        val account: Account
    )

    data class Account(
        val __typename: String,
        val accountFields: AccountFields
    )

}
