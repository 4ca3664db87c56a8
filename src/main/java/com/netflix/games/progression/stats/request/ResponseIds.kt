package com.netflix.games.progression.stats.request

import com.apollographql.apollo.api.ApolloResponse

/** The id the server gave the request, reported with each stat result. */
internal fun ApolloResponse<*>.requestId(): String? = requestUuid.toString()
