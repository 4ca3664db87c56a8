package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NetworkError

object PlatformErrorReporter {
  /**
   * Adapter for the object holding the single field ngpPlayer_savePreferredLanguage.
   */
  object PlayerSavePreferredLanguageAdapter : Adapter<NetworkError.CompositeMetrics> {
    @JvmField
    val FIELD_NAMES = listOf("ngpPlayer_savePreferredLanguage")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.CompositeMetrics {
      var playerSavePreferredLanguage: NetworkError.SavePreferredLanguage? = null

      // Only an index of 0 assigns the field, and any other value ends the loop. If the field
      // never appears, the result carries null.
      while (true) {
        val index = reader.selectName(FIELD_NAMES)
        when (index) {
          0 -> playerSavePreferredLanguage = SavePreferredLanguageResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NetworkError.CompositeMetrics(playerSavePreferredLanguage)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.CompositeMetrics
    ) {
      // The field name is always written, whatever the value holds.
      writer.name("ngpPlayer_savePreferredLanguage")
      SavePreferredLanguageResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.savePreferredLanguage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.CompositeMetrics {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.CompositeMetrics
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads __typename first, then builds each fragment whose type condition matches it. This
   * adapter calls read and write of the three fragment adapters directly, so their fromJson and
   * toJson only delegate, and changes belong in read and write.
   */
  object SavePreferredLanguageResultAdapter : Adapter<NetworkError.SavePreferredLanguage> {
    @JvmField
    val ROOT_NAMES = listOf("__typename")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.SavePreferredLanguage {
      var typename: String? = null
      var savePreferredLanguageForGame: NetworkError.OnSavePreferredLanguageSuccess? = null
      var preferredLanguageInvalid: NetworkError.OnPreferredLanguageInvalidError? = null
      var savePreferredLanguageError: NetworkError.OnSavePreferredLanguageError? = null

      while (true) {
        val index = reader.selectName(ROOT_NAMES)
        when (index) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no type condition can be evaluated, so reading fails with
      // IllegalStateException before any fragment is built.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // For each type condition matching __typename, rewind and read the object again.
      if (possibleTypes("NGPPlayer_SavePreferredLanguageSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        savePreferredLanguageForGame = PreferredLanguageForGameAdapter.read(reader,
            customScalarAdapters)
      }

      // The three checks are independent, not else-if. More than one fragment can be filled, and a
      // typename matching none of them leaves all three null.
      if (possibleTypes("NGPPlayer_PreferredLanguageInvalidError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        preferredLanguageInvalid = InvalidLanguageErrorAdapter.read(reader,
            customScalarAdapters)
      }

      if (possibleTypes("NGPPlayer_SavePreferredLanguageError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        savePreferredLanguageError = SavePreferredLanguageErrorAdapter.read(reader,
            customScalarAdapters)
      }

      // typename is non-null here. Each fragment field is null unless its condition matched.
      return NetworkError.SavePreferredLanguage(typename,
          savePreferredLanguageForGame, preferredLanguageInvalid, savePreferredLanguageError)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.SavePreferredLanguage
    ) {
      // Writes __typename, then the fields of each non-null fragment straight into the same object
      // with no nested name, mirroring how read takes them from that one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      value.onSavePreferredLanguageSuccess?.apply {
        PreferredLanguageForGameAdapter.write(writer, customScalarAdapters,
            this)
      }
      value.onPreferredLanguageInvalidError?.apply {
        InvalidLanguageErrorAdapter.write(writer, customScalarAdapters,
            this)
      }
      value.onSavePreferredLanguageError?.apply {
        SavePreferredLanguageErrorAdapter.write(writer, customScalarAdapters,
            this)
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.SavePreferredLanguage {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.SavePreferredLanguage
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  object SavePreferredLanguageErrorAdapter : Adapter<NetworkError.OnSavePreferredLanguageError> {
    @JvmField
    val FIELD_NAMES = listOf("description")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnSavePreferredLanguageError {
      var description: String? = null

      while (true) {
        val index = reader.selectName(FIELD_NAMES)
        when (index) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing description is not an error; the result simply holds null.
      return NetworkError.OnSavePreferredLanguageError(description)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnSavePreferredLanguageError
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnSavePreferredLanguageError {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnSavePreferredLanguageError
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Same shape as SavePreferredLanguageErrorAdapter; the two differ only in the result type they
   * build.
   */
  object InvalidLanguageErrorAdapter : Adapter<NetworkError.OnPreferredLanguageInvalidError> {
    @JvmField
    val FIELD_NAMES = listOf("description")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnPreferredLanguageInvalidError {
      var description: String? = null

      while (true) {
        val index = reader.selectName(FIELD_NAMES)
        when (index) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in the general error adapter, an absent description yields null rather than failing.
      return NetworkError.OnPreferredLanguageInvalidError(description)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnPreferredLanguageInvalidError
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnPreferredLanguageInvalidError {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnPreferredLanguageInvalidError
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  object PreferredLanguageForGameAdapter : Adapter<NetworkError.OnSavePreferredLanguageSuccess> {
    @JvmField
    val FIELD_NAMES = listOf("preferredLanguageForGame")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnSavePreferredLanguageSuccess {
      var preferredLanguageForGame: String? = null

      while (true) {
        val index = reader.selectName(FIELD_NAMES)
        when (index) {
          0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // preferredLanguageForGame is required, unlike description in the error fragments. Its
      // absence is reported through missingField with the reader instead of being passed on as
      // null.
      if (preferredLanguageForGame == null) {
        missingField(reader, "preferredLanguageForGame")
      }

      return NetworkError.OnSavePreferredLanguageSuccess(preferredLanguageForGame)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnSavePreferredLanguageSuccess
    ) {
      writer.name("preferredLanguageForGame")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnSavePreferredLanguageSuccess {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnSavePreferredLanguageSuccess
    ) {
      write(writer, customScalarAdapters, value)
    }
  }
}
