/*
 * Holds the Apollo object-type descriptor for the GraphQL type LoginSuccess, built with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class MaturityLevel {
  public companion object {
    public val loginSuccess: ObjectType = ObjectType.Builder(name = "LoginSuccess").build()
  }
}
