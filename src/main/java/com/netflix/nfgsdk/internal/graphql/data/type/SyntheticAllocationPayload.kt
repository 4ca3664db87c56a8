/*
 * Carries four optional input values for a GraphQL input object, and each one defaults to
 * Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Every field also accepts Optional.Present(null), so a value that was set to null can be told
 * apart from one that was never set.
 */
public data class SyntheticAllocationPayload(
  public val appVersion: Optional<String?> = Optional.Absent,
  public val appVersionState: Optional<NetworkError?> = Optional.Absent,
  public val osVersion: Optional<String?> = Optional.Absent,
  public val sdkVersion: Optional<String?> = Optional.Absent
) {
  override fun toString(): String = "SyntheticAllocationPayload(appVersion=${appVersion}" +
      ", appVersionState=${appVersionState}" +
      ", osVersion=${osVersion}" +
      ", sdkVersion=${sdkVersion})"
}
