package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.a_2
import y5.b_2
import y5.c_2

object AchievementDetailsAdapters {
  object AchievementDetailsAdapter : a_2<AchievementDetails> {
    /**
     * The branch numbers in fromJson follow the positions in this list, so reordering it means
     * reordering the branches.
     */
    val selectionNames: List<String> = listOf("title", "lockedDescription", "lockedIconUrl", "unlockedDescription", "unlockedIconUrl", "createdAt", "lockedSortOrder")

    override fun fromJson(reader: f_2, scalarAdapters: i_2): AchievementDetails {
      var title: String? = null
      var lockedDescription: String? = null
      var lockedIconUrl: Any? = null
      var unlockedDescription: String? = null
      var unlockedIconUrl: Any? = null
      var createdAt: Any? = null
      var lockedSortOrder: Int? = null
      while (true) {
        // Reading stops at the first result outside 0..6. Fields after that point are not consumed
        // by this loop.
        when (reader.g0(selectionNames)) {
          0 -> title = b_2.a.fromJson(reader, scalarAdapters)
          1 -> lockedDescription = b_2.a.fromJson(reader, scalarAdapters)
          2 -> lockedIconUrl = b_2.m.fromJson(reader, scalarAdapters)
          3 -> unlockedDescription = b_2.a.fromJson(reader, scalarAdapters)
          4 -> unlockedIconUrl = b_2.m.fromJson(reader, scalarAdapters)
          5 -> createdAt = b_2.m.fromJson(reader, scalarAdapters)
          6 -> lockedSortOrder = b_2.k.fromJson(reader, scalarAdapters)
          else -> break
        }
      }
      // Only title and the two descriptions are checked. The icon URLs, createdAt and
      // lockedSortOrder may stay null.
      if (title == null) {
        c_2.a(reader, "title")
      }
      if (lockedDescription == null) {
        c_2.a(reader, "lockedDescription")
      }
      if (unlockedDescription == null) {
        c_2.a(reader, "unlockedDescription")
      }
      return AchievementDetails(
        title = title,
        lockedDescription = lockedDescription,
        lockedIconUrl = lockedIconUrl,
        unlockedDescription = unlockedDescription,
        unlockedIconUrl = unlockedIconUrl,
        createdAt = createdAt,
        lockedSortOrder = lockedSortOrder
      )
    }

    override fun toJson(
      writer: g_2,
      scalarAdapters: i_2,
      value: AchievementDetails,
    ) {
      // Every field is written in list order, null ones included, so all seven keys are always
      // present.
      writer.name("title")
      b_2.a.toJson(writer, scalarAdapters, value.title)

      writer.name("lockedDescription")
      b_2.a.toJson(writer, scalarAdapters, value.lockedDescription)

      writer.name("lockedIconUrl")
      b_2.m.toJson(writer, scalarAdapters, value.lockedIconUrl)

      writer.name("unlockedDescription")
      b_2.a.toJson(writer, scalarAdapters, value.unlockedDescription)

      writer.name("unlockedIconUrl")
      b_2.m.toJson(writer, scalarAdapters, value.unlockedIconUrl)

      writer.name("createdAt")
      b_2.m.toJson(writer, scalarAdapters, value.createdAt)

      writer.name("lockedSortOrder")
      b_2.k.toJson(writer, scalarAdapters, value.lockedSortOrder)
    }
  }
}
