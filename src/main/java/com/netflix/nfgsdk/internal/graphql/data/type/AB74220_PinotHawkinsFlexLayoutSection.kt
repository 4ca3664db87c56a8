/*
 * Describes a GraphQL object type, by its schema name, that implements no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AB74220_PinotHawkinsFlexLayoutSection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AB74220_PinotHawkinsFlexLayoutSection").build()
  }
}
