/*
 * Holds an Apollo ObjectType descriptor named OAuth2LoginOutcome, built once with no interfaces
 * and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The outcome of an OAuth2 login
 */
class ActionWithStructuredTracked {
  companion object {
    private val structuredValue = ObjectType.Builder("OAuth2LoginOutcome").build()

    fun type(): ObjectType = structuredValue
  }
}
