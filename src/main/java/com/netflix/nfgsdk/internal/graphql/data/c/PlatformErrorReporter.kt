/*
 * Reads and writes the response data of the save-preferred-language mutation as JSON. The top
 * adapter reads the single root field through a buffered object adapter, which hands the nested
 * object to the result adapter. That adapter first scans only for __typename, then rewinds and
 * re-reads the same object once for each fragment whose type condition matches. The three fragment
 * adapters read and write bare fields of an already-open object, so the result adapter calls them
 * directly rather than through obj(). Writing mirrors this: __typename first, then the fields of
 * every non-null fragment inline.
 */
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
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation as NetworkError

object PlatformErrorReporter {
  /**
   * Adapter for the mutation's Data, whose only field is the possibly null result object.
   */
  object PlayerSavePreferredLanguageAdapter : Adapter<NetworkError.Data> {
    @JvmField
    val FIELD_NAMES = listOf("ngpPlayer_savePreferredLanguage")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.Data {
      var playerSavePreferredLanguage: NetworkError.NgpPlayerSavePreferredLanguage? = null

      while (true) {
        // selectName gives 0 while the next key is the listed root field; any other result ends
        // the loop, leaving the field null if the key never appeared.
        val index = reader.selectName(FIELD_NAMES)
        when (index) {
          // obj(true) opens the nested object and buffers it, which is what lets the result
          // adapter call rewind on the reader; nullable() turns a JSON null into a null field.
          0 -> playerSavePreferredLanguage = SavePreferredLanguageResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NetworkError.Data(playerSavePreferredLanguage)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.Data
    ) {
      writer.name("ngpPlayer_savePreferredLanguage")
      SavePreferredLanguageResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayerSavePreferredLanguage)
    }

    /**
     * The Adapter entry points only delegate to read and write, which can also be called directly.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.Data {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.Data
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the polymorphic result object; which of its three fragment fields get filled
   * depends on __typename.
   */
  object SavePreferredLanguageResultAdapter : Adapter<NetworkError.NgpPlayerSavePreferredLanguage> {
    @JvmField
    val ROOT_NAMES = listOf("__typename")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.NgpPlayerSavePreferredLanguage {
      var typename: String? = null
      // Each fragment field stays null unless its type condition matches the typename read below.
      var savePreferredLanguageForGame: NetworkError.OnNGPPlayer_SavePreferredLanguageSuccess? = null
      var preferredLanguageInvalid: NetworkError.OnNGPPlayer_PreferredLanguageInvalidError? = null
      var savePreferredLanguageError: NetworkError.OnNGPPlayer_SavePreferredLanguageError? = null

      while (true) {
        // The first pass collects only __typename; the other fields are read after rewinding.
        val index = reader.selectName(ROOT_NAMES)
        when (index) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without __typename cannot be matched to any fragment, so reading fails with an
      // exception instead of returning an empty result.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // For each type condition matching __typename, rewind and read the object again.
      if (possibleTypes("NGPPlayer_SavePreferredLanguageSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the start of the buffered object, so the fragment adapter sees
        // every field, including those before __typename.
        reader.rewind()
        savePreferredLanguageForGame = PreferredLanguageForGameAdapter.read(reader,
            customScalarAdapters)
      }

      // For example, a typename of NGPPlayer_PreferredLanguageInvalidError matches only this
      // condition, so the result carries the invalid-language fragment and the other two stay
      // null.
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

      // The typename is kept as read, even if no condition matched and all three fragments are
      // null.
      return NetworkError.NgpPlayerSavePreferredLanguage(typename,
          savePreferredLanguageForGame, preferredLanguageInvalid, savePreferredLanguageError)
    }

    /**
     * Writes into the object the caller has opened: __typename first, then each present fragment's
     * fields inline rather than as nested objects, giving the same flat shape the reader expects.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.NgpPlayerSavePreferredLanguage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
        NetworkError.NgpPlayerSavePreferredLanguage {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.NgpPlayerSavePreferredLanguage
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads the description of the generic save error from the current object; the field is
   * optional, so a missing key leaves it null without failing.
   */
  object SavePreferredLanguageErrorAdapter : Adapter<NetworkError.OnNGPPlayer_SavePreferredLanguageError> {
    @JvmField
    val FIELD_NAMES = listOf("description")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnNGPPlayer_SavePreferredLanguageError {
      var description: String? = null

      while (true) {
        val index = reader.selectName(FIELD_NAMES)
        when (index) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NetworkError.OnNGPPlayer_SavePreferredLanguageError(description)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnNGPPlayer_SavePreferredLanguageError
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnNGPPlayer_SavePreferredLanguageError {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnNGPPlayer_SavePreferredLanguageError
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Same shape as the generic error adapter, for the invalid-language fragment; description may be
   * absent or null.
   */
  object InvalidLanguageErrorAdapter : Adapter<NetworkError.OnNGPPlayer_PreferredLanguageInvalidError> {
    @JvmField
    val FIELD_NAMES = listOf("description")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnNGPPlayer_PreferredLanguageInvalidError {
      var description: String? = null

      while (true) {
        val index = reader.selectName(FIELD_NAMES)
        when (index) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NetworkError.OnNGPPlayer_PreferredLanguageInvalidError(description)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnNGPPlayer_PreferredLanguageInvalidError
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnNGPPlayer_PreferredLanguageInvalidError {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnNGPPlayer_PreferredLanguageInvalidError
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads the success fragment, whose single field is required.
   */
  object PreferredLanguageForGameAdapter : Adapter<NetworkError.OnNGPPlayer_SavePreferredLanguageSuccess> {
    @JvmField
    val FIELD_NAMES = listOf("preferredLanguageForGame")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnNGPPlayer_SavePreferredLanguageSuccess {
      var preferredLanguageForGame: String? = null

      while (true) {
        val index = reader.selectName(FIELD_NAMES)
        when (index) {
          0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing preferredLanguageForGame key aborts the read through missingField rather than
      // producing a success fragment with no language.
      if (preferredLanguageForGame == null) {
        missingField(reader, "preferredLanguageForGame")
      }

      // Past the check the value is known to be non-null, which the constructor needs.
      return NetworkError.OnNGPPlayer_SavePreferredLanguageSuccess(preferredLanguageForGame)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnNGPPlayer_SavePreferredLanguageSuccess
    ) {
      // write assumes the caller has opened the object and adds just this one pair.
      writer.name("preferredLanguageForGame")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError.OnNGPPlayer_SavePreferredLanguageSuccess {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NetworkError.OnNGPPlayer_SavePreferredLanguageSuccess
    ) {
      write(writer, customScalarAdapters, value)
    }
  }
}
