/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type NGPSignupRegistrationMode, built
 * once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The signup registration mode
 */
class AlertClosed {
  companion object {
    private val closedValue = ObjectType.Builder("NGPSignupRegistrationMode").build()

    fun type(): ObjectType = closedValue
  }
}
