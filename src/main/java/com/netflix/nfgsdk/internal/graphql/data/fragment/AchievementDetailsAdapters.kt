/*
 * Converts an achievement's definition between JSON and AchievementDefinition: its title, its
 * locked and unlocked texts and icons, its creation time and its sort order. fromJson collects
 * fields in whatever order they arrive and checks the required ones before it builds the object.
 * toJson writes every field, nulls included, in a fixed order into an object the caller has
 * opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AchievementDetailsAdapters {
  object AchievementDetailsAdapter : Adapter<AchievementDefinition> {
    /**
     * Each name's position here is the case number in fromJson's when, so adding or reordering
     * names means renumbering those cases to match.
     */
    val selectionNames: List<String> = listOf("title", "lockedDescription", "lockedIconUrl", "unlockedDescription", "unlockedIconUrl", "createdAt", "lockedSortOrder")

    override fun fromJson(reader: JsonReader, scalarAdapters: CustomScalarAdapters): AchievementDefinition {
      var title: String? = null
      var lockedDescription: String? = null
      var lockedIconUrl: Any? = null
      var unlockedDescription: String? = null
      var unlockedIconUrl: Any? = null
      var createdAt: Any? = null
      var lockedSortOrder: Int? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> title = StringAdapter.fromJson(reader, scalarAdapters)
          1 -> lockedDescription = StringAdapter.fromJson(reader, scalarAdapters)
          // Icon URLs and createdAt are read as untyped values that may be null.
          2 -> lockedIconUrl = NullableAnyAdapter.fromJson(reader, scalarAdapters)
          3 -> unlockedDescription = StringAdapter.fromJson(reader, scalarAdapters)
          4 -> unlockedIconUrl = NullableAnyAdapter.fromJson(reader, scalarAdapters)
          5 -> createdAt = NullableAnyAdapter.fromJson(reader, scalarAdapters)
          6 -> lockedSortOrder = NullableIntAdapter.fromJson(reader, scalarAdapters)
          else -> break
        }
      }
      // Only title and the two descriptions are required. The first one found missing stops
      // reading with an error naming it, while the icons, createdAt and lockedSortOrder simply
      // stay null when absent.
      if (title == null) {
        missingField(reader, "title")
      }
      if (lockedDescription == null) {
        missingField(reader, "lockedDescription")
      }
      if (unlockedDescription == null) {
        missingField(reader, "unlockedDescription")
      }
      return AchievementDefinition(
        title = title,
        lockedDescription = lockedDescription,
        lockedIconUrl = lockedIconUrl,
        unlockedDescription = unlockedDescription,
        unlockedIconUrl = unlockedIconUrl,
        createdAt = createdAt,
        lockedSortOrder = lockedSortOrder
      )
    }

    /**
     * Example: a definition whose lockedSortOrder is null is still written as "lockedSortOrder":
     * null, so the output always holds all seven names.
     */
    override fun toJson(
      writer: JsonWriter,
      scalarAdapters: CustomScalarAdapters,
      value: AchievementDefinition,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, scalarAdapters, value.title)

      writer.name("lockedDescription")
      StringAdapter.toJson(writer, scalarAdapters, value.lockedDescription)

      writer.name("lockedIconUrl")
      NullableAnyAdapter.toJson(writer, scalarAdapters, value.lockedIconUrl)

      writer.name("unlockedDescription")
      StringAdapter.toJson(writer, scalarAdapters, value.unlockedDescription)

      writer.name("unlockedIconUrl")
      NullableAnyAdapter.toJson(writer, scalarAdapters, value.unlockedIconUrl)

      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, scalarAdapters, value.createdAt)

      writer.name("lockedSortOrder")
      NullableIntAdapter.toJson(writer, scalarAdapters, value.lockedSortOrder)
    }
  }
}
