package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.Adapter
import y5.Adapters
import y5.c_2
import y5.j_2

/**
 * Adapters for the privacy-setting update result. Its payload is split by __typename into
 * onSuccess and onError.
 */
public object UpdatePrivacySettingAdapter {
  public object PrivacyUpdate : Adapter<com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingData> {
    /**
     * The single entry maps to branch 0 in read. Any other result ends the loop.
     */
    public val names: List<String> = listOf("ngpPlayerPrivacy_updatePrivacySetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingData = read(reader, customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingData {
      var ngpPlayerPrivacy_updatePrivacySetting: com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingResult? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> ngpPlayerPrivacy_updatePrivacySetting =
              Adapters.c(UpdateResult,
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The root result is required, unlike the previous-occurrence field in the leaderboard
      // adapter. A null here is passed on with this field name.
      if (ngpPlayerPrivacy_updatePrivacySetting == null) c_2.a(reader, "ngpPlayerPrivacy_updatePrivacySetting")

      return com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingData(
        ngpPlayerPrivacy_updatePrivacySetting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingData) {
      writer.name("ngpPlayerPrivacy_updatePrivacySetting")
      Adapters.c(UpdateResult,
          true).toJson(writer, customScalarAdapters, value.ngpPlayerPrivacy_updatePrivacySetting)
    }
  }

  public object UpdateResult : Adapter<com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingResult> {
    public val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingResult =
        read(reader, customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingResult {
      var __typename: String? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin's check throws IllegalStateException when the key never appeared and smart-casts
      // __typename to non-null below.
      check(__typename != null) { "__typename was not found" }

      // Each fragment is only read when the typename matches its type condition
      val resolverFragment = if (j_2.b(j_2.f("NGPPlayerPrivacy_UpdatePrivacySettingSuccess"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.c()
        Setting.read(reader, customScalarAdapters)
      } else {
        null
      }

      // This is tested separately from the success condition, not as an else branch. Both tests
      // use the same __typename, and each fragment stays null unless its own type condition
      // matches.
      val resolverFragment_2 = if (j_2.b(j_2.f("NGPPlayerPrivacy_UpdatePrivacySettingError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.c()
        Description.read(reader, customScalarAdapters)
      } else {
        null
      }

      return com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingResult(
        __typename,
        resolverFragment,
        resolverFragment_2
      )
    }

    /**
     * Non-null fragments are written flat after __typename in the same object. With neither set,
     * only the typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingResult) {
      writer.name("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // The success fields go before the error fields, the same order read tries them.
      if (value.onSuccess != null) {
        Setting.toJson(writer, customScalarAdapters, value.onSuccess)
      }
      if (value.onError != null) {
        Description.toJson(writer, customScalarAdapters, value.onError)
      }
    }
  }

  public object Description : Adapter<com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingError> {
    public val names: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingError = read(reader,
        customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingError {
      var description: String? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> description = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // description is optional, since no presence check follows the loop. A missing key leaves it
      // null in the error object.
      return com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingError(
        description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingError) {
      writer.name("description")
      Adapters.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object Setting : Adapter<com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingSuccess> {
    public val names: List<String> = listOf("setting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingSuccess =
        read(reader, customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingSuccess {
      var setting: String? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> setting = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // setting is required on the success branch, unlike description on the error branch.
      if (setting == null) c_2.a(reader, "setting")

      return com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingSuccess(
        setting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.privacy.UpdatePrivacySettingSuccess) {
      writer.name("setting")
      Adapters.a.toJson(writer, customScalarAdapters, value.setting)
    }
  }
}
