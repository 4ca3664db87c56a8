/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type NGPSignupReturningAccountMode, built
 * once and returned by presented().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The signup returning account mode
 */
class AlertPresented {
  companion object {
    private val presentedValue = ObjectType.Builder("NGPSignupReturningAccountMode").build()

    fun presented(): ObjectType = presentedValue
  }
}
