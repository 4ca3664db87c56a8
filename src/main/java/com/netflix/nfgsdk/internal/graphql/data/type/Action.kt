/*
 * Holds the Apollo InterfaceType descriptor for the GraphQL interface NGP_FeatureFlag, returned by
 * action().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Represents a Feature Flag
 */
class Action {
  companion object {
    private val fieldValue = InterfaceType.Builder("NGP_FeatureFlag").build()

    fun action(): InterfaceType = fieldValue
  }
}
