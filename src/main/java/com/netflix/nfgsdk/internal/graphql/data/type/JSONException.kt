/*
 * Holds the Apollo descriptor of GraphQL object type AndroidGameInstallation, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class JSONException {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("AndroidGameInstallation").build()
  }
}
