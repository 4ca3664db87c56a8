package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementFragmentAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpAchievementsOperation
import adapters.Adapters
import adapters.JsonAdapter
import adapters.JsonFieldUtils

object NgpAchievementsResponseAdapter {
  /**
   * Reads and writes the ngpAchievements list, and hands each element to MetricAdapter.
   */
  object AchievementsAdapter : JsonAdapter<NgpAchievementsOperation.AchievementsData> {
    val RESPONSE_NAMES: List<String> = listOf("ngpAchievements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAchievementsOperation.AchievementsData {
      var ngpAchievements: List<NgpAchievementsOperation.NgpAchievement>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any index other than 0 ends the loop, so ngpAchievements stays null unless its name
          // was seen.
          0 -> ngpAchievements = Adapters.list(Adapters.obj(MetricAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing ngpAchievements field goes to JsonFieldUtils.missingField instead of producing
      // an empty list.
      return NgpAchievementsOperation.AchievementsData(
          ngpAchievements = ngpAchievements ?: JsonFieldUtils.missingField(reader, "ngpAchievements")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpAchievementsOperation.AchievementsData) {
      writer.name("ngpAchievements")
      Adapters.list(Adapters.obj(MetricAdapter, true)).toJson(writer, customScalarAdapters, value.ngpAchievements)
    }
  }

  /**
   * Pairs __typename with the achievement fragment fields that come from the same JSON object.
   */
  object MetricAdapter : JsonAdapter<NgpAchievementsOperation.NgpAchievement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAchievementsOperation.NgpAchievement {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = Adapters.string.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again
      reader.skipValue()
      val achievementFragment = AchievementFragmentAdapters.Fragment.fromJson(reader, customScalarAdapters)
      return NgpAchievementsOperation.NgpAchievement(
          typename = typeName ?: JsonFieldUtils.missingField(reader, "__typename"),
          achievementFragment = achievementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpAchievementsOperation.NgpAchievement) {
      writer.name("__typename")
      Adapters.string.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields go into the same object after __typename and have no key of their
      // own.
      AchievementFragmentAdapters.Fragment.toJson(writer, customScalarAdapters, value.achievementFragment)
    }
  }
}
