/*
 * Mirrors the GraphQL enum LoginFailureCause in Kotlin, one constant per schema value, each
 * keeping its wire string in metric. UNKNOWN__ is left out of the descriptor's nine listed values
 * and is used here only as safeValueOf's fallback.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class InputKind(public val metric: String) {
  INCORRECT_USER_LOGIN_ID("INCORRECT_USER_LOGIN_ID"),
  INCORRECT_PHONE_NUMBER("INCORRECT_PHONE_NUMBER"),
  INCORRECT_PASSWORD("INCORRECT_PASSWORD"),
  INACTIVE_SUBSCRIPTION("INACTIVE_SUBSCRIPTION"),
  THROTTLING("THROTTLING"),
  INELIGIBLE("INELIGIBLE"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  ACCOUNT_PASSWORD_NOT_SET("ACCOUNT_PASSWORD_NOT_SET"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val metricCollector: EnumType = EnumType("LoginFailureCause", listOf("INCORRECT_USER_LOGIN_ID",
        "INCORRECT_PHONE_NUMBER", "INCORRECT_PASSWORD", "INACTIVE_SUBSCRIPTION", "THROTTLING", "INELIGIBLE",
        "APP_UPDATE_REQUIRED", "UNKNOWN_ERROR", "ACCOUNT_PASSWORD_NOT_SET"))

    /**
     * Linear, case-sensitive match on metric: safeValueOf("THROTTLING") gives THROTTLING, while
     * "throttling" or any unlisted string gives UNKNOWN__ rather than throwing.
     */
    public fun safeValueOf(metric: String): InputKind = InputKind.entries.firstOrNull { it.metric == metric }
        ?: UNKNOWN__
  }
}
