/*
 * Maps the raw strings of the GraphQL enum NGPSSOLoginFailureCause to Kotlin constants.
 * fromRawValue searches the entries linearly and returns UNKNOWN__ when no entry matches.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class SavePlayerHandleError(val rawValue: String) {
  INELIGIBLE("INELIGIBLE"),

  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),

  TOKEN_INVALID("TOKEN_INVALID"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema values, so it exists only on the client.
     */
    val type: EnumType = EnumType("NGPSSOLoginFailureCause", listOf("INELIGIBLE", "APP_UPDATE_REQUIRED",
        "TOKEN_INVALID"))

    // Falls back to UNKNOWN__ for values this client does not know.
    fun fromRawValue(`value`: String): SavePlayerHandleError = SavePlayerHandleError.entries.find { it.rawValue == value }
        ?: SavePlayerHandleError.UNKNOWN__
  }
}
