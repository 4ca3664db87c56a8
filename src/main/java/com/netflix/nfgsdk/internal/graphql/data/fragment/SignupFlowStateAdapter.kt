/*
 * Converts a signup-flow GraphQL response between JSON and SignupFlowState objects through nested
 * Apollo adapters, one for each object in the tree. FlowAdapter reads the top level and hands each
 * child to its own adapter: IsValidAdapter for mode, ReasonAlertAdapter for the reason and alert
 * pair, SetAdapter for the alert body, and LabelAdapter or LabelMetricsAdapter for its actions.
 * The leaf adapters read __typename, rewind the reader, and then let a shared fragment adapter
 * read the same object a second time. SetAdapter and FlowAdapter each build one field name when
 * the object loads by running a private decode routine, and their write methods run that routine
 * again before emitting the name.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CustomScalarAdapters
import com.cipher.state.FeistelState as BlockState
import com.cipher.state.CharCursor
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.SocialAction
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SocialActionAdapter
import java.lang.reflect.Method
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Only groups the adapters and holds no state of its own. Each nested object keeps its own
 * field-name list, and SetAdapter and FlowAdapter also keep their own counters and encoded tables.
 */
object SignupFlowStateAdapter {

  /**
   * Maps SignupFlowState.Alert to and from a JSON object with five fields. read and write handle
   * the fields in RESPONSE_NAMES order, and fromJson and toJson only delegate to them with a cast.
   */
  object SetAdapter : JsonAdapter<Any> {
    // Bookkeeping counters used by the string decoder and the adapter methods.
    private var decodeCounterA = 0
    private var decodeCounterB = 1
    private var counterA = 0
    /**
     * initEncodedChars fills this from init before the first decode runs. decode reads the array
     * but never writes it back, so every call builds its own transformed copy.
     */
    private var encodedChars: CharArray? = null
    private var initCounterA = 1
    private var counterB = 1
    @JvmField
    val RESPONSE_NAMES: List<String>
    const val STABILITY = 8
    private var initCounterB = 0

    /**
     * This runs once, on first use of the object. decode copies from encodedChars, so
     * initEncodedChars has to run before it and the two calls cannot change places.
     */
    init {
      initEncodedChars()
      // write passes these same four values, so the key stored here and the key written later
      // match. Offset 0 and length 7 take all seven encoded chars, 158 is the shift and 3 is the
      // rotation count.
      val params = intArrayOf(0, 7, 158, 3)
      // decode hands back its result through this one-slot array rather than a return value.
      val out = arrayOfNulls<Any>(1)
      decode(true, null, params, out)
      // intern returns the pooled instance of the decoded text, so every decode of the same key
      // yields one shared String object.
      RESPONSE_NAMES = listOf("title", (out[0] as String).intern(), "errorCode", "dismissAction", "secondaryAction")
      initCounterB = (initCounterA + 77) % 128
    }

    // Decodes an encoded string from encodedChars into out[0].
    private fun decode(reverse: Boolean, mask: String?, params: IntArray, out: Array<Any?>) {
      // A null mask skips the per-character mask stage entirely. init and write both pass null, so
      // within this object only the rotation, reverse and shift stages act on the chars.
      val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
      val cursor = CharCursor()
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var source = encodedChars
      val intType = Int::class.javaPrimitiveType
      // Each stored char first goes through a method found by reflection and cached under a fixed
      // id. The result is a transformed copy, and encodedChars itself is left unchanged.
      if (source != null) {
        val size = source.size
        val decoded = CharArray(size)
        for (i in 0 until size) {
          val current = source[i]
          decoded[i] = try {
            val args = arrayOf<Any?>(current.code)
            // The cache is checked first, and resolve runs only on a miss. Its arguments are built
            // from platform calls on constant inputs, together with a fixed id, a method name and
            // the parameter types.
            var method = MethodCache.cached(1774159593)
            if (method == null) {
              val pointLength = PointF.length(0.0f, 0.0f)
              method = MethodCache.resolve(
                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                56 - TextUtils.indexOf("", '0'),
                View.MeasureSpec.getMode(0) + 121,
                1537939308, false, "j", arrayOf<Class<*>?>(intType)
              )
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in an InvocationTargetException.
            // Rethrowing the cause surfaces the original error, and a throwable with no cause
            // propagates unchanged.
            throw e.cause ?: e
          }
        }
        source = decoded
      }
      var chars = CharArray(length)
      // Only the window from offset to offset plus length is kept. With offset 0 and length 7,
      // that window covers the whole seven-char table.
      System.arraycopy(source, offset, chars, 0, length)
      // Each position picks one of two reflected two-argument transforms, depending on whether its
      // mask byte is 1. Both transforms also receive the previous output char, which starts as
      // char 0, so each result depends on the one before it. The mask needs at least length bytes.
      if (maskBytes != null) {
        val result = CharArray(length)
        cursor.index = 0
        var previous = '\u0000'
        while (true) {
          val index = cursor.index
          if (index >= length) {
            decodeCounterB = (decodeCounterA + 117) % 128
            chars = result
            break
          }
          if (maskBytes[index] == 1.toByte()) {
            decodeCounterA = (decodeCounterB + 35) % 128
            val current = chars[index]
            result[index] = try {
              val args = arrayOf<Any?>(current.code, previous.code)
              var method = MethodCache.cached(1751920089)
              if (method == null) {
                method = MethodCache.resolve(
                  (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                  56 - android.os.Process.getGidForName(""),
                  (ViewConfiguration.getWindowTouchSlop() shr 8) + 121,
                  1517861980, false, "g", arrayOf<Class<*>?>(intType, intType)
                )
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decodeCounterB = (decodeCounterA + 63) % 128
          } else {
            val current = chars[index]
            result[index] = try {
              val args = arrayOf<Any?>(current.code, previous.code)
              var method = MethodCache.cached(-1655543526)
              if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                method = MethodCache.resolve(
                  (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                  57 - Color.green(0),
                  (ViewConfiguration.getTapTimeout() shr 16) + 121,
                  -1354303329, false, "h", arrayOf<Class<*>?>(intType, intType)
                )
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          // previous is read before the cursor moves. This loop has no increment of its own, so
          // progress depends on the reflected call below, which receives the cursor.
          previous = result[cursor.index]
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = MethodCache.cached(1395631259)
            if (method == null) {
              method = MethodCache.resolve(
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                57 - View.resolveSize(0, 0),
                (ViewConfiguration.getEdgeSlop() shr 16) + 121,
                1631270174, false, "i", arrayOf<Class<*>?>(Any::class.java, Any::class.java)
              )
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }
      // The rotation stage runs only for a positive rotation count. The branch taken depends on
      // the parity of the counter step.
      if (rotation > 0) {
        val step = decodeCounterB + 3
        decodeCounterA = step % 128
        if (step % 2 != 0) {
          val copy = CharArray(length)
          System.arraycopy(chars, 1, copy, 1, length)
          System.arraycopy(copy, 1, chars, length / rotation, rotation)
          System.arraycopy(copy, rotation, chars, 1, length shl rotation)
        } else {
          // Trace with length 7 and rotation 3: split is 4, copy[0..2] lands in chars[4..6] and
          // copy[3..6] lands in chars[0..3]. The result is a left rotation by three places.
          val copy = CharArray(length)
          System.arraycopy(chars, 0, copy, 0, length)
          val split = length - rotation
          System.arraycopy(copy, 0, chars, split, rotation)
          System.arraycopy(copy, rotation, chars, 0, split)
        }
      }
      if (reverse) {
        val result = CharArray(length)
        cursor.index = 0
        decodeCounterA = (decodeCounterB + 17) % 128
        while (true) {
          var index = cursor.index
          if (index >= length) {
            break
          }
          val step = decodeCounterB + 43
          decodeCounterA = step % 128
          if (step % 2 != 0) {
            result[index] = chars[length shr index shr 1]
          } else {
            // This mirrors the array: with length 7, result[0] takes chars[6] and result[6] takes
            // chars[0]. Only this branch advances the index.
            result[index] = chars[length - index - 1]
            index++
          }
          cursor.index = index
        }
        chars = result
      }
      // Every char code is lowered by params[2], which is the same value as shift. toChar keeps
      // only the low 16 bits, so a negative difference wraps around instead of failing.
      if (shift > 0) {
        cursor.index = 0
        while (true) {
          var index = cursor.index
          if (index >= length) {
            break
          }
          chars[index] = (chars[index].code - params[2]).toChar()
          index++
          cursor.index = index
        }
      }
      val text = String(chars)
      decodeCounterA = (decodeCounterB + 33) % 128
      // Callers cast out[0] back to String and intern it. No other result leaves this method.
      out[0] = text
    }

    /**
     * Writes the five Alert fields in RESPONSE_NAMES order. Each child object goes through its own
     * adapter wrapped by nullable, so a null child is written as JSON null.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.Alert) {
      counterA = (counterB + 101) % 128
      writer.name("title")
      // obj(true) buffers the object, which EqualsAdapter needs because its read rewinds the
      // reader. Writing uses the same wrapper so both directions stay symmetric.
      EqualsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      val params = intArrayOf(0, 7, 158, 3)
      val out = arrayOfNulls<Any>(1)
      // The key is decoded again with the same params as init, so the name written here equals
      // RESPONSE_NAMES[1]. Every write pays for one full decode.
      decode(true, null, params, out)
      writer.name((out[0] as String).intern())
      // value.message is written under the decoded key, which is the slot that read fills into the
      // AlertText field.
      SetIsValidAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
      writer.name("errorCode")
      // errorCode is a plain optional string, so it needs no object wrapper.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
      writer.name("dismissAction")
      // LabelAdapter never rewinds, so obj() without buffering is enough for the dismiss action.
      LabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dismissAction)
      writer.name("secondaryAction")
      LabelMetricsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryAction)
      val step = counterA + 45
      counterB = step % 128
      if (step % 2 == 0) {
        // Throws ArithmeticException when reached.
        val unreachable = 77 / 0
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      counterB = (counterA + 53) % 128
      val alert = read(reader, customScalarAdapters)
      val step = counterA + 23
      counterB = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      return alert
    }

    /**
     * In Apollo, selectName skips keys that are not in the list and returns -1 at the end of the
     * object. That return value ends the loop and builds the Alert, and a repeated key overwrites
     * the earlier value.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Alert {
      val step = counterB + 83
      counterA = step % 128
      if (step % 2 != 0) {
        // Throws ArithmeticException when reached.
        val unreachable = 49 / 0
      }
      // All five fields start as null and none is checked as required, so an empty JSON object
      // yields an Alert with every field null.
      var title: SignupFlowState.Title? = null
      var text: SignupFlowState.AlertText? = null
      var errorCode: String? = null
      var dismissAction: SignupFlowState.DismissAction? = null
      var secondaryAction: SignupFlowState.SecondaryAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = EqualsAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as SignupFlowState.Title?
          1 -> text = SetIsValidAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as SignupFlowState.AlertText?
          2 -> errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> dismissAction = LabelAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters) as SignupFlowState.DismissAction?
          4 -> secondaryAction = LabelMetricsAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters) as SignupFlowState.SecondaryAction?
          else -> {
            counterA = (counterB + 15) % 128
            return SignupFlowState.Alert(title, text, errorCode, dismissAction, secondaryAction)
          }
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      counterA = (counterB + 33) % 128
      write(writer, customScalarAdapters, value as SignupFlowState.Alert)
      val step = counterA + 43
      counterB = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
    }

    @JvmStatic
    fun initEncodedChars() {
      // Calling this again resets the table to the same seven chars, so later decode results do
      // not change.
      encodedChars = charArrayOf('\u5521', '\u5533', '\u553b', '\u5533', '\u5535', '\u54cf', '\u5521')
    }
  }

  /**
   * Handles DismissAction, an object with a single optional label field.
   */
  object LabelAdapter : JsonAdapter<Any> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("label")
    const val STABILITY = 8

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.DismissAction {
      var label: SignupFlowState.DismissLabel? = null
      // selectName returns 0 only for label, and the loop ends at the first other result. An
      // absent label stays null, and a repeated label key keeps the last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // DiffAdapter rewinds the reader, so it is wrapped with obj(true) so that it reads from a
        // buffered copy of the object.
        label = DiffAdapter.obj(true).nullable()
          .fromJson(reader, customScalarAdapters) as SignupFlowState.DismissLabel?
      }
      return SignupFlowState.DismissAction(label)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      return read(reader, customScalarAdapters)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.DismissAction) {
      writer.name("label")
      DiffAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      write(writer, customScalarAdapters, value as SignupFlowState.DismissAction)
    }
  }

  /**
   * Handles ReasonAlert: a required reason read through SocialActionAdapter and an optional Alert
   * read through SetAdapter.
   */
  object ReasonAlertAdapter : JsonAdapter<Any> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("reason", "alert")
    const val STABILITY = 8

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.ReasonAlert {
      var reason: SocialAction? = null
      var alert: SignupFlowState.Alert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reason is read by SocialActionAdapter directly, without a nullable wrapper, which
          // matches write passing value.reason straight through.
          0 -> reason = SocialActionAdapter.fromJson(reader, customScalarAdapters)
          // SetAdapter is wrapped with obj() without buffering because its read never rewinds the
          // reader.
          1 -> alert = SetAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters) as SignupFlowState.Alert?
          else -> {
            // missingField returns Nothing and throws, so the constructor below is reached only
            // when reason is set. An absent alert is allowed and stays null.
            if (reason == null) {
              missingField(reader, "reason")
            }
            return SignupFlowState.ReasonAlert(reason, alert)
          }
        }
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      return read(reader, customScalarAdapters)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.ReasonAlert) {
      writer.name("reason")
      SocialActionAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("alert")
      // A null alert is written as JSON null through the nullable wrapper.
      SetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.alert)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      write(writer, customScalarAdapters, value as SignupFlowState.ReasonAlert)
    }
  }

  /**
   * Reads DismissLabel in two passes over the same JSON object: first __typename, then, after a
   * rewind, the LocValue fragment through TextFieldsAdapter.TextFields.
   */
  object DiffAdapter : JsonAdapter<Any> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    const val STABILITY = 8

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.DismissLabel {
      var typename: String? = null
      // Every other key is skipped in this pass and left for the fragment pass after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind returns the reader to the start of this object so the fragment adapter sees all of
      // its fields again. This works only because callers wrap the adapter with obj(true).
      reader.rewind()
      val fragment: LocValue = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      // The check runs after the fragment read, so a missing __typename is reported only once the
      // fragment pass has also finished.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return SignupFlowState.DismissLabel(typename, fragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      return read(reader, customScalarAdapters)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.DismissLabel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // with no nested name of its own.
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      write(writer, customScalarAdapters, value as SignupFlowState.DismissLabel)
    }
  }

  /**
   * Uses the same two-pass read as DiffAdapter but produces a SecondaryLabel. LabelMetricsAdapter
   * relies on it for the secondary action's label.
   */
  object PutMetricAdapter : JsonAdapter<Any> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    const val STABILITY = 8

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.SecondaryLabel {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragment: LocValue = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return SignupFlowState.SecondaryLabel(typename, fragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      return read(reader, customScalarAdapters)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.SecondaryLabel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      write(writer, customScalarAdapters, value as SignupFlowState.SecondaryLabel)
    }
  }

  /**
   * Uses the same two-pass pattern and produces AlertText, which SetAdapter stores under the
   * decoded key.
   */
  object SetIsValidAdapter : JsonAdapter<Any> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    const val STABILITY = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      return read(reader, customScalarAdapters)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.AlertText) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.AlertText {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragment: LocValue = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return SignupFlowState.AlertText(typename, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      write(writer, customScalarAdapters, value as SignupFlowState.AlertText)
    }
  }

  /**
   * Uses the same typename-then-rewind pattern, but the second pass goes through
   * ModeFieldsAdapter.Root and yields Mode.
   */
  object IsValidAdapter : JsonAdapter<Any> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    const val STABILITY = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Mode {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fields: ModeFields = ModeFieldsAdapter.Root.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return SignupFlowState.Mode(typename, fields)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.Mode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ModeFieldsAdapter.Root.toJson(writer, customScalarAdapters, value.modeFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      write(writer, customScalarAdapters, value as SignupFlowState.Mode)
    }
  }

  /**
   * Mirrors LabelAdapter for SecondaryAction and delegates the label to PutMetricAdapter with
   * buffering.
   */
  object LabelMetricsAdapter : JsonAdapter<Any> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("label")
    const val STABILITY = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      return read(reader, customScalarAdapters)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.SecondaryAction) {
      writer.name("label")
      PutMetricAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.SecondaryAction {
      var label: SignupFlowState.SecondaryLabel? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        label = PutMetricAdapter.obj(true).nullable()
          .fromJson(reader, customScalarAdapters) as SignupFlowState.SecondaryLabel?
      }
      return SignupFlowState.SecondaryAction(label)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      write(writer, customScalarAdapters, value as SignupFlowState.SecondaryAction)
    }
  }

  /**
   * Top-level adapter for SignupFlowState, with flowKey, mode, and a third field whose key is
   * decoded when the object loads.
   */
  object FlowAdapter : JsonAdapter<Any> {
    // Bookkeeping counters used by the string decoder and the adapter methods.
    private var decodeCounterA = 0
    private var decodeCounterB = 1
    /**
     * Holds eighteen ints set by initEncodedKeys. decode turns them into round keys: indices 0 to
     * 15 are used in the rounds and 16 and 17 in the final xors.
     */
    private var encodedKeys: IntArray? = null
    private var counterA = 0
    private var counterB = 1
    private var initCounterA = 1
    @JvmField
    val RESPONSE_NAMES: List<String>
    const val STABILITY = 8
    private var initCounterB = 0

    init {
      // initEncodedKeys must run before decode, because decode dereferences the key table with !!.
      initEncodedKeys()
      // These are two blocks of two ints each, and every int yields two 16-bit chars. The output
      // therefore holds eight chars, and length trims it.
      val blocks = intArrayOf(738509631, 1960552338, 1910028018, -1342760381)
      // length is 5 minus the top 16 bits of the maximum fling velocity.
      val length = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
      val out = arrayOfNulls<Any>(1)
      decode(blocks, length, out)
      // Index 2 of RESPONSE_NAMES is the decoded key, which read maps to the reasonAlert field.
      RESPONSE_NAMES = listOf("flowKey", "mode", (out[0] as String).intern())
      val step = initCounterA + 89
      initCounterB = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
    }

    // Decodes an encoded string from the given blocks into out[0], using encodedKeys as round keys.
    private fun decode(blocks: IntArray, length: Int, out: Array<Any?>) {
      // state carries the left half, the right half and the block index across rounds, and it is
      // also passed into the reflected calls.
      val state = BlockState()
      val quad = CharArray(4)
      val output = CharArray(blocks.size * 2)
      var keys = encodedKeys
      val intType = Int::class.javaPrimitiveType
      // Every key goes through the reflected method cached under 1774457503. keyCount is taken
      // from the size of this transformed array.
      if (keys != null) {
        val size = keys.size
        val decoded = IntArray(size)
        for (i in 0 until size) {
          val key = keys[i]
          decoded[i] = try {
            val args = arrayOf<Any?>(key)
            var method = MethodCache.cached(1774457503)
            if (method == null) {
              val scrollFriction = ViewConfiguration.getScrollFriction()
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = MethodCache.resolve(
                (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 56,
                TextUtils.getOffsetBefore("", 0) + 121,
                1540391706, false, "t", arrayOf<Class<*>?>(intType)
              )
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        keys = decoded
      }
      val keyCount = keys!!.size
      val roundKeys = IntArray(keyCount)
      // A second pass transforms encodedKeys again, and these values are the ones copied into
      // roundKeys. With eighteen keys, roundKeys has eighteen entries.
      var source = encodedKeys
      if (source != null) {
        val size = source.size
        val decoded = IntArray(size)
        var index = 0
        while (index < size) {
          val step = decodeCounterA + 17
          decodeCounterB = step % 128
          if (step % 2 == 0) {
            val evenKey = source[index]
            decoded[index] = try {
              val args = arrayOf<Any?>(evenKey)
              var method = MethodCache.cached(1774457503)
              if (method == null) {
                method = MethodCache.resolve(
                  (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                  (ViewConfiguration.getJumpTapTimeout() shr 16) + 57,
                  120 - TextUtils.lastIndexOf("", '0', 0),
                  1540391706, false, "t", arrayOf<Class<*>?>(intType)
                )
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            index /= 0
            continue
          }
          val key = source[index]
          decoded[index] = try {
            val args = arrayOf<Any?>(key)
            var method = MethodCache.cached(1774457503)
            if (method == null) {
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = MethodCache.resolve(
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 57,
                Color.blue(0) + 121,
                1540391706, false, "t", arrayOf<Class<*>?>(intType)
              )
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          index++
        }
        source = decoded
      }
      System.arraycopy(source, 0, roundKeys, 0, keyCount)
      state.index = 0
      while (true) {
        val position = state.index
        // Once the index passes the last block, the first length chars of output become the
        // result. No other exit ends this loop.
        if (position >= blocks.size) {
          out[0] = String(output, 0, length)
          return
        }
        decodeCounterB = (decodeCounterA + 93) % 128
        val first = blocks[position]
        // Each int is split into its high and low 16 bits as chars and then rejoined. As a result,
        // left equals blocks[position] and right equals blocks[position + 1].
        quad[0] = (first shr 16).toChar()
        val high1 = quad[0]
        quad[1] = first.toChar()
        val low1 = quad[1]
        quad[2] = (blocks[position + 1] shr 16).toChar()
        val high2 = quad[2]
        quad[3] = blocks[position + 1].toChar()
        val low2 = quad[3]
        state.left = (high1.code shl 16) + low1.code
        state.right = (high2.code shl 16) + low2.code
        // reverseWords is applied to roundKeys once before the rounds and once after the block.
        // Every block therefore sees the same pair of calls on the array.
        BlockState.reverseWords(roundKeys)
        var round = 0
        while (round < 16) {
          val step = decodeCounterA + 31
          decodeCounterB = step % 128
          if (step % 2 == 0) {
            state.left = state.left xor roundKeys[round]
            val mixed = BlockState.feistelF(state.left)
            val next = try {
              val args = arrayOf<Any?>(state, mixed, state, state)
              var method = MethodCache.cached(-1925203664)
              if (method == null) {
                method = MethodCache.resolve(
                  (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                  57 - View.MeasureSpec.getMode(0),
                  120 - TextUtils.indexOf("", '0', 0, 0),
                  -1087690571, false, "s",
                  arrayOf<Class<*>?>(Any::class.java, intType, Any::class.java, Any::class.java)
                )
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            state.left = state.right
            state.right = next
            round += 73
            continue
          }
          // One round: left is xored with roundKeys[round] and mixed by feistelF, the reflected
          // call computes the new right from that value and the state, and the old right moves
          // into left. round counts up to sixteen.
          state.left = state.left xor roundKeys[round]
          val mixed = BlockState.feistelF(state.left)
          val next = try {
            val args = arrayOf<Any?>(state, mixed, state, state)
            var method = MethodCache.cached(-1925203664)
            if (method == null) {
              method = MethodCache.resolve(
                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                57 - TextUtils.indexOf("", "", 0, 0),
                ExpandableListView.getPackedPositionType(0L) + 121,
                -1087690571, false, "s",
                arrayOf<Class<*>?>(Any::class.java, intType, Any::class.java, Any::class.java)
              )
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = next
          round++
        }
        // After the rounds, the halves are swapped back. right is then xored with roundKeys[16]
        // and left with roundKeys[17], which is why the key table needs at least eighteen entries.
        val oldLeft = state.left
        state.left = state.right
        val newLeft = state.left
        state.right = oldLeft
        val right = oldLeft xor roundKeys[16]
        state.right = right
        val left = newLeft xor roundKeys[17]
        state.left = left
        // Each half is split back into two chars, high 16 bits first, in left-then-right order.
        quad[0] = (left ushr 16).toChar()
        quad[1] = left.toChar()
        quad[2] = (right ushr 16).toChar()
        quad[3] = right.toChar()
        BlockState.reverseWords(roundKeys)
        val blockIndex = state.index
        // The chars land at blockIndex*2 through blockIndex*2+3. To fill an output of
        // blocks.size*2 chars, the index must advance by two per block: with four ints, that gives
        // slots 0 to 3, then 4 to 7.
        output[blockIndex * 2] = quad[0]
        output[blockIndex * 2 + 1] = quad[1]
        output[blockIndex * 2 + 2] = quad[2]
        output[blockIndex * 2 + 3] = quad[3]
        // No statement in this loop assigns state.index. Moving on to the next block rests on this
        // call, which receives the state.
        try {
          val args = arrayOf<Any?>(state, state)
          var method = MethodCache.cached(-1204749149)
          if (method == null) {
            method = MethodCache.resolve(
              (android.os.Process.myPid() shr 22).toChar(),
              AndroidCharacter.getMirror('0').code + 9,
              TextUtils.indexOf("", '0', 0) + 122,
              -1977324250, false, "q", arrayOf<Class<*>?>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decodeCounterA = (decodeCounterB + 27) % 128
      }
    }

    @JvmStatic
    fun initEncodedKeys() {
      // Calling this again restores the same eighteen values, and decode never writes to the
      // array.
      encodedKeys = intArrayOf(
        1544249018, 598816746, 1493685683, -1784904765, 1125095534, 1142430978, -66836234,
        -992576470, -386958759, 535130640, -619309897, 1605806175, 642646722, -1129104901, -1904126966,
        789409747, 1196131508, -739590467
      )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      counterA = (counterB + 1) % 128
      val state = read(reader, customScalarAdapters)
      counterA = (counterB + 109) % 128
      return state
    }

    /**
     * flowKey and mode are required and reasonAlert is optional. missingField throws for either
     * required field that is absent, so the constructor always receives non-null flowKey and mode.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState {
      var flowKey: String? = null
      var mode: SignupFlowState.Mode? = null
      var reasonAlert: SignupFlowState.ReasonAlert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> flowKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the alert fields, mode has no nullable wrapper. obj(true) buffers the object
          // for IsValidAdapter's rewind.
          1 -> mode = IsValidAdapter.obj(true)
            .fromJson(reader, customScalarAdapters) as SignupFlowState.Mode
          // The value under the decoded third key becomes reasonAlert, and it stays null when that
          // key is absent.
          2 -> reasonAlert = ReasonAlertAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters) as SignupFlowState.ReasonAlert?
          else -> {
            if (flowKey == null) {
              missingField(reader, "flowKey")
            }
            if (mode == null) {
              missingField(reader, "mode")
            }
            return SignupFlowState(flowKey, mode, reasonAlert)
          }
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      val step = counterB + 29
      counterA = step % 128
      val parity = step % 2
      write(writer, customScalarAdapters, value as SignupFlowState)
      if (parity != 0) {
        throw NullPointerException()
      }
      counterB = (counterA + 47) % 128
    }

    /**
     * Writes flowKey and mode, then decodes the third key again and writes value.error under it
     * through ReasonAlertAdapter.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState) {
      counterB = (counterA + 45) % 128
      writer.name("flowKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
      writer.name("mode")
      IsValidAdapter.obj(true).toJson(writer, customScalarAdapters, value.mode)
      val blocks = intArrayOf(738509631, 1960552338, 1910028018, -1342760381)
      // decode keeps the first length chars of its output. This length must therefore match the
      // one init computed, or the written key would be a different prefix of the decoded text than
      // the key read expects.
      val length = 5 - TextUtils.indexOf("", "", 0)
      val out = arrayOfNulls<Any>(1)
      decode(blocks, length, out)
      writer.name((out[0] as String).intern())
      ReasonAlertAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.error)
      val step = counterB + 45
      counterA = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
    }
  }

  /**
   * Uses the same two-pass pattern as DiffAdapter and produces the Title for SetAdapter's title
   * field.
   */
  object EqualsAdapter : JsonAdapter<Any> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    const val STABILITY = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
      return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Title {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragment: LocValue = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return SignupFlowState.Title(typename, fragment)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.Title) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      write(writer, customScalarAdapters, value as SignupFlowState.Title)
    }
  }
}
