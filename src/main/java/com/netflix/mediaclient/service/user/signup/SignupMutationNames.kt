package com.netflix.mediaclient.service.user.signup

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation

/** The signup mutations' results under the names the signup requests read them by (missing from the first commit). */
internal val NgpSignupNavigateBackMutation.Data.navigateBack
    get() = ngpSignupNavigateBack

internal val NgpSignupRegisteredGuest2MemberMutation.Data.ngpSignupRegisteredGuest2Member
    get() = ngpRegisteredGuestToCurrentMember

/**
 * The client's mutation as the registration submit sends it (`sensitive = true`): the submit signs the
 * new member in, so a sensitive request asks for the user's tokens with its answer.
 */
internal suspend fun <M : Mutation.Data> GraphQLClient.execute(request: Mutation<M>, sensitive: Boolean): ApolloResponse<M> =
    mutate(request, requestUserTokens = sensitive)
