/*
 * Parses and writes the JSON response of the achievement unlock mutation using Apollo adapters.
 * UnlockAdapter reads the top-level list and hands each element to UnlockResultAdapter. That
 * adapter reads __typename, rewinds the buffered reader and lets each of three fragment adapters
 * re-read the same object when the type name matches. Writing mirrors this: the type name comes
 * first, then the fields of every non-null fragment go into the same object. The two error
 * adapters get their second field name from a private decodeFieldName, once at object
 * initialization for reading and again on each write, so both need decodeSeed set first.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.cipher.state.CharCursor
import com.c.b.CharPermuter as KeyedCharCursor
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import java.lang.reflect.Method
import kotlin.math.sign

object PlatformLocalLogger {
  // Rethrows the cause of a failed reflective call instead of its wrapper.
  private inline fun <T> unwrapCause(block: () -> T): T =
    try {
      block()
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

  /**
   * Reads one polymorphic element: only __typename is read here, and the fragment fields are left
   * to the fragment adapters after a rewind.
   */
  object UnlockResultAdapter : Adapter<UnlockAchievementsMutation.NgpAchievementUnlock> {
    val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.NgpAchievementUnlock {
      return readResult(reader, customScalarAdapters)
    }

    /**
     * selectName skips names not in FIELD_NAMES and returns -1 once the object has no more names,
     * which ends the loop.
     */
    fun readResult(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.NgpAchievementUnlock {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing type name fails here with IllegalStateException, not through missingField as the
      // fragment fields do.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var unlockSuccess: UnlockAchievementsMutation.OnNGPAchievement_UnlockSuccess? = null
      // A fragment is filled only when __typename is among its possible types; for example a
      // __typename of NGPAchievement_UnlockSuccess fills only unlockSuccess and leaves both error
      // fragments null.
      if (possibleTypes("NGPAchievement_UnlockSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns the reader to the start of the current object so the fragment adapter
        // sees every field again; this works because UnlockAdapter wraps this adapter with
        // obj(true), which buffers the object.
        reader.rewind()
        unlockSuccess = UnlockSuccessAdapter.readSuccess(reader, customScalarAdapters)
      }
      var unknownAchievementError: UnlockAchievementsMutation.OnNGPAchievement_UnknownAchievementError? = null
      if (possibleTypes("NGPAchievement_UnknownAchievementError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        unknownAchievementError = UnknownAchievementErrorAdapter.readError(reader, customScalarAdapters)
      }
      var archivedAchievementError: UnlockAchievementsMutation.OnNGPAchievement_ArchivedAchievementError? = null
      if (possibleTypes("NGPAchievement_ArchivedAchievementError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        archivedAchievementError = ArchivedAchievementErrorAdapter.readError(reader, customScalarAdapters)
      }

      return UnlockAchievementsMutation.NgpAchievementUnlock(
        __typename,
        unlockSuccess,
        unknownAchievementError,
        archivedAchievementError
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.NgpAchievementUnlock) {
      writeResult(writer, customScalarAdapters, value)
    }

    /**
     * There is no beginObject or endObject here: the obj wrapper opens and closes the object, and
     * the fragments write their fields into it after __typename.
     */
    fun writeResult(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.NgpAchievementUnlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onUnlockSuccess?.let {
        UnlockSuccessAdapter.writeSuccess(writer, customScalarAdapters, it)
      }
      value.onUnknownAchievementError?.let {
        UnknownAchievementErrorAdapter.writeError(writer, customScalarAdapters, it)
      }
      value.onArchivedAchievementError?.let {
        ArchivedAchievementErrorAdapter.writeError(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads from the start of the object after UnlockResultAdapter rewinds, so __typename is skipped
   * as a name not in FIELD_NAMES.
   */
  object UnlockSuccessAdapter : Adapter<UnlockAchievementsMutation.OnNGPAchievement_UnlockSuccess> {
    val FIELD_NAMES: List<String> = listOf(
      "achievementName",
      "idempotentKey",
      "unlockedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.OnNGPAchievement_UnlockSuccess {
      return readSuccess(reader, customScalarAdapters)
    }

    /**
     * All three fields are required; unlockedAt is read with AnyAdapter, so whatever JSON value
     * arrives is kept without a custom scalar type.
     */
    fun readSuccess(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.OnNGPAchievement_UnlockSuccess {
      var achievementName: String? = null
      var idempotentKey: String? = null
      var unlockedAt: Any? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> unlockedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so past these checks the three locals are smart-cast to non-null and
      // can go to the constructor.
      if (achievementName == null) {
        missingField(reader, "achievementName")
      }

      if (idempotentKey == null) {
        missingField(reader, "idempotentKey")
      }

      if (unlockedAt == null) {
        missingField(reader, "unlockedAt")
      }

      return UnlockAchievementsMutation.OnNGPAchievement_UnlockSuccess(
        achievementName,
        idempotentKey,
        unlockedAt
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.OnNGPAchievement_UnlockSuccess) {
      writeSuccess(writer, customScalarAdapters, value)
    }

    /**
     * Writes the three fields in FIELD_NAMES order into the object the caller already opened.
     */
    fun writeSuccess(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.OnNGPAchievement_UnlockSuccess) {
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      writer.name("idempotentKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
      writer.name("unlockedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
    }
  }

  object UnknownAchievementErrorAdapter : Adapter<UnlockAchievementsMutation.OnNGPAchievement_UnknownAchievementError> {
    /**
     * Seed that decodeFieldName mixes into its output; it stays zero until init runs.
     */
    private var decodeSeed: Long = 0L

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * above FIELD_NAMES, whose second entry needs the seed already set.
     */
    init {
      resetDecodeSeed()
    }

    /**
     * The second entry is decoded once, when the object is first used, and then interned;
     * readError maps it to index 1.
     */
    val FIELD_NAMES: List<String> = listOf(
      "achievementName",
      decodeFieldName("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1).intern()
    )

    /**
     * Restores the starting seed; writeError decodes with whatever decodeSeed holds at call time.
     */
    @JvmStatic
    fun resetDecodeSeed() {
      decodeSeed = -3431200880083016208L
    }

    /**
     * KeyedCharCursor.permute turns the input into a char array whose first four chars act as a
     * repeating key. Each later char at position p is xored with the char at p % 4, then passed
     * with offset p - 4 and the seed to a reflected method whose Char result replaces it. Only the
     * chars after the first four are returned, so a permuted array of size 10 yields 6 chars.
     */
    private fun decodeFieldName(encoded: String, key: Int): String {
      val chars = encoded.toCharArray()
      val cursor = KeyedCharCursor()
      val decoded = KeyedCharCursor.permute(decodeSeed xor 0x7ea7d381492d2a41L, chars, key)
      cursor.index = 4
      while (cursor.index < decoded.size) {
        val position = cursor.index
        // count tracks the offset of the char being decoded.
        cursor.count = position - 4
        val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
        val offset = (position - 4).toLong()
        val seed = decodeSeed
        decoded[position] = unwrapCause {
          val method = MethodCache.get(1705335354) ?: MethodCache.resolve(
            TextUtils.indexOf("", "", 0).toChar(),
            Process.getGidForName("") + 58,
            121 - TextUtils.getOffsetBefore("", 0),
            1471269823, false, "",
            arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
          )
          (method as Method).invoke(null, mixed, offset, seed) as Char
        }
        // This second reflected call receives the cursor twice and is the only thing that moves
        // cursor.index, so the loop ends only if that call advances it.
        unwrapCause {
          val uptimeMillis = SystemClock.uptimeMillis()
          val length = PointF.length(0.0f, 0.0f)
          val method = MethodCache.get(2001851304) ?: MethodCache.resolve(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            58 - uptimeMillis.sign,
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 121,
            1162166829, false, "",
            arrayOf(Any::class.java, Any::class.java)
          )
          (method as Method).invoke(null, cursor, cursor)
        }
      }
      return String(decoded, 4, decoded.size - 4)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.OnNGPAchievement_UnknownAchievementError {
      return readError(reader, customScalarAdapters)
    }

    /**
     * A response must use the decoded second name for optionalText to be read; that field may be
     * null or absent, while achievementName is required.
     */
    fun readError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.OnNGPAchievement_UnknownAchievementError {
      var achievementName: String? = null
      var optionalText: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> optionalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (achievementName == null) {
        missingField(reader, "achievementName")
      }

      return UnlockAchievementsMutation.OnNGPAchievement_UnknownAchievementError(
        achievementName,
        optionalText
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.OnNGPAchievement_UnknownAchievementError) {
      writeError(writer, customScalarAdapters, value)
    }

    fun writeError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.OnNGPAchievement_UnknownAchievementError) {
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      // The name is decoded again on every write, with a key from getGlobalActionKeyTimeout().sign
      // rather than the key FIELD_NAMES used, so a written object reads back only if both keys
      // yield the same name.
      writer.name(decodeFieldName("", ViewConfiguration.getGlobalActionKeyTimeout().sign).intern())
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object ArchivedAchievementErrorAdapter : Adapter<UnlockAchievementsMutation.OnNGPAchievement_ArchivedAchievementError> {
    /**
     * Seed mixed into every decoded value; it stays zero until init runs.
     */
    private var decodeSeed: Long = 0L

    /**
     * Must stay above FIELD_NAMES for the same initialization-order reason as in the
     * unknown-achievement adapter.
     */
    init {
      resetDecodeSeed()
    }

    /**
     * This entry and writeError both pass the key 16111, since Color.alpha(0) and Color.red(0) are
     * both 0, so reading and writing use the same decoded name while decodeSeed is unchanged.
     */
    val FIELD_NAMES: List<String> = listOf(
      "achievementName",
      decodeFieldName("", 16111 - Color.alpha(0)).intern()
    )

    @JvmStatic
    fun resetDecodeSeed() {
      decodeSeed = 4402724006732006057L
    }

    /**
     * Works in two passes over a CharCursor that carries the key. The first pass turns each input
     * char into a Long through a reflected method given the char code and the cursor, then xors it
     * with decodeSeed xor a fixed mask. The second pass keeps each Long as a char, so the output
     * length always equals the input length.
     */
    private fun decodeFieldName(encoded: String, key: Int): String {
      val chars = encoded.toCharArray()
      val cursor = CharCursor()
      cursor.key = key
      val length = chars.size
      val values = LongArray(length)
      cursor.index = 0
      while (cursor.index < chars.size) {
        val position = cursor.index
        val character = chars[position]
        val value = unwrapCause {
          val method = MethodCache.get(2051263879) ?: MethodCache.resolve(
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            105 - AndroidCharacter.getMirror('0').code,
            121 - KeyEvent.normalizeMetaState(0),
            1213684738, false, "",
            arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
          )
          (method as Method).invoke(null, character.code, cursor, cursor) as Long
        }
        values[position] = value xor (decodeSeed xor 0x15d614ecc4859903L)
        // Advancing cursor.index is left to this reflected call, because the while loop has no
        // step of its own.
        unwrapCause {
          val method = MethodCache.get(-1628395871) ?: MethodCache.resolve(
            (Process.getElapsedCpuTime().sign - 1).toChar(),
            57 - TextUtils.getOffsetAfter("", 0),
            TextUtils.lastIndexOf("", '0', 0) + 122,
            -1394329820, false, "",
            arrayOf(Any::class.java, Any::class.java)
          )
          (method as Method).invoke(null, cursor, cursor)
        }
      }
      val decoded = CharArray(length)
      // The index is reset so the second pass covers the same positions from 0.
      cursor.index = 0
      while (cursor.index < chars.size) {
        val position = cursor.index
        // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes the char
        // 0x0041.
        decoded[position] = values[position].toInt().toChar()
        unwrapCause {
          val method = MethodCache.get(-1628395871) ?: MethodCache.resolve(
            (-1 - TextUtils.indexOf("", '0')).toChar(),
            TextUtils.indexOf("", "") + 57,
            TextUtils.indexOf("", '0', 0) + 122,
            -1394329820, false, "",
            arrayOf(Any::class.java, Any::class.java)
          )
          (method as Method).invoke(null, cursor, cursor)
        }
      }
      return String(decoded)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.OnNGPAchievement_ArchivedAchievementError {
      return readError(reader, customScalarAdapters)
    }

    /**
     * Has the same shape as the unknown-achievement reader: achievementName is required and the
     * decoded second field is optional.
     */
    fun readError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.OnNGPAchievement_ArchivedAchievementError {
      var achievementName: String? = null
      var optionalText: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> optionalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (achievementName == null) {
        missingField(reader, "achievementName")
      }

      return UnlockAchievementsMutation.OnNGPAchievement_ArchivedAchievementError(
        achievementName,
        optionalText
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.OnNGPAchievement_ArchivedAchievementError) {
      writeError(writer, customScalarAdapters, value)
    }

    /**
     * The optional field is written under a name decoded on each call, so it follows decodeSeed as
     * it stands at that moment.
     */
    fun writeError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.OnNGPAchievement_ArchivedAchievementError) {
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      writer.name(decodeFieldName("", Color.red(0) + 16111).intern())
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Adapter for the mutation's top-level data object, which holds one list field.
   */
  object UnlockAdapter : Adapter<UnlockAchievementsMutation.Data> {
    val FIELD_NAMES: List<String> = listOf(
      "ngpAchievement_unlock"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.Data {
      return readUnlock(reader, customScalarAdapters)
    }

    /**
     * obj(true) buffers each list element so UnlockResultAdapter can rewind it, and list() reads a
     * JSON array into one NgpAchievementUnlock per element.
     */
    fun readUnlock(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.Data {
      var ngpAchievement_unlock: List<UnlockAchievementsMutation.NgpAchievementUnlock>? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> ngpAchievement_unlock = UnlockResultAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (ngpAchievement_unlock == null) {
        missingField(reader, "ngpAchievement_unlock")
      }

      return UnlockAchievementsMutation.Data(
        ngpAchievement_unlock
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.Data) {
      writeUnlock(writer, customScalarAdapters, value)
    }

    /**
     * Uses the same obj(true).list() chain as reading, so writeResult writes each element as its
     * own object.
     */
    fun writeUnlock(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.Data) {
      writer.name("ngpAchievement_unlock")
      UnlockResultAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievementUnlock)
    }
  }
}
