package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.ExternalLoggerFragmentImpl
import com.netflix.nfgsdk.internal.graphql.data.fragment.MetricsCollectorFragmentImpl
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerDetailsFragmentImpl
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresentedEventIdsFragmentImpl
import com.netflix.nfgsdk.internal.graphql.data.fragment.SystemInfoFragmentImpl
import com.netflix.nfgsdk.internal.graphql.data.start.LookupErrorDescription
import com.netflix.nfgsdk.internal.graphql.data.start.NgpPlayerResult
import com.netflix.nfgsdk.internal.graphql.data.start.NgpPlayersData
import com.netflix.nfgsdk.internal.graphql.data.start.NotFoundErrorDescription
import com.netflix.nfgsdk.internal.graphql.data.start.OnNgpPlayer
import com.netflix.nfgsdk.internal.graphql.data.start.OnNgpPlayerLookupError
import com.netflix.nfgsdk.internal.graphql.data.start.OnNgpPlayerNotFoundError
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * Adapters for the ngpPlayers response. Each adapter reads keys through its NAMES list, and the
 * number it gets back is that key's position in the list.
 */
object NgpPlayersResponseAdapter {

  object NgpPlayersDataAdapter : a_2<NgpPlayersData> {
    @JvmField
    val NAMES: List<String> = listOf("ngpPlayers")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpPlayersData {
      var ngpPlayers: List<NgpPlayerResult>? = null
      while (true) {
        // Each branch number is a position in NAMES, so reordering NAMES means renumbering the
        // branches. Any other result ends the loop.
        when (reader.g0(NAMES)) {
          0 -> ngpPlayers = b_2.b(b_2.a(b_2.c(NgpPlayerResultAdapter, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the ngpPlayers key never appears, ngpPlayers stays null. No error is raised for it.
      return NgpPlayersData(
        ngpPlayers = ngpPlayers
      )
    }

    /**
     * Writes the same list wrapping that fromJson reads, so a written value reads back the same
     * way.
     */
    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpPlayersData) {
      writer.name("ngpPlayers")
      b_2.b(b_2.a(b_2.c(NgpPlayerResultAdapter, true))).toJson(writer, customScalarAdapters, value.ngpPlayers)
    }
  }

  /**
   * This adapter has the same shape as LookupErrorDescriptionAdapter. Both exist because each
   * builds a different result type.
   */
  object NotFoundErrorDescriptionAdapter : a_2<NotFoundErrorDescription> {
    @JvmField
    val NAMES: List<String> = listOf("value")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): NotFoundErrorDescription {
      var value: String? = null
      while (true) {
        when (reader.g0(NAMES)) {
          0 -> value = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotFoundErrorDescription(
        value = value
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NotFoundErrorDescription) {
      writer.name("value")
      b_2.i.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object LookupErrorDescriptionAdapter : a_2<LookupErrorDescription> {
    @JvmField
    val NAMES: List<String> = listOf("value")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): LookupErrorDescription {
      var value: String? = null
      while (true) {
        when (reader.g0(NAMES)) {
          0 -> value = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LookupErrorDescription(
        value = value
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: LookupErrorDescription) {
      writer.name("value")
      b_2.i.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads a union result. The __typename decides which of the three member fields get filled.
   */
  object NgpPlayerResultAdapter : a_2<NgpPlayerResult> {
    @JvmField
    val TYPENAME_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpPlayerResult {
      var __typename: String? = null
      var onNgpPlayer: OnNgpPlayer? = null
      var onNgpPlayerNotFoundError: OnNgpPlayerNotFoundError? = null
      var onNgpPlayerLookupError: OnNgpPlayerLookupError? = null

      while (true) {
        when (reader.g0(TYPENAME_NAMES)) {
          // Only __typename is listed here. The members read their own fields further down.
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no member can be chosen, so a missing key fails here with an
      // IllegalStateException rather than returning an empty result.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each member whose type condition matches __typename is read from the same object again
      if (j_2.b(j_2.f("NGPPlayer"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.c()
        onNgpPlayer = OnNgpPlayerAdapter.fromJson(reader, customScalarAdapters)
      }
      if (j_2.b(j_2.f("NGPPlayerNotFoundError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.c()
        onNgpPlayerNotFoundError = OnNgpPlayerNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      if (j_2.b(j_2.f("NGPPlayerLookupError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.c()
        onNgpPlayerLookupError = OnNgpPlayerLookupErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      // A __typename that matches none of the three names leaves all members null. The result then
      // carries only the typename.
      return NgpPlayerResult(
        __typename = __typename,
        onNgpPlayer = onNgpPlayer,
        onNgpPlayerNotFoundError = onNgpPlayerNotFoundError,
        onNgpPlayerLookupError = onNgpPlayerLookupError
      )
    }

    /**
     * Only non-null members are written. A result with no matching member writes just __typename.
     */
    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpPlayerResult) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      value.onNgpPlayer?.let { OnNgpPlayerAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNgpPlayerNotFoundError?.let { OnNgpPlayerNotFoundErrorAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNgpPlayerLookupError?.let{ OnNgpPlayerLookupErrorAdapter.toJson(writer, customScalarAdapters, it)}
    }
  }

  object OnNgpPlayerAdapter : a_2<OnNgpPlayer> {
    @JvmField
    val TYPENAME_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then reads the same object once for each fragment.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): OnNgpPlayer {
      var `__typename`: String? = null
      while (true) {
        when (reader.g0(TYPENAME_NAMES)) {
          0 -> `__typename` = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragments are read in a fixed order. toJson writes them in the same order, so the two
      // must change together.
      reader.c()
      val playerDetails = PlayerDetailsFragmentImpl.PlayerDetailsAdapter.fromJson(reader, customScalarAdapters)
      reader.c()
      val externalLogger = ExternalLoggerFragmentImpl.ExternalLoggerAdapter.fromJson(reader, customScalarAdapters)
      reader.c()
      val systemInfo = SystemInfoFragmentImpl.SystemInfoAdapter.fromJson(reader, customScalarAdapters)
      reader.c()
      val presentedEventIds = PresentedEventIdsFragmentImpl.PresentedEventIdsAdapter.fromJson(reader, customScalarAdapters)
      reader.c()
      val metricsCollector = MetricsCollectorFragmentImpl.MetricsCollectorAdapter.fromJson(reader, customScalarAdapters)
      // The fallback runs only when the __typename key was absent from the object.
      return OnNgpPlayer(
        __typename = `__typename` ?: c_2.a(reader, "__typename"),
        playerDetails = playerDetails,
        externalLogger = externalLogger,
        systemInfo = systemInfo,
        presentedEventIds = presentedEventIds,
        metricsCollector = metricsCollector
      )
    }

    /**
     * Fields are written in the order fromJson reads them. The fragment adapters write their own
     * keys into the same object.
     */
    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: OnNgpPlayer) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PlayerDetailsFragmentImpl.PlayerDetailsAdapter.toJson(writer, customScalarAdapters, value.playerDetails)
      ExternalLoggerFragmentImpl.ExternalLoggerAdapter.toJson(writer, customScalarAdapters, value.externalLogger)
      SystemInfoFragmentImpl.SystemInfoAdapter.toJson(writer, customScalarAdapters, value.systemInfo)
      PresentedEventIdsFragmentImpl.PresentedEventIdsAdapter.toJson(writer, customScalarAdapters, value.presentedEventIds)
      MetricsCollectorFragmentImpl.MetricsCollectorAdapter.toJson(writer, customScalarAdapters, value.metricsCollector)
    }
  }

  object OnNgpPlayerLookupErrorAdapter : a_2<OnNgpPlayerLookupError> {
    @JvmField
    val NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): OnNgpPlayerLookupError {
      var `__typename`: String? = null
      var playerId: String? = null
      var localizedDescription: LookupErrorDescription? = null
      while (true) {
        when (reader.g0(NAMES)) {
          0 -> `__typename` = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> playerId = b_2.a.fromJson(reader, customScalarAdapters)
          // localizedDescription may be absent or null, and stays null in that case.
          2 -> localizedDescription = b_2.b(b_2.d(LookupErrorDescriptionAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and playerId are required. Only localizedDescription may be null.
      return OnNgpPlayerLookupError(
        __typename = `__typename` ?: c_2.a(reader, "__typename"),
        playerId = playerId ?: c_2.a(reader, "playerId"),
        localizedDescription = localizedDescription
      )
    }

    /**
     * Keys are written in NAMES order, and a null localizedDescription is still written.
     */
    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: OnNgpPlayerLookupError) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      b_2.a.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("localizedDescription")
      b_2.b(b_2.d(LookupErrorDescriptionAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }

  object OnNgpPlayerNotFoundErrorAdapter : a_2<OnNgpPlayerNotFoundError> {
    @JvmField
    val NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): OnNgpPlayerNotFoundError {
      var `__typename`: String? = null
      var playerId: String? = null
      var localizedDescription: NotFoundErrorDescription? = null
      while (true) {
        when (reader.g0(NAMES)) {
          0 -> `__typename` = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> playerId = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> localizedDescription = b_2.b(b_2.d(NotFoundErrorDescriptionAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are the same as in OnNgpPlayerLookupError, and only the description
      // type differs.
      return OnNgpPlayerNotFoundError(
        __typename = `__typename` ?: c_2.a(reader, "__typename"),
        playerId = playerId ?: c_2.a(reader, "playerId"),
        localizedDescription = localizedDescription
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: OnNgpPlayerNotFoundError) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      b_2.a.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("localizedDescription")
      b_2.b(b_2.d(NotFoundErrorDescriptionAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }
}
