package com.netflix.mediaclient.service.user.request

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLogoutMutation
import com.netflix.nfgsdk.internal.graphql.data.type.GameplayStop
import com.netflix.nfgsdk.internal.graphql.data.type.GetPlayerIdentitiesRequest

/**
 * The names the logout request reads things by (missing from the first commit): the logout sent as any
 * mutation is, the mutation's outcome and its success and failure as accessors (a failure's message is
 * its reason), and the outcome types under `type`.
 */
internal suspend fun <M : Mutation.Data> GraphQLClient.mutate(request: Mutation<M>, isLogout: Boolean): ApolloResponse<M> =
    mutate(request)

internal fun NgpLogoutMutation.Data.logout() = ngpLogout

internal fun NgpLogoutMutation.NgpLogout.typename() = __typename

internal fun NgpLogoutMutation.NgpLogout.onLogoutSuccess() = onNGPLogoutSuccess

internal fun NgpLogoutMutation.NgpLogout.onLogoutFailure() = onNGPLogoutFailure

internal fun NgpLogoutMutation.OnNGPLogoutSuccess.message() = message

internal fun NgpLogoutMutation.OnNGPLogoutFailure.message() = reason

internal val GameplayStop.Companion.type get() = metric

internal val GetPlayerIdentitiesRequest.Companion.type get() = metric
