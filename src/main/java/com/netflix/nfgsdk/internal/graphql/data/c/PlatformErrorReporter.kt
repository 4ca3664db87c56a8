package com.netflix.nfgsdk.internal.graphql.data.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NetworkError
import y5.Adapters
import y5.FragmentMatcher
import y5.JsonAdapter
import y5.JsonFieldUtils

object PlatformErrorReporter {
  /**
   * Adapter for the object holding the single field ngpPlayer_savePreferredLanguage.
   */
  object PlayerSavePreferredLanguageAdapter : JsonAdapter<NetworkError.CompositeMetrics> {
    @JvmField
    val FIELD_NAMES = listOf("ngpPlayer_savePreferredLanguage")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.CompositeMetrics {
      var playerSavePreferredLanguage: NetworkError.SavePreferredLanguage? = null

      // Only an index of 0 assigns the field, and any other value ends the loop. If the field
      // never appears, the result carries null.
      while (true) {
        val index = reader.g0(FIELD_NAMES)
        when (index) {
          0 -> playerSavePreferredLanguage = Adapters.b(Adapters.c(SavePreferredLanguageResultAdapter,
              true)).fromJson(reader, customScalarAdapters)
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
      Adapters.b(Adapters.c(SavePreferredLanguageResultAdapter,
          true)).toJson(writer, customScalarAdapters, value.savePreferredLanguage)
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
  object SavePreferredLanguageResultAdapter : JsonAdapter<NetworkError.SavePreferredLanguage> {
    @JvmField
    val ROOT_NAMES = listOf("__typename")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.SavePreferredLanguage {
      var typename: String? = null
      var savePreferredLanguageForGame: NetworkError.OnSavePreferredLanguageSuccess? = null
      var preferredLanguageInvalid: NetworkError.OnPreferredLanguageInvalidError? = null
      var savePreferredLanguageError: NetworkError.OnSavePreferredLanguageError? = null

      while (true) {
        val index = reader.g0(ROOT_NAMES)
        when (index) {
          0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no type condition can be evaluated, so reading fails with
      // IllegalStateException before any fragment is built.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // For each type condition matching __typename, rewind and read the object again.
      if (FragmentMatcher.evaluate(FragmentMatcher.possibleTypes("NGPPlayer_SavePreferredLanguageSuccess"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
        reader.c()
        savePreferredLanguageForGame = PreferredLanguageForGameAdapter.read(reader,
            customScalarAdapters)
      }

      // The three checks are independent, not else-if. More than one fragment can be filled, and a
      // typename matching none of them leaves all three null.
      if (FragmentMatcher.evaluate(FragmentMatcher.possibleTypes("NGPPlayer_PreferredLanguageInvalidError"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
        reader.c()
        preferredLanguageInvalid = InvalidLanguageErrorAdapter.read(reader,
            customScalarAdapters)
      }

      if (FragmentMatcher.evaluate(FragmentMatcher.possibleTypes("NGPPlayer_SavePreferredLanguageError"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
        reader.c()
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
      Adapters.a.toJson(writer, customScalarAdapters, value.typename)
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

  object SavePreferredLanguageErrorAdapter : JsonAdapter<NetworkError.OnSavePreferredLanguageError> {
    @JvmField
    val FIELD_NAMES = listOf("description")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnSavePreferredLanguageError {
      var description: String? = null

      while (true) {
        val index = reader.g0(FIELD_NAMES)
        when (index) {
          0 -> description = Adapters.i.fromJson(reader, customScalarAdapters)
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
      Adapters.i.toJson(writer, customScalarAdapters, value.description)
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
  object InvalidLanguageErrorAdapter : JsonAdapter<NetworkError.OnPreferredLanguageInvalidError> {
    @JvmField
    val FIELD_NAMES = listOf("description")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnPreferredLanguageInvalidError {
      var description: String? = null

      while (true) {
        val index = reader.g0(FIELD_NAMES)
        when (index) {
          0 -> description = Adapters.i.fromJson(reader, customScalarAdapters)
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
      Adapters.i.toJson(writer, customScalarAdapters, value.description)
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

  object PreferredLanguageForGameAdapter : JsonAdapter<NetworkError.OnSavePreferredLanguageSuccess> {
    @JvmField
    val FIELD_NAMES = listOf("preferredLanguageForGame")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnSavePreferredLanguageSuccess {
      var preferredLanguageForGame: String? = null

      while (true) {
        val index = reader.g0(FIELD_NAMES)
        when (index) {
          0 -> preferredLanguageForGame = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // preferredLanguageForGame is required, unlike description in the error fragments. Its
      // absence is reported through missingField with the reader instead of being passed on as
      // null.
      if (preferredLanguageForGame == null) {
        JsonFieldUtils.missingField(reader, "preferredLanguageForGame")
      }

      return NetworkError.OnSavePreferredLanguageSuccess(preferredLanguageForGame)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnSavePreferredLanguageSuccess
    ) {
      writer.name("preferredLanguageForGame")
      Adapters.a.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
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
