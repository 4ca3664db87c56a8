package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

/**
 * The schema name spells "SSO" in capitals, and the primary and secondary outcome types follow it.
 */
public class SsoTokenRenewalOutcome {
  public companion object {
    public val type: d0_2 = d0_2(
        "SSOTokenRenewalOutcome",
        SsoTokenRenewalPrimaryOutcome.type,
        SsoTokenRenewalSecondaryOutcome.type,
    )
  }
}
