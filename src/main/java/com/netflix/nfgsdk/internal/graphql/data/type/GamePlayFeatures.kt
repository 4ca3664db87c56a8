/*
 * Holds one object type descriptor named GamePlayFeatures, built once without interfaces and
 * returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GamePlayFeatures {
  companion object Reference {
    private val gamePlayFeatures: ObjectType =
    ObjectType.Builder("GamePlayFeatures").build()

    fun type() : ObjectType = gamePlayFeatures
  }
}
