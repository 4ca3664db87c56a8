/*
 * Parses and writes the response data of AchievementsQuery. AchievementsAdapter reads the
 * ngpAchievements array and hands each element to MetricAdapter. MetricAdapter first picks out
 * __typename, then rewinds so that FieldAdapters.DefinitionFieldsAdapter can read the same object
 * as the achievement fragment. Writing follows the same path and puts __typename and the
 * fragment's fields into one flat object for each element.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.FieldAdapters
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery

object NgpAchievementsResponseAdapter {
  object AchievementsAdapter : Adapter<AchievementsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpAchievements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsQuery.Data {
      var ngpAchievements: List<AchievementsQuery.NgpAchievement>? = null
      // selectName returns the index of a listed key, so 0 means ngpAchievements; any other result
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element before MetricAdapter sees it, which is what lets
          // MetricAdapter rewind and read the element twice.
          0 -> ngpAchievements = MetricAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without ngpAchievements fails here through missingField instead of producing an
      // empty list.
      return AchievementsQuery.Data(
          ngpAchievements = ngpAchievements ?: missingField(reader, "ngpAchievements")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AchievementsQuery.Data) {
      writer.name("ngpAchievements")
      MetricAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievements)
    }
  }

  object MetricAdapter : Adapter<AchievementsQuery.NgpAchievement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsQuery.NgpAchievement {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again
      reader.rewind()
      // The fragment adapter starts again from the object's first key, so __typename and the
      // achievement fields are both read from one JSON object.
      val achievementFragment = FieldAdapters.DefinitionFieldsAdapter.fromJson(reader, customScalarAdapters)
      return AchievementsQuery.NgpAchievement(
          __typename = typeName ?: missingField(reader, "__typename"),
          achievement = achievementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AchievementsQuery.NgpAchievement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name call comes before this line, because the fragment writes its own keys into the
      // same object as __typename, which matches how fromJson reads them.
      FieldAdapters.DefinitionFieldsAdapter.toJson(writer, customScalarAdapters, value.achievement)
    }
  }
}
