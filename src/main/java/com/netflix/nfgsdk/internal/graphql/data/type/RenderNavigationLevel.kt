package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class RenderNavigationLevel {
  public companion object {
    /**
     * Apollo object type PageInfo, built with no interfaces declared at all.
     */
    public val metric: ObjectType = ObjectType.Builder("PageInfo").build()

    /** [metric] as the entity connection's selections read it (PageInfo). */
    public val type: ObjectType
      get() = metric
  }
}
