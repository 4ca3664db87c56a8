package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementFragmentAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpAchievementsOperation

object NgpAchievementsResponseAdapter {
  /**
   * Reads and writes the ngpAchievements list, and hands each element to MetricAdapter.
   */
  object AchievementsAdapter : Adapter<NgpAchievementsOperation.AchievementsData> {
    val RESPONSE_NAMES: List<String> = listOf("ngpAchievements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAchievementsOperation.AchievementsData {
      var ngpAchievements: List<NgpAchievementsOperation.NgpAchievement>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any index other than 0 ends the loop, so ngpAchievements stays null unless its name
          // was seen.
          0 -> ngpAchievements = MetricAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing ngpAchievements field goes to JsonFieldUtils.missingField instead of producing
      // an empty list.
      return NgpAchievementsOperation.AchievementsData(
          ngpAchievements = ngpAchievements ?: missingField(reader, "ngpAchievements")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpAchievementsOperation.AchievementsData) {
      writer.name("ngpAchievements")
      MetricAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievements)
    }
  }

  /**
   * Pairs __typename with the achievement fragment fields that come from the same JSON object.
   */
  object MetricAdapter : Adapter<NgpAchievementsOperation.NgpAchievement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAchievementsOperation.NgpAchievement {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again
      reader.skipValue()
      val achievementFragment = AchievementFragmentAdapters.Fragment.fromJson(reader, customScalarAdapters)
      return NgpAchievementsOperation.NgpAchievement(
          typename = typeName ?: missingField(reader, "__typename"),
          achievementFragment = achievementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpAchievementsOperation.NgpAchievement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields go into the same object after __typename and have no key of their
      // own.
      AchievementFragmentAdapters.Fragment.toJson(writer, customScalarAdapters, value.achievementFragment)
    }
  }
}
