package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class JSONException {
  public companion object {
    /**
     * Built by name only, with no interfaces declared.
     */
    public val metric: n_2 = n_2.Builder("AndroidGameInstallation").build()
  }
}
