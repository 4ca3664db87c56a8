/*
 * Holds one object type descriptor named GameDeveloper, built once with no interfaces and returned
 * by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameDeveloper {
  companion object Reference {
    private val gameDeveloper: ObjectType =
    ObjectType.Builder("GameDeveloper").build()

    fun type() : ObjectType = gameDeveloper
  }
}
