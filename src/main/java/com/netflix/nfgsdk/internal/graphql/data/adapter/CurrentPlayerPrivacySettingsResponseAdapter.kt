/*
 * Converts the NpgPrivacySettingQuery response, imported here as CurrentPlayerPrivacySettings, to
 * and from its data classes through four nested adapters. Parsing runs from Data to
 * NgpCurrentPlayer to PrivacySettings to a list of Setting. Each of the first three levels hands
 * its single known field to the next adapter wrapped in obj(), so the nested JSON object is opened
 * and closed around that call. Serializing walks the same chain in the same order. The adapters
 * are stateless objects that hold only their field-name lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingQuery as CurrentPlayerPrivacySettings
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GetExclusiveActionSessionAdapter as SocialPresentActionSheetStartAdapter

object CurrentPlayerPrivacySettingsResponseAdapter {
  object CurrentPlayerAdapter : Adapter<CurrentPlayerPrivacySettings.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")

    /**
     * Fields are matched by name rather than by position, so key order in the JSON does not
     * matter. ngpCurrentPlayer stays null if its key is absent, and also if its value is JSON
     * null, because the adapter is made nullable.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CurrentPlayerPrivacySettings.Data {
      var ngpCurrentPlayer: CurrentPlayerPrivacySettings.NgpCurrentPlayer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              ngpCurrentPlayer =
                  PrivacySettingsAdapter.obj().nullable().fromJson(reader,
                      customScalarAdapters)
          else -> break@loop
        }
      }
      return CurrentPlayerPrivacySettings.Data(
              ngpCurrentPlayer
             )
    }

    /**
     * The key is written even when ngpCurrentPlayer is null, so the output holds an explicit JSON
     * null instead of leaving the field out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentPlayerPrivacySettings.Data
    ) {
      writer.name("ngpCurrentPlayer")
      PrivacySettingsAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.ngpCurrentPlayer)
    }
  }

  object PrivacySettingsAdapter : Adapter<CurrentPlayerPrivacySettings.NgpCurrentPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("privacySettings")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CurrentPlayerPrivacySettings.NgpCurrentPlayer {
      var privacySettings: CurrentPlayerPrivacySettings.PrivacySettings? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              privacySettings = SettingsAdapter.obj().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the level above, privacySettings is required, so if it never appeared, missingField
      // throws instead of building a partial object.
      return CurrentPlayerPrivacySettings.NgpCurrentPlayer(
              privacySettings = privacySettings ?: missingField(reader, "privacySettings")
             )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentPlayerPrivacySettings.NgpCurrentPlayer
    ) {
      writer.name("privacySettings")
      SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.privacySettings)
    }
  }

  object SettingsAdapter : Adapter<CurrentPlayerPrivacySettings.PrivacySettings> {
    val RESPONSE_NAMES: List<String> = listOf("settings")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CurrentPlayerPrivacySettings.PrivacySettings {
      var settings: List<CurrentPlayerPrivacySettings.Setting?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the inside out: obj() parses one Setting object,
          // nullable() lets an element be null, list() reads the array and the outer nullable()
          // lets the whole field be null. For example, [{"id":"a","scope":…}, null] yields a
          // two-entry list whose second entry is null.
          0 -> settings =
              IdScopeAdapter.obj().nullable().list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      return CurrentPlayerPrivacySettings.PrivacySettings(
              settings
             )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentPlayerPrivacySettings.PrivacySettings
    ) {
      writer.name("settings")
      IdScopeAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.settings)
    }
  }

  object IdScopeAdapter : Adapter<CurrentPlayerPrivacySettings.Setting> {
    val RESPONSE_NAMES: List<String> = listOf("id", "scope")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CurrentPlayerPrivacySettings.Setting {
      // Both fields start as null so the checks below can tell whether each one appeared in the
      // JSON.
      var id: String? = null
      var scope: SocialPresentActionSheetStart? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> scope =
              SocialPresentActionSheetStartAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and scope are both required, so the first one found missing makes missingField throw,
      // and a Setting is never built with an absent field.
      return CurrentPlayerPrivacySettings.Setting(
              id = id ?: missingField(reader, "id"),
              scope = scope ?: missingField(reader, "scope")
             )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentPlayerPrivacySettings.Setting
    ) {
      // Output order is fixed as id then scope, whatever order the fields had when they were read.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("scope")
      SocialPresentActionSheetStartAdapter.toJson(writer, customScalarAdapters,
          value.scope)
    }
  }
}
