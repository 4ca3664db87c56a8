/*
 * Maps the GraphQL enum SignupErrorReason to Kotlin constants, with UNKNOWN__ for anything outside
 * the schema's two listed values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class SocialAction(val value: String) {
  ACCOUNT_ALREADY_EXISTS("ACCOUNT_ALREADY_EXISTS"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is exact and case-sensitive, so any unlisted string, e.g. "FOO", yields UNKNOWN__.
     */
    fun fromValue(`value`: String): SocialAction = SocialAction.entries.find { it.value == value} ?: UNKNOWN__

    val type: EnumType = EnumType(
      "SignupErrorReason",
      listOf(
      "ACCOUNT_ALREADY_EXISTS",
      "UNKNOWN_ERROR"
      )
    )
  }
}
