/*
 * Converts the ngpPlayer response of CpuMetrics between JSON and its Kotlin model in both
 * directions. DataAdapter reads the top-level object and hands the ngpPlayer value to
 * NgpPlayerAdapter. NgpPlayerAdapter reads only __typename, then rewinds the reader for each
 * possible type that the typename matches and lets that type's adapter parse the whole object
 * again. MetricsAdapter repeats this pattern, rewinding before each fragment adapter, so these
 * parsers share one reader whose position must be reset between them. Writing mirrors reading:
 * __typename first, then every non-null part into the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerByHandleQuery as CpuMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFragmentAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SendEventResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFieldsAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SystemMetrics

// JSON adapters for the ngpPlayer response data and the types it may resolve to
object InterfaceProxyHelper {
  /**
   * Top-level data adapter; ngpPlayer stays null when the key is absent or its value is JSON null.
   */
  object DataAdapter : Adapter<CpuMetrics.Data> {

    /**
     * selectName returns an index into this list, so 0 means ngpPlayer.
     */
    val RESPONSE_NAMES = listOf("ngpPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetrics.Data {
      var ngpPlayer: CpuMetrics.NgpPlayer? = null
      // The loop runs while the selected name is ngpPlayer (index 0), and any other result ends
      // it; a repeated key overwrites the earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) wraps NgpPlayerAdapter in a buffered object adapter, which the rewinds in
        // NgpPlayerAdapter and MetricsAdapter depend on; nullable() turns JSON null into null.
        ngpPlayer = NgpPlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }

      return CpuMetrics.Data(
          ngpPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.Data) {
      write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.Data) {
      // Only the name is written here; the surrounding object must already be open in the writer.
      writer.name("ngpPlayer")
      NgpPlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayer)
    }
  }

  /**
   * Reads the single nullable "value" string of the not-found error's localizedDescription; a
   * missing key gives a LocalizedDescription whose value is null.
   */
  object SetValueAdapter : Adapter<CpuMetrics.LocalizedDescription> {

    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetrics.LocalizedDescription {
      var value: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }

      return CpuMetrics.LocalizedDescription(
          value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.LocalizedDescription) {
      write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.LocalizedDescription) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same shape as SetValueAdapter, but it builds LocalizedDescription1, the type that
   * LookupErrorAdapter uses.
   */
  object CompositeValueAdapter : Adapter<CpuMetrics.LocalizedDescription1> {

    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetrics.LocalizedDescription1 {
      var value: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }

      return CpuMetrics.LocalizedDescription1(
          value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.LocalizedDescription1) {
      write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.LocalizedDescription1) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for the ngpPlayer object, whose content depends on its __typename.
   */
  object NgpPlayerAdapter : Adapter<CpuMetrics.NgpPlayer> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetrics.NgpPlayer {
      var __typename: String? = null
      // Because RESPONSE_NAMES holds only __typename, this loop stops at the first other
      // selectName result, leaving the reader partway through the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The other adapters here call missingField for absent fields, but an absent __typename here
      // throws IllegalStateException directly, before any type branch runs.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each possible type is checked on its own and read again from the start of the object
      var onNGPPlayer: CpuMetrics.OnNGPPlayer? = null
      // Example: __typename "NGPPlayerNotFoundError" fails this check and the lookup check, so
      // only onNGPPlayerNotFoundError is filled. An unknown typename leaves all three parts null
      // and keeps only the typename. The check also receives the false variables and deferred
      // fragment identifiers from customScalarAdapters.
      if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename loop has already advanced the reader, so it must rewind to the object's
        // start before the type adapter reads.
        reader.rewind()
        onNGPPlayer = MetricsAdapter.read(reader, customScalarAdapters)
      }

      var onNGPPlayerNotFoundError: CpuMetrics.OnNGPPlayerNotFoundError? = null
      if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPPlayerNotFoundError = NotFoundErrorAdapter.read(reader, customScalarAdapters)
      }

      var onNGPPlayerLookupError: CpuMetrics.OnNGPPlayerLookupError? = null
      if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPPlayerLookupError = LookupErrorAdapter.read(reader, customScalarAdapters)
      }

      // Constructor arguments are positional and must stay in this order.
      return CpuMetrics.NgpPlayer(
          __typename,
          onNGPPlayer,
          onNGPPlayerNotFoundError,
          onNGPPlayerLookupError,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.NgpPlayer) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Writes __typename and then only the non-null parts, each through its type adapter's write,
     * into the same open object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.NgpPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onNGPPlayer?.also {
          MetricsAdapter.write(writer, customScalarAdapters, it)
      }

      value.onNGPPlayerNotFoundError?.also {
          NotFoundErrorAdapter.write(writer, customScalarAdapters, it)
      }

      value.onNGPPlayerLookupError?.also {
          LookupErrorAdapter.write(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads the NGPPlayer case: the typename plus five fragment values, each parsed by its fragment
   * adapter from the start of the same object.
   */
  object MetricsAdapter : Adapter<CpuMetrics.OnNGPPlayer> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetrics.OnNGPPlayer {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Every fragment adapter expects the reader at the object's start, so a rewind comes before
      // each one; dropping one would make the next adapter begin mid-object.
      reader.rewind()
      val playerInfoByApplicationId = PlayerProfileResponseAdapter.PlayerProfileAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val ngpGameAssetById = SendEventResponseAdapter.SendEventAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val assets = SystemMetrics.FriendshipAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val downloadById = SocialEvidenceFragmentAdapters.SocialEvidenceFragmentAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val scheduledDownloadById = BlockFieldsAdapters.BlockAdapter.fromJson(reader, customScalarAdapters)

      // missingField is reached only when no __typename was read. The fragment values are passed
      // by position, so these local names differ from the property names that write uses.
      return CpuMetrics.OnNGPPlayer(
          __typename ?: missingField(reader, "__typename"),
          playerInfoByApplicationId,
          ngpGameAssetById,
          assets,
          downloadById,
          scheduledDownloadById,
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.OnNGPPlayer) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Fragment adapters write their fields directly into the current object, without a nested
     * name, in the same order as read.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.OnNGPPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PlayerProfileResponseAdapter.PlayerProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
      SendEventResponseAdapter.SendEventAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
      SystemMetrics.FriendshipAdapter.toJson(writer, customScalarAdapters, value.friendshipFields)
      SocialEvidenceFragmentAdapters.SocialEvidenceFragmentAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
      BlockFieldsAdapters.BlockAdapter.toJson(writer, customScalarAdapters, value.blockFields)

    }
  }

  /**
   * Reads the NGPPlayerLookupError case: __typename and playerId are required, and
   * localizedDescription is optional.
   */
  object LookupErrorAdapter : Adapter<CpuMetrics.OnNGPPlayerLookupError> {

    val RESPONSE_NAMES = listOf("__typename", "playerId", "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetrics.OnNGPPlayerLookupError {
      var __typename: String? = null
      var playerId: String? = null
      var localizedDescription: CpuMetrics.LocalizedDescription1? = null
      // The loop ends on the first selectName result outside 0 to 2; after that, any required
      // field still null is reported through missingField.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering is enough here because CompositeValueAdapter.read never
          // rewinds.
          2 -> localizedDescription = CompositeValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"NGPPlayerLookupError","playerId":"p1"} yields a null
      // localizedDescription; without playerId, missingField throws instead of returning.
      return CpuMetrics.OnNGPPlayerLookupError(
          __typename ?: missingField(reader, "__typename"),
          playerId ?: missingField(reader, "playerId"),
          localizedDescription,
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.OnNGPPlayerLookupError) {
      write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.OnNGPPlayerLookupError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

      // localizedDescription is always written, as JSON null when absent, unlike the optional
      // parts skipped in NgpPlayerAdapter.write.
      writer.name("localizedDescription")
      CompositeValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)

    }
  }

  /**
   * Same layout as LookupErrorAdapter, but for NGPPlayerNotFoundError, whose localizedDescription
   * is a LocalizedDescription read through SetValueAdapter.
   */
  object NotFoundErrorAdapter : Adapter<CpuMetrics.OnNGPPlayerNotFoundError> {

    val RESPONSE_NAMES = listOf("__typename", "playerId", "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetrics.OnNGPPlayerNotFoundError {
      var __typename: String? = null
      var playerId: String? = null
      var localizedDescription: CpuMetrics.LocalizedDescription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null localizedDescription, and a missing key gives the same
          // result.
          2 -> localizedDescription = SetValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CpuMetrics.OnNGPPlayerNotFoundError(
          __typename ?: missingField(reader, "__typename"),
          playerId ?: missingField(reader, "playerId"),
          localizedDescription,
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.OnNGPPlayerNotFoundError) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Writes all three fields in RESPONSE_NAMES order, and a null description is written as JSON
     * null.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics.OnNGPPlayerNotFoundError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

      writer.name("localizedDescription")
      SetValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)

    }
  }
}
