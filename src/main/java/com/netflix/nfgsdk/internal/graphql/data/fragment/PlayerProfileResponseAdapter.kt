/*
 * Converts a player-profile GraphQL response between JSON and model objects, with one Apollo
 * Adapter object per nested selection. PlayerProfileAdapter reads the top-level fields, hands
 * publicIdentity to HandleAdapter, which hands handle to FullHandleAdapter, and hands profileIcon
 * to ProfileIconAdapter. ProfileIconAdapter reads __typename, then rewinds the buffered reader and
 * parses the same object again through UrlAdapter or KeyedAdapter, depending on which type
 * condition matches. Writing mirrors reading and emits the same field names in the same order.
 * KeyedAdapter builds its one field name at runtime through decode and keeps mutable counters on
 * the shared singleton, so every caller of it shares that state.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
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
import com.cipher.state.PairState
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields as PlayerProfile
import com.netflix.mediaclient.reflect.MethodCache
import java.lang.reflect.Method

object PlayerProfileResponseAdapter {
  object PlayerProfileAdapter : Adapter<PlayerProfile> {
    /**
     * The position of each name is the index that selectName returns, and the when below maps 0, 1
     * and 2 to the three local variables, so reordering this list silently assigns values to the
     * wrong fields.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "",
      "publicIdentity",
      "profileIcon",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerProfile {
      var __typename: String? = null

      var publicIdentity: PlayerProfile.PublicIdentity? = null

      var profileIcon: PlayerProfile.ProfileIcon? = null

      // Each pass consumes one recognised name and its value; any result other than a listed index
      // ends the loop, so fields may arrive in any order.
      while (true) {
        when (reader.selectName(
              this.RESPONSE_NAMES
            )) {
          // The value read under the first name is returned as id, and it is required: if it is
          // still null after the loop, missingField throws and the whole parse fails.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the value as a nested JSON object, and nullable() turns a JSON null into a
          // null publicIdentity instead of an error.
          1 -> publicIdentity = HandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which ProfileIconAdapter needs because it calls
          // reader.rewind() to read the same object more than once.
          2 -> profileIcon = ProfileIconAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerProfile(
        id = __typename ?: missingField(reader, ""),
        publicIdentity = publicIdentity,
        profileIcon = profileIcon,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerProfile,
    ) {
      // The caller must already have opened the enclosing JSON object; names are written in the
      // same order and spelling as RESPONSE_NAMES so that a round trip reads back the same fields.
      writer.name("")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("publicIdentity")
      HandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
      writer.name("profileIcon")
      ProfileIconAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.profileIcon)
    }
  }

  object HandleAdapter : Adapter<PlayerProfile.PublicIdentity> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "handle",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerProfile.PublicIdentity {
      var handle: PlayerProfile.Handle? = null

      while (true) {
        when (reader.selectName(
              this.RESPONSE_NAMES
            )) {
          // A missing or null handle leaves PublicIdentity.handle null; no field here is required.
          0 -> handle = FullHandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerProfile.PublicIdentity(
        handle = handle,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerProfile.PublicIdentity,
    ) {
      writer.name("handle")
      FullHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
  }

  object FullHandleAdapter : Adapter<PlayerProfile.Handle> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "fullHandle",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerProfile.Handle {
      var fullHandle: String? = null

      while (true) {
        when (reader.selectName(
              this.RESPONSE_NAMES
            )) {
          // NullableStringAdapter accepts a JSON null, so fullHandle may be null, and an absent
          // key is also not an error, unlike url in UrlAdapter.
          0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerProfile.Handle(
        fullHandle = fullHandle,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerProfile.Handle,
    ) {
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }

  object ProfileIconAdapter : Adapter<PlayerProfile.ProfileIcon> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerProfile.ProfileIcon {
      var __typename: String? = null

      var onNGPPlayer_ProfileIcon: PlayerProfile.OnNGPPlayer_ProfileIcon? = null

      var onNGPPlayer_ProfileIconUnavailableError: PlayerProfile.OnNGPPlayer_ProfileIconUnavailableError? = null

      // This first pass looks only for __typename; the fragment fields are read later, after the
      // rewind.
      while (true) {
        when (reader.selectName(
              this.RESPONSE_NAMES
            )) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is required before any type condition can be evaluated; without it an
      // IllegalStateException with this message is thrown.
      checkNotNull(__typename) {
          "__typename was not found"
      }
      // Check for conditional fragments
      if (possibleTypes("NGPPlayer_ProfileIcon").evaluate(
            customScalarAdapters.falseVariables,
            __typename,
            customScalarAdapters.deferredFragmentIdentifiers,
            null)) {
        // rewind returns the buffered reader to the start of the object, so UrlAdapter sees every
        // field, including those the first loop passed over; this works only because the caller
        // used obj(true).
        reader.rewind()
        onNGPPlayer_ProfileIcon = UrlAdapter.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("NGPPlayer_ProfileIconUnavailableError").evaluate(
            customScalarAdapters.falseVariables,
            __typename,
            customScalarAdapters.deferredFragmentIdentifiers,
            null)) {
        reader.rewind()
        onNGPPlayer_ProfileIconUnavailableError =
            KeyedAdapter.read(reader, customScalarAdapters)
      }

      return PlayerProfile.ProfileIcon(
        __typename = __typename,
        onNGPPlayer_ProfileIcon = onNGPPlayer_ProfileIcon,
        onNGPPlayer_ProfileIconUnavailableError = onNGPPlayer_ProfileIconUnavailableError,
      )
    }

    /**
     * Fragment fields are written into the same JSON object right after __typename, with no nested
     * object, which matches how fromJson reads them from one flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerProfile.ProfileIcon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Check for conditional fragments
      if (value.onNGPPlayer_ProfileIcon != null) {
        UrlAdapter.toJson(
          writer = writer,
          customScalarAdapters = customScalarAdapters,
          `value` = value.onNGPPlayer_ProfileIcon,
        )
      }

      if (value.onNGPPlayer_ProfileIconUnavailableError != null) {
        KeyedAdapter.write(
          writer = writer,
          customScalarAdapters = customScalarAdapters,
          `value` = value.onNGPPlayer_ProfileIconUnavailableError,
        )
      }

    }
  }

  object UrlAdapter : Adapter<PlayerProfile.OnNGPPlayer_ProfileIcon> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerProfile.OnNGPPlayer_ProfileIcon {
      var url: Any? = null

      while (true) {
        when (reader.selectName(
              this.RESPONSE_NAMES
            )) {
          // AnyAdapter accepts any JSON value (string, number, object or list), so url has no
          // fixed Kotlin type.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent url, or one read as null, makes missingField throw, so a matched
      // NGPPlayer_ProfileIcon fragment always carries a url.
      return PlayerProfile.OnNGPPlayer_ProfileIcon(
        url = url ?: missingField(reader, "url"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerProfile.OnNGPPlayer_ProfileIcon,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object KeyedAdapter : Adapter<PlayerProfile.OnNGPPlayer_ProfileIconUnavailableError> {
    /**
     * The counters below are shared, unsynchronised state of this singleton and are updated on
     * every read, write and decode call.
     */
    private var decodeSeed: Int = 0

    private var decodeState: Int = 1

    private var widthKey: Char = '\u0000'

    private var writeSeed: Int = 0

    private var initSeed: Int = 0

    /**
     * Set by initTable; decode reads it as a grid of width columns, where the cell at row r and
     * column c is index r * width + c.
     */
    private var charTable: CharArray? = null

    private var readState: Int = 1

    private var initState: Int = 1

    /**
     * Holds exactly one name, built in init through decode, so selectName here yields 0 or ends
     * the loop.
     */
    @JvmField
    val RESPONSE_NAMES: List<String>

    init {
      initState = 1
      // initTable has to run before decode, because decode reads charTable and widthKey; with them
      // unset, the table stage would be skipped and width would be derived from a zero character.
      initTable()
      val shift = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 71).toByte()
      // Color.alpha(0) is 0, so the decoded name is seven characters long.
      val length = Color.alpha(0) + 7
      val result = arrayOfNulls<Any>(1)
      decode(shift, length, "", result)
      RESPONSE_NAMES = listOf((result[0] as String).intern())
      val counter = initSeed + 7
      initState = counter % 128
      if (counter % 2 == 0) {
        throw NullPointerException()
      }
    }

    // Decodes a string through a digraph substitution table and an XOR mask; the result goes to out[0].
    private fun decode(shift: Byte, length: Int, encoded: String?, out: Array<Any?>) {
      val entryCounter = decodeSeed + 49
      decodeState = entryCounter % 128
      if (entryCounter % 2 == 0) {
        throw NullPointerException()
      }
      // chars is null when encoded is null; the later chars!! accesses then throw.
      val chars = encoded?.toCharArray()
      val state = PairState()
      var table = charTable
      val intType: Class<*> = java.lang.Integer.TYPE
      // The table is translated into a fresh array, one entry at a time, through a reflectively
      // resolved int-to-Char method, so charTable itself is left unchanged.
      if (table != null) {
        val tableLength = table.size
        val decodedTable = CharArray(tableLength)
        decodeSeed = (decodeState + 121) % 128
        for (i in 0 until tableLength) {
          val item = table[i]
          val converted = try {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val method = MethodCache.cached(1774189384) ?: MethodCache.resolve(
              TextUtils.getTrimmedLength("").toChar(),
              57 - KeyEvent.getDeadChar(0, 0),
              122 - zoomControlsTimeout.compareTo(0L),
              1537960653,
              false,
              "",
              arrayOf<Class<*>>(intType),
            )
            (method as Method).invoke(null, item.code) as Char
          } catch (e: Throwable) {
            // Unwraps the reflective InvocationTargetException, so callers see the exception the
            // invoked method threw.
            throw e.cause ?: e
          }
          decodedTable[i] = converted
        }
        table = decodedTable
      }
      // width is widthKey passed through the same int-to-Char method; it is the grid's row length
      // in every index calculation below.
      val width: Int = try {
        val method = MethodCache.cached(1774189384) ?: MethodCache.resolve(
          (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
          57 - KeyEvent.keyCodeFromString(""),
          121 - TextUtils.indexOf("", "", 0, 0),
          1537960653,
          false,
          "",
          arrayOf<Class<*>>(intType),
        )
        ((method as Method).invoke(null, widthKey.code) as Char).code
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val decoded = CharArray(length)
      val pairEnd: Int
      // For an odd length the last character has no partner and is only shifted back. Example:
      // length 7 gives pairEnd 6, pairs (0,1), (2,3), (4,5), and character 6 alone.
      if (length % 2 != 0) {
        pairEnd = length - 1
        decoded[pairEnd] = (chars!![pairEnd].code - shift).toChar()
      } else {
        pairEnd = length
      }
      if (pairEnd > 1) {
        state.index = 0
        while (true) {
          var index = state.index
          if (index >= pairEnd) {
            break
          }
          val first = chars!![index]
          state.first = first
          val second = chars[index + 1]
          state.second = second
          // Identical characters in a pair are not looked up in the grid; they are transformed
          // arithmetically with shift.
          if (first == second) {
            val counter = decodeState + 43
            decodeSeed = counter % 128
            if (counter % 2 != 0) {
              decoded[index] = (first.code ushr shift.toInt()).toChar()
              decoded[index] = (second.code % shift).toChar()
            } else {
              decoded[index] = (first.code - shift).toChar()
              index++
              decoded[index] = (second.code - shift).toChar()
            }
          } else {
            // The resolved method gets state and width; the row and column fields of state that
            // are read below are the ones present after this call.
            val firstColumn: Int = try {
              val method = MethodCache.cached(1619623151) ?: MethodCache.resolve(
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                56 - TextUtils.lastIndexOf("", '0', 0, 0),
                (Process.myTid() shr 22) + 121,
                1386081642,
                false,
                "",
                arrayOf<Class<*>>(
                  Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java,
                  intType, Any::class.java, Any::class.java, intType, Any::class.java,
                  Any::class.java, intType, Any::class.java,
                ),
              )
              (method as Method).invoke(
                null, state, state, width, state, state, width, state, state, width, state,
                state, width, state,
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            val secondColumn = state.secondColumn
            // Both characters share a column: the first output comes from another reflective
            // lookup, and the second is taken directly at secondRow * width + secondColumn.
            if (firstColumn == secondColumn) {
              val firstIndex: Int = try {
                val uptimeMillis = SystemClock.uptimeMillis()
                val method = MethodCache.cached(291954789) ?: MethodCache.resolve(
                  (1 - uptimeMillis.compareTo(0L)).toChar(),
                  Color.alpha(0) + 57,
                  KeyEvent.keyCodeFromString("") + 121,
                  594702816,
                  false,
                  "",
                  arrayOf<Class<*>>(
                    Any::class.java, Any::class.java, intType, intType, Any::class.java,
                    Any::class.java, intType, intType, Any::class.java, intType, Any::class.java,
                  ),
                )
                (method as Method).invoke(
                  null, state, state, width, width, state, state, width, width, state, width,
                  state,
                ) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * width + state.secondColumn
              val position = state.index
              decoded[position] = table!![firstIndex]
              decoded[position + 1] = table[secondIndex]
              decodeState = (decodeSeed + 45) % 128
            } else {
              val firstRow = state.firstRow
              val secondRow = state.secondRow
              if (firstRow == secondRow) {
                decodeState = (decodeSeed + 125) % 128
                // Same row: each column moves one step left and wraps around. Example with width
                // 5: column 0 becomes (0 + 4) % 5 = 4, and column 3 becomes 2.
                state.firstColumn = (state.firstColumn + width - 1) % width
                val shiftedFirstColumn = state.firstColumn
                state.secondColumn = (secondColumn + width - 1) % width
                val shiftedSecondColumn = state.secondColumn
                val position = state.index
                decoded[position] = table!![firstRow * width + shiftedFirstColumn]
                decoded[position + 1] = table[secondRow * width + shiftedSecondColumn]
              } else {
                // Different row and column: the columns are swapped. Example with width 5, first
                // at (1,2) and second at (3,4): outputs are table[1*5+4] = table[9] and
                // table[3*5+2] = table[17].
                val secondIndex = secondRow * width + state.firstColumn
                val position = state.index
                decoded[position] = table!![firstRow * width + secondColumn]
                decoded[position + 1] = table[secondIndex]
              }
            }
          }
          state.index += 2
        }
      }
      // The XOR is applied to every position, including the unpaired tail, and only after the
      // table stage.
      for (i in 0 until length) {
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
      }
      out[0] = String(decoded)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerProfile.OnNGPPlayer_ProfileIconUnavailableError {
      var text: String? = null

      while (true) {
        when (reader.selectName(
              this.RESPONSE_NAMES
            )) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present string ends the read normally. Otherwise a field name is decoded only to be
      // passed to missingField, which throws, so this function never returns without a message.
      if (text != null) {
        return PlayerProfile.OnNGPPlayer_ProfileIconUnavailableError(
          message = text,
        )
      }
      val shift = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 71).toByte()
      // View.getDefaultSize(0, 0) returns 0 for an unspecified measure spec of size 0, so this
      // length is 7, the same as in init.
      val length = View.getDefaultSize(0, 0) + 7
      val result = arrayOfNulls<Any>(1)
      decode(shift, length, "", result)
      missingField(reader, (result[0] as String).intern())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerProfile.OnNGPPlayer_ProfileIconUnavailableError {
      val counter = writeSeed + 63
      readState = counter % 128
      if (counter % 2 == 0) {
        read(reader, customScalarAdapters)
        throw NullPointerException()
      }
      // All parsing happens in read; this override only adds the counter bookkeeping.
      return read(reader, customScalarAdapters)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerProfile.OnNGPPlayer_ProfileIconUnavailableError,
    ) {
      // The field name is decoded again on every write instead of being taken from RESPONSE_NAMES,
      // so each write pays the full decode cost.
      writeSeed = (readState + 97) % 128
      // getPackedPositionGroup(0L) is 0, so shift here is 71.
      val shift = (71 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
      // Thread priorities range from -20 to 19, so adding 20 gives 0 to 39, and shifting right by
      // 6 gives 0; the length is therefore 7.
      val length = 7 - ((Process.getThreadPriority(0) + 20) shr 6)
      val result = arrayOfNulls<Any>(1)
      decode(shift, length, "", result)
      writer.name((result[0] as String).intern())
      // Only the name and the message are written; the enclosing object must already be open,
      // which ProfileIconAdapter.toJson ensures.
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      val counter = writeSeed + 47
      readState = counter % 128
      if (counter % 2 == 0) {
        throw NullPointerException()
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerProfile.OnNGPPlayer_ProfileIconUnavailableError,
    ) {
      writeSeed = (readState + 51) % 128
      // The JSON output comes entirely from write; the surrounding lines only update the shared
      // counters.
      write(writer, customScalarAdapters, value)
      val counter = readState + 47
      writeSeed = counter % 128
      if (counter % 2 != 0) {
        throw NullPointerException()
      }
    }

    @JvmStatic
    fun initTable() {
      charTable = charArrayOf()
      widthKey = '\u5894'
    }
  }
}
