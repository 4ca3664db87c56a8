/*
 * Maps the GraphQL enum NGPProfileSwitchFailureReason onto Kotlin constants, each carrying its
 * schema name as a string. The companion keeps the schema EnumType, whose value list leaves out
 * UNKNOWN__. putMetric turns a raw server string back into a constant by matching that name. A
 * string with no match becomes UNKNOWN__ instead of throwing, so values the enum does not list
 * still decode.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL type: `NGPProfileSwitchFailureReason`
 */
enum class GameTermination(
  private val build: String
) {
  PASSPORT_NOT_AVAILABLE(build = "PASSPORT_NOT_AVAILABLE"),

  PASSPORT_INVALID(build = "PASSPORT_INVALID"),

  PROFILE_ACCESS_PIN_NOT_SUPPLIED(build = "PROFILE_ACCESS_PIN_NOT_SUPPLIED"),

  /**
   * This spelling and the one below are separate constants with separate wire strings; putMetric
   * matches each one exactly, so neither stands in for the other.
   */
  PROFILE_ACCCESS_PIN_INCORRECT(build = "PROFILE_ACCCESS_PIN_INCORRECT"),

  PROFILE_ACCESS_PIN_INCORRECT(build = "PROFILE_ACCESS_PIN_INCORRECT"),

  UNEXPECTED_INTERNAL_FAILURE(build = "UNEXPECTED_INTERNAL_FAILURE"),

  FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER(build = "FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER"),

  CUSTOMER_LOOKUP_FAILURE(build = "CUSTOMER_LOOKUP_FAILURE"),

  CUSTOMER_NOT_FOUND(build = "CUSTOMER_NOT_FOUND"),

  GAMER_ID_CREATION_FAILURE(build = "GAMER_ID_CREATION_FAILURE"),

  AUTHORIZATION_FAILURE(build = "AUTHORIZATION_FAILURE"),

  GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD(build =
      "GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD"),

  FAILED_TO_CREATE_GAMER_ACCESS_TOKEN(build = "FAILED_TO_CREATE_GAMER_ACCESS_TOKEN"),

  PROFILE_NOT_MATURE_ENOUGH(build = "PROFILE_NOT_MATURE_ENOUGH"),

  PROFILE_DELETED(build = "PROFILE_DELETED"),

  /**
   * Used for values that match no other constant
   */
  UNKNOWN__(build = "UNKNOWN__");

  /**
   * Returns the wire string passed to the constructor, and putMetric compares against exactly this
   * value.
   */
  @get:JvmName("diff")
  val diff: String
    get() = build

  companion object getMetric {
    /**
     * The names follow the constants in declaration order, except for UNKNOWN__, which is absent
     * from this list.
     */
    private val definition: EnumType =
        EnumType("NGPProfileSwitchFailureReason",
        listOf("PASSPORT_NOT_AVAILABLE", "PASSPORT_INVALID",
            "PROFILE_ACCESS_PIN_NOT_SUPPLIED", "PROFILE_ACCCESS_PIN_INCORRECT",
            "PROFILE_ACCESS_PIN_INCORRECT", "UNEXPECTED_INTERNAL_FAILURE",
            "FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER", "CUSTOMER_LOOKUP_FAILURE",
            "CUSTOMER_NOT_FOUND", "GAMER_ID_CREATION_FAILURE", "AUTHORIZATION_FAILURE",
            "GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD",
            "FAILED_TO_CREATE_GAMER_ACCESS_TOKEN", "PROFILE_NOT_MATURE_ENOUGH",
            "PROFILE_DELETED"))

    val metric: EnumType
      get() = definition

    /**
     * Scans entries in declaration order, comparing exact, case-sensitive strings. For example,
     * "CUSTOMER_NOT_FOUND" returns CUSTOMER_NOT_FOUND, while "customer_not_found" finds no match
     * and falls through to UNKNOWN__.
     */
    fun putMetric(`value`: String): GameTermination = entries.firstOrNull{it.diff == value} ?:
        UNKNOWN__
  }
}
