/*
 * Maps the strings of the GraphQL enum NGPAccessDeniedErrorAction onto Kotlin constants. fromValue
 * turns a received string into a constant, and type() gives the schema descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NetflixTraceEventTypeTiming(
  val value: String
  ) {
  FORCE_LOGOUT("FORCE_LOGOUT"),
  LOGOUT_SUGGESTED("LOGOUT_SUGGESTED"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  NEEDS_SIGNUP("NEEDS_SIGNUP"),
  PROFILE_RESELECTION_REQUIRED("PROFILE_RESELECTION_REQUIRED"),
  GAME_SUNSET("GAME_SUNSET"),
  PROFILE_BANNED("PROFILE_BANNED"),
  PROFILE_SUSPENDED("PROFILE_SUSPENDED"),
  PROFILE_WARNED("PROFILE_WARNED"),
  /**
   * Fallback for unmatched strings; it is left out of the EnumType value list.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val definition:
        EnumType = EnumType("NGPAccessDeniedErrorAction", listOf("FORCE_LOGOUT",
        "LOGOUT_SUGGESTED", "APP_UPDATE_REQUIRED", "NEEDS_SIGNUP", "PROFILE_RESELECTION_REQUIRED",
        "GAME_SUNSET", "PROFILE_BANNED", "PROFILE_SUSPENDED", "PROFILE_WARNED"))

    /**
     * Searches the entries for an exact, case-sensitive match, so "GAME_SUNSET" gives GAME_SUNSET
     * while "game_sunset" gives UNKNOWN__; it never throws or returns null.
     */
    fun fromValue(value: String): NetflixTraceEventTypeTiming  = entries.find {
        it.value == value } ?: UNKNOWN__

    fun type(): EnumType  = definition
  }
}
