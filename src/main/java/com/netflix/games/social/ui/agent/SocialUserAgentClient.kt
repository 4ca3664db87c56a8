package com.netflix.games.social.ui.agent

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient

/** The GraphQL client of the user agent, as the social agent names it. */
internal fun UserAgent.getGraphQlClient(): GraphQlClient = graphQLClient()

/** The same client, as FieldPresence names it. */
internal fun UserAgent.networkClient(): GraphQlClient = graphQLClient()
