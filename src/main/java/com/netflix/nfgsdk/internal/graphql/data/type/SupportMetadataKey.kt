package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Key for support metadata include specific network type, available free space, or total space
 */
enum class SupportMetadataKey(
  val rawValue: String,
) {
  NETWORK_TYPE("NETWORK_TYPE"),
  FREE_SPACE("FREE_SPACE"),
  TOTAL_SPACE("TOTAL_SPACE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    @JvmField
    val type: EnumType = EnumType(
      "GrowthSupportMetadataKey",
      listOf(
        "NETWORK_TYPE",
        "FREE_SPACE",
        "TOTAL_SPACE"
      )
    )

    /**
     * Unrecognised raw values map to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): SupportMetadataKey = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
