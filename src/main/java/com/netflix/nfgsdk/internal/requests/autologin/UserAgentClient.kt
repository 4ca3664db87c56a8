package com.netflix.nfgsdk.internal.requests.autologin

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/** The user agent's GraphQL client as the auto-login request asks for it. */
internal fun UserAgent.getGraphQLClient(): GraphQLClient = graphQLClient()
