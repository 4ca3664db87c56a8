/*
 * Holds the Apollo ObjectType for Image, built once with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Platform {

  public companion object {
    private val query: ObjectType = ObjectType.Builder("Image").build()

    public val type: ObjectType
      get() = query
  }
}
