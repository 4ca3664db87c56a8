package com.netflix.mediaclient.service.user.guest

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation

/** The guest-to-registered mutation's result under the name the request reads it by (missing from the first commit). */
internal val NgpSignupGuest2RegisteredGuestMutation.Data.ngpSignupGuest2RegisteredGuest
    get() = ngpNonRegisteredGuestToRegisteredGuest

/** A mutation sent uncached (`noCache = true`): the client keeps no cache, so it goes out as any mutation does. */
internal suspend fun <M : Mutation.Data> GraphQLClient.mutate(request: Mutation<M>, noCache: Boolean): ApolloResponse<M> =
    mutate(request)
