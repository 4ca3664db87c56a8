/*
 * Mirrors the GraphQL enum NGPFeature_Namespace with five known constants plus UNKNOWN__ for
 * anything else; fromRawValue decodes server strings into these constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class OsVersion(
  public val rawValue: String
) {
  SOCIAL("SOCIAL"),
  OAUTH_LOGIN("OAUTH_LOGIN"),
  GUEST("GUEST"),
  KIDS_GAME("KIDS_GAME"),
  BACKTRACE_ATTACHMENT("BACKTRACE_ATTACHMENT"),
  /**
   * Stands for any raw value that this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Only the five schema names are listed here, so UNKNOWN__ is never sent or declared as a
     * schema value.
     */
    public val type: EnumType = EnumType("NGPFeature_Namespace",
        listOf("SOCIAL",
        "OAUTH_LOGIN",
        "GUEST",
        "KIDS_GAME",
        "BACKTRACE_ATTACHMENT")
        )

    /**
     * Unrecognised input, such as a namespace added on the server later or a differently cased
     * "social", falls to UNKNOWN__ rather than throwing.
     */
    public fun fromRawValue(rawValue: String): OsVersion = when(rawValue) {
      "SOCIAL" -> SOCIAL
      "OAUTH_LOGIN" -> OAUTH_LOGIN
      "GUEST" -> GUEST
      "KIDS_GAME" -> KIDS_GAME
      "BACKTRACE_ATTACHMENT" -> BACKTRACE_ATTACHMENT
      else -> UNKNOWN__
    }
  }
}
