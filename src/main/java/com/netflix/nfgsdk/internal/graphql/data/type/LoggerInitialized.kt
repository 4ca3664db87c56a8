package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Optional.Absent, so an omitted value stays distinct from one explicitly
 * set.
 */
data class LoggerInitialized(
  val key: Optional<String?> = Optional.Absent,
  val `value`: Optional<String?> = Optional.Absent,
) {
  // Reports the schema input type name rather than the class name.
  override fun toString(): String =
      "NGPInGameConfigCustomContextKeyValuePair(key=" + key + ", value=" + value + ")"
}
