/*
 * Holds the Apollo ObjectType for AlertDialog, built once with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ParseError {

  public companion object {
    private val query: ObjectType = ObjectType.Builder("AlertDialog").build()

    public val type: ObjectType
      get() = query
  }
}
