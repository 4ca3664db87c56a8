/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type NGP_GameSignupConfig, built once and
 * returned by actionFailed().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The game signup configuration type
 */
class ActionFailed {
  companion object {
    private val failedValue = ObjectType.Builder("NGP_GameSignupConfig").build()

    fun actionFailed(): ObjectType = failedValue
  }
}
