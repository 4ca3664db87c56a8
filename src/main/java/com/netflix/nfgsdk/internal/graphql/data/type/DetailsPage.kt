/*
 * Maps the GameDetailsPageType enum's raw strings to Kotlin constants. safeValueOf scans the
 * constants in order, so "ShowDetailsPage" gives ShowDetailsPage, while any unlisted string, such
 * as "Other", falls back to UNKNOWN__, which the EnumType list leaves out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class DetailsPage(
  val rawValue: String,
) {
  GameDetailsPage("GameDetailsPage"),
  ShowDetailsPage("ShowDetailsPage"),
  MovieDetailsPage("MovieDetailsPage"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "GameDetailsPageType",
      listOf(
        "GameDetailsPage",
        "ShowDetailsPage",
        "MovieDetailsPage"
      )
    )

    fun safeValueOf(rawValue: String): DetailsPage = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
