/*
 * Declares the GraphQL union SSOTokenRenewalOutcome, whose two possible members are the
 * SSOTokenRenewed and SSOTokenNotRenewed object types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class SsoTokenRenewalOutcome {
  public companion object {
    public val type: UnionType = UnionType(
        "SSOTokenRenewalOutcome",
        SSOTokenRenewed.type,
        SSOTokenNotRenewed.type,
    )
  }
}
