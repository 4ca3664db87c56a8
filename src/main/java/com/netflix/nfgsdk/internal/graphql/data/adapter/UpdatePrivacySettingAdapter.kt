/*
 * Converts the JSON result of the privacy-setting update mutation into its data classes and back.
 * PrivacyUpdate reads the required top-level field through UpdateResult. UpdateResult reads
 * __typename, then rewinds the buffered object once for each matching type condition: Setting for
 * the success type and Description for the error type. A typename equals at most one of those two
 * names, so at most one of the two fragment values is non-null. Writing reverses this, emitting
 * __typename and then the fields of whichever fragment is present.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingUpdateMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters

public object UpdatePrivacySettingAdapter {
  /**
   * Root adapter for the mutation data. Unlike the leaderboard query's top-level field, this
   * update result must be present.
   */
  public object PrivacyUpdate : Adapter<NpgPrivacySettingUpdateMutation.Data> {
    public val names: List<String> = listOf("ngpPlayerPrivacy_updatePrivacySetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.Data = read(reader, customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.Data {
      var ngpPlayerPrivacy_updatePrivacySetting: NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting? = null
      while (true) {
        when (reader.selectName(names)) {
          // obj(true) buffers the object so UpdateResult can rewind it. There is no nullable()
          // wrapper on this field.
          0 -> ngpPlayerPrivacy_updatePrivacySetting =
              UpdateResult.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the field never appeared, so Data is never built with a null
      // result.
      if (ngpPlayerPrivacy_updatePrivacySetting == null) missingField(reader, "ngpPlayerPrivacy_updatePrivacySetting")

      return NpgPrivacySettingUpdateMutation.Data(
        ngpPlayerPrivacy_updatePrivacySetting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NpgPrivacySettingUpdateMutation.Data) {
      writer.name("ngpPlayerPrivacy_updatePrivacySetting")
      UpdateResult.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayerPrivacy_updatePrivacySetting)
    }
  }

  /**
   * Reads the result by its __typename and fills at most one of the success and error parts.
   */
  public object UpdateResult : Adapter<NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting> {
    public val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting =
        read(reader, customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither type condition can be evaluated, so this throws
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      // Each fragment is only read when the typename matches its type condition
      val resolverFragment = if (possibleTypes("NGPPlayerPrivacy_UpdatePrivacySettingSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind returns to the start of the buffered object so that Setting.read can find
        // setting, a field the loop above did not select.
        reader.rewind()
        Setting.read(reader, customScalarAdapters)
      } else {
        null
      }

      // This check is independent of the success check and has its own rewind. For example,
      // __typename "NGPPlayerPrivacy_UpdatePrivacySettingError" skips the first block and reads
      // description here, giving (typename, null, error).
      val resolverFragment_2 = if (possibleTypes("NGPPlayerPrivacy_UpdatePrivacySettingError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        Description.read(reader, customScalarAdapters)
      } else {
        null
      }

      // For example, __typename "NGPPlayerPrivacy_UpdatePrivacySettingSuccess" with setting
      // present gives (typename, success, null).
      return NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting(
        __typename,
        resolverFragment,
        resolverFragment_2
      )
    }

    /**
     * Only fields are written here, because the enclosing obj adapter opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each present fragment writes its field straight into the same object, after __typename.
      if (value.onNGPPlayerPrivacy_UpdatePrivacySettingSuccess != null) {
        Setting.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_UpdatePrivacySettingSuccess)
      }
      if (value.onNGPPlayerPrivacy_UpdatePrivacySettingError != null) {
        Description.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_UpdatePrivacySettingError)
      }
    }
  }

  /**
   * Holds the error details. description may be absent or JSON null and is never required.
   */
  public object Description : Adapter<NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError> {
    public val names: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError = read(reader,
        customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError {
      var description: String? = null
      while (true) {
        when (reader.selectName(names)) {
          // NullableStringAdapter accepts JSON null, so no missingField check follows the loop.
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError(
        description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Holds the success details, where setting is a required string.
   */
  public object Setting : Adapter<NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess> {
    public val names: List<String> = listOf("setting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess =
        read(reader, customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess {
      var setting: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> setting = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a success result without setting fails the whole read.
      if (setting == null) missingField(reader, "setting")

      return NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess(
        setting
      )
    }

    /**
     * setting is written unconditionally, because its non-null type ensures there is a value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess) {
      writer.name("setting")
      StringAdapter.toJson(writer, customScalarAdapters, value.setting)
    }
  }
}
