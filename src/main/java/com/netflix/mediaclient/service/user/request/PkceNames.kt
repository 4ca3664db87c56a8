package com.netflix.mediaclient.service.user.request

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OAuth2PKCEMutation

/**
 * The names the PKCE request reads things by (missing from the first commit): the client's mutation
 * with the request's id as its request uuid, the PKCE mutation's init and outcome and the outcome's
 * fields as accessors, and the status code's value.
 */
internal suspend fun <M : Mutation.Data> GraphQLClient.mutate(request: Mutation<M>, requestId: String?): ApolloResponse<M> =
    mutate(request, requestUuid = requestId)

internal fun OAuth2PKCEMutation.Data.oauth2Pkce() = oAuth2PKCEInit

internal fun OAuth2PKCEMutation.OAuth2PKCEInit.result() = onOAuth2PKCEInitOutcome

internal fun OAuth2PKCEMutation.OnOAuth2PKCEInitOutcome.codeChallenge() = codeChallenge

internal fun OAuth2PKCEMutation.OnOAuth2PKCEInitOutcome.state() = state

internal fun OAuth2PKCEMutation.OnOAuth2PKCEInitOutcome.authorizationUrl() = authorize_url

internal fun StatusCode.value() = value
