/*
 * Reads and writes one GraphQL response shape with Apollo adapters, nested four levels deep. Data
 * passes from NgpConfigAdapter to FirebaseConfigField, then to the union adapter
 * FirebaseConfigOrNotFound. That adapter branches on __typename into ClientAndProjectInfo, which
 * uses ClientInfo and ProjectInfo, or into TypenameOnly. In every adapter, fromJson and toJson
 * only delegate to read and write, and the obj() wrappers supply the enclosing object boundaries.
 * The union branch is read through a buffered wrapper so that it can rewind after reading
 * __typename. TypenameOnly builds its field name at class initialization with the private decode
 * routine instead of a literal.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.lang.reflect.Method

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_EXPRESSION", "USELESS_CAST",
    "LiftReturnOrAssignment")
public object resetState {
  /**
   * Top-level adapter: its only field is nullable, so a missing key or a JSON null both yield a
   * result holding null rather than an error.
   */
  public object NgpConfigAdapter : com.apollographql.apollo.api.Adapter<com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.putMetric> {
    /**
     * The positions in this list are the indexes that selectName returns and that the when
     * branches below match on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpCurrentGameNotificationsConfiguration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.putMetric =
        read(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.putMetric,
    ): Unit = write(writer, customScalarAdapters, value)

    /**
     * Reads field values until selectName yields an index that is not listed, then builds the
     * result from whatever was captured.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.putMetric {
      var ngpCurrentGameNotificationsConfiguration: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetric? = null

      // Any index other than 0 ends the loop, so the constructor receives null when the key never
      // appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both wrappers are needed: obj() handles the nested object boundaries, and nullable()
          // lets a JSON null pass through as Kotlin null.
          0 -> ngpCurrentGameNotificationsConfiguration =
              FirebaseConfigField.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField check here, unlike the required fields further down.
      return com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.putMetric(ngpCurrentGameNotificationsConfiguration)
    }

    /**
     * Writes only the field name and value; the enclosing object is opened and closed by whichever
     * wrapper called this.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.putMetric,
    ) {
      writer.name("ngpCurrentGameNotificationsConfiguration")
      // Uses the same wrapper chain as read, so a null value is written as JSON null and the key
      // is still present.
      FirebaseConfigField.obj().nullable().toJson(writer, customScalarAdapters, value.getMetric())
    }
  }

  /**
   * Middle level that holds the single nullable firebaseConfig union.
   */
  public object FirebaseConfigField : com.apollographql.apollo.api.Adapter<com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetric> {
    public val RESPONSE_NAMES: List<String> = listOf("firebaseConfig")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetric =
        read(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetric,
    ): Unit = write(writer, customScalarAdapters, value)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetric {
      var firebaseConfig: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.diff? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object. The union adapter calls reader.rewind() after
          // reading __typename, and that needs a rewindable reader; with obj() alone the rewind
          // would not be possible.
          0 -> firebaseConfig = FirebaseConfigOrNotFound.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetric(firebaseConfig)
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetric,
    ) {
      writer.name("firebaseConfig")
      FirebaseConfigOrNotFound.obj(true).nullable().toJson(writer, customScalarAdapters, value.getMetric())
    }
  }

  /**
   * Union adapter: __typename decides which fragment adapter reads the fields of the same object.
   */
  public object FirebaseConfigOrNotFound : com.apollographql.apollo.api.Adapter<com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.diff> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.diff =
        read(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.diff,
    ): Unit = write(writer, customScalarAdapters, value)

    /**
     * First pass reads only __typename; each matching fragment then rewinds and re-reads the same
     * buffered object from the start.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.diff {
      var __typename: String? = null
      var onFirebaseConfig: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetrics? = null
      var onNotFoundError: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.toString? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is mandatory; without it no branch could be chosen, so this throws
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // Matches when __typename is "NGPMessaging_FirebaseConfig". The two type checks name
      // different single types, so at most one fragment field ends up non-null, and both stay null
      // for any other typename.
      if (com.apollographql.apollo.api.possibleTypes("NGPMessaging_FirebaseConfig").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is required because the first loop has already consumed __typename;
        // ClientAndProjectInfo expects to scan the object from its first key.
        reader.rewind()
        onFirebaseConfig = ClientAndProjectInfo.read(reader, customScalarAdapters)
      }

      // Second independent check, for the not-found error type.
      if (com.apollographql.apollo.api.possibleTypes("NGPMessaging_FirebaseConfigNotFoundError").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNotFoundError = TypenameOnly.read(reader, customScalarAdapters)
      }

      return com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.diff(__typename, onFirebaseConfig, onNotFoundError)
    }

    /**
     * Writes __typename and then the fields of whichever fragment is present inline into the same
     * object, without opening nested objects. That flat layout mirrors how read re-scans one
     * object.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.diff,
    ) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.set())

      // The null checks skip absent fragments, so a value carrying neither fragment writes just
      // __typename.
      if (value.getMetric() != null) {
        ClientAndProjectInfo.write(writer, customScalarAdapters, value.getMetric()!!)
      }
      if (value.CompositeMetrics() != null) {
        TypenameOnly.write(writer, customScalarAdapters, value.CompositeMetrics()!!)
      }
    }
  }

  /**
   * Fragment adapter for the success case; both of its nested objects are required.
   */
  public object ClientAndProjectInfo : com.apollographql.apollo.api.Adapter<com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetrics> {
    public val RESPONSE_NAMES: List<String> = listOf("clientInfo", "projectInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetrics = read(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetrics,
    ): Unit = write(writer, customScalarAdapters, value)

    /**
     * Unlike the nullable levels above, each nested object here is wrapped only in obj(), so a
     * JSON null would fail inside the object adapter rather than becoming null.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetrics {
      var clientInfo: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.set? = null
      var projectInfo: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.isValid? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> clientInfo = ClientInfo.obj().fromJson(reader, customScalarAdapters)
          1 -> projectInfo = ProjectInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws and returns Nothing. Kotlin therefore treats both variables as
      // non-null at the constructor call below.
      if (clientInfo == null) com.apollographql.apollo.api.missingField(reader, "clientInfo")
      if (projectInfo == null) com.apollographql.apollo.api.missingField(reader, "projectInfo")
      return com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetrics(clientInfo, projectInfo)
    }

    /**
     * Field order is fixed, clientInfo then projectInfo. The accessors used here decide which
     * stored value goes under each name.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.getMetrics,
    ) {
      writer.name("clientInfo")
      ClientInfo.obj().toJson(writer,
          customScalarAdapters, value.CompositeMetrics())
      writer.name("projectInfo")
      ProjectInfo.obj().toJson(writer,
          customScalarAdapters, value.putMetric())
    }
  }

  /**
   * Adapter whose one field name is produced at initialization by decode. read and write use that
   * name as RESPONSE_NAMES and for the written key.
   */
  public object TypenameOnly : com.apollographql.apollo.api.Adapter<com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.toString> {
    private var decodeCounter: Int = 0
    private var decodeToggle: Int = 1
    private var callCounter: Int = 0
    private var initSeed: Int = 0
    /**
     * Second argument passed to the reflective per-character transform in decode. It is zero until
     * initDecodeKey runs.
     */
    private var decodeKey: Int = 0
    private var callSeed: Int = 0
    private var initCounter: Int = 0
    public val RESPONSE_NAMES: List<String>

    /**
     * RESPONSE_NAMES is a val assigned here, so every use of this object sees the decoded name
     * only after this block completes.
     */
    init {
      initCounter = 1
      callSeed = 1
      // This must run before decode: decode reads decodeKey for every character, and without this
      // call it would use the default 0.
      initDecodeKey()
      val out = arrayOfNulls<Any>(1)
      decode("", 6 - TextUtils.lastIndexOf("", '0'), false, ExpandableListView.getPackedPositionType(0L) + 134,
          -android.os.Process.getGidForName(""), out)
      // The result is interned, so every decode of this name shares one String instance.
      RESPONSE_NAMES = listOf((out[0] as String).intern())
      val seed = initSeed + 93
      initCounter = seed % 128
      if (seed % 2 == 0) {
        throw NullPointerException()
      }
    }

    // Builds an obfuscated string into out[0]: each char is shifted by offset and passed through a
    // reflectively resolved transform, then the result is optionally rotated and reversed.
    private fun decode(source: String?, length: Int, reverse: Boolean, offset: Int, rotation: Int, out: Array<Any?>) {
      // A null source fails at the chars!! access as soon as length is positive. A source shorter
      // than length fails with an index error.
      val chars: CharArray? = source?.toCharArray()
      val state = com.c.b.equals()
      // The state object carries the loop index (diff), the current input char (putMetric) and the
      // rotation (CompositeMetrics) across the reflective calls.
      var result = CharArray(length)
      state.diff = 0
      // This loop never increments state.diff itself. Progress depends on the reflectively invoked
      // method below, which receives state as both arguments.
      while (state.diff < length) {
        decodeToggle = (decodeCounter + 109) % 128
        state.putMetric = chars!![state.diff]
        // First stage is a plain code shift: an input code of 65 with offset 3 gives 68, and that
        // result then goes to the transform.
        result[state.diff] = (offset + state.putMetric.code).toChar()
        val index = state.diff
        val current = result[index]
        val key = decodeKey
        val transformed: Char
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = current.code
          // The method is looked up by a numeric id and resolved through set(...) only when the
          // lookup returns null. The arguments are passed as (char code, decodeKey) to match the
          // two int parameter types.
          var method: Any? = com.netflix.mediaclient.a.setIsValid.CompositeMetrics(1292069735)
          if (method == null) {
            method = com.netflix.mediaclient.a.setIsValid.set(KeyEvent.getDeadChar(0, 0).toChar(),
                TextUtils.getOffsetAfter("", 0) + 57,
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 121, 2132277986, false, "",
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
          }
          // The invoked method is static (null receiver), and its return value must be a Char or
          // the cast throws.
          transformed = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps failures in an exception whose cause is the real error; rethrowing
          // the cause lets callers see the underlying exception type.
          throw e.cause ?: e
        }
        // The transformed char replaces the shifted one in place, so result ends up holding the
        // final characters.
        result[index] = transformed
        try {
          // Same lookup-or-resolve pattern, with two Object parameters. This call receives state
          // and is where the loop index can change.
          val args = arrayOf<Any?>(state, state)
          var method: Any? = com.netflix.mediaclient.a.setIsValid.CompositeMetrics(66191017)
          if (method == null) {
            val jumpChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            method = com.netflix.mediaclient.a.setIsValid.set(jumpChar,
                56 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                120 - KeyEvent.getModifierMetaStateMask().toByte(), 837119788, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decodeToggle = (decodeCounter + 37) % 128
      }
      // Left rotation by rotation places: for "abcde" and rotation 2, the first copy puts "ab" at
      // positions 3 and 4 and the second puts "cde" at 0 to 2, giving "cdeab". A rotation larger
      // than length makes arraycopy throw.
      if (rotation > 0) {
        state.CompositeMetrics = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        // Copying from the snapshot, not from result, keeps the second arraycopy from reading
        // characters the first one already overwrote.
        System.arraycopy(copy, 0, result, length - state.CompositeMetrics, state.CompositeMetrics)
        System.arraycopy(copy, state.CompositeMetrics, result, 0, length - state.CompositeMetrics)
      }
      // Reversal is applied after any rotation, so the order of the two steps changes the output.
      if (reverse) {
        decodeCounter = (decodeToggle + 99) % 128
        val reversed = CharArray(length)
        state.diff = 0
        // As in the main loop, state.diff is advanced only by the reflectively invoked method,
        // never by this loop body.
        while (state.diff < length) {
          reversed[state.diff] = result[length - state.diff - 1]
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = com.netflix.mediaclient.a.setIsValid.CompositeMetrics(66191017)
            if (method == null) {
              val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
              val degreesChar = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
              val opacityOffset = 57 - Drawable.resolveOpacity(0, 0)
              val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = com.netflix.mediaclient.a.setIsValid.set(degreesChar, opacityOffset,
                  122 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                  837119788, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // result is swapped for the reversed buffer rather than reversed in place, because each
        // step reads from the original array.
        result = reversed
      }
      // The only output is through out[0]; callers cast it to String.
      out[0] = String(result)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.toString {
      val seed = callSeed + 93
      callCounter = seed % 128
      val odd = seed % 2 != 0
      val result = read(reader, customScalarAdapters)
      if (odd) {
        val unreachable = 65 / 0
      }
      val next = callSeed + 53
      callCounter = next % 128
      if (next % 2 != 0) {
        val unreachable = 39 / 0
      }
      return result
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.toString,
    ) {
      val seed = callSeed + 43
      callCounter = seed % 128
      val odd = seed % 2 != 0
      write(writer, customScalarAdapters, value)
      if (odd) {
        throw NullPointerException()
      }
    }

    /**
     * Same scan as the other readers, but the expected key comes from the decoded RESPONSE_NAMES.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.toString {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Found: returns immediately, so decode runs again below only on the failure path.
      if (__typename != null) {
        return com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.toString(__typename)
      }
      val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      val out = arrayOfNulls<Any>(1)
      decode("", 7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), false, Color.blue(0) + 134,
          1 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), out)
      // The missing key's name is rebuilt with decode for the error message. missingField throws,
      // which is why no return follows it.
      com.apollographql.apollo.api.missingField(reader, (out[0] as String).intern())
    }

    /**
     * Writes one field whose key is built by decode on every call; its value is value.getMetric().
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.toString,
    ) {
      val seed = callSeed + 39
      callCounter = seed % 128
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val out = arrayOfNulls<Any>(1)
      decode("", (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 7, false,
          AndroidCharacter.getMirror('0').code + 86, (ViewConfiguration.getEdgeSlop() shr 16) + 1, out)
      // The key is interned like the name in RESPONSE_NAMES, so both paths yield interned Strings.
      writer.name((out[0] as String).intern())
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.getMetric())
      val next = callSeed + 55
      callCounter = next % 128
      if (next % 2 != 0) {
        val unreachable = 58 / 0
      }
    }

    /**
     * Sets the key that decode feeds to the character transform. It must be called before any
     * decode runs.
     */
    internal fun initDecodeKey() {
      decodeKey = -1287798803
    }
  }

  /**
   * Three required string fields, all read with the non-nullable StringAdapter.
   */
  public object ClientInfo : com.apollographql.apollo.api.Adapter<com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.set> {
    public val RESPONSE_NAMES: List<String> = listOf("currentApiKey", "mobileSdkAppId",
        "androidPackageName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.set =
        read(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.set,
    ): Unit = write(writer, customScalarAdapters, value)

    /**
     * Fields may arrive in any order among the listed names; each index writes its own variable.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.set {
      var currentApiKey: String? = null
      var mobileSdkAppId: String? = null
      var androidPackageName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentApiKey = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mobileSdkAppId = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> androidPackageName = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field is checked separately; the first one missing throws, so the error
      // names just that field.
      if (currentApiKey == null) com.apollographql.apollo.api.missingField(reader, "currentApiKey")
      if (mobileSdkAppId == null) com.apollographql.apollo.api.missingField(reader, "mobileSdkAppId")
      if (androidPackageName == null) com.apollographql.apollo.api.missingField(reader, "androidPackageName")
      return com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.set(currentApiKey, mobileSdkAppId, androidPackageName)
    }

    /**
     * Write order is fixed and independent of the order in which fields were read.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.set,
    ) {
      writer.name("currentApiKey")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.set())
      writer.name("mobileSdkAppId")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
      writer.name("androidPackageName")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
    }
  }

  /**
   * Two required string fields with the same required-field rules as ClientInfo.
   */
  public object ProjectInfo : com.apollographql.apollo.api.Adapter<com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.isValid> {
    public val RESPONSE_NAMES: List<String> = listOf("projectId", "projectNumber")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.isValid = read(reader,
        customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.isValid,
    ): Unit = write(writer, customScalarAdapters, value)

    /**
     * projectNumber is read as a String through StringAdapter, not as a number.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.isValid {
      var projectId: String? = null
      var projectNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> projectId = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> projectNumber = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with ClientInfo, missingField throws on the first absent field and lets the constructor
      // receive non-null values.
      if (projectId == null) com.apollographql.apollo.api.missingField(reader, "projectId")
      if (projectNumber == null) com.apollographql.apollo.api.missingField(reader, "projectNumber")
      return com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.isValid(projectId, projectNumber)
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1.isValid,
    ) {
      writer.name("projectId")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.diff())
      writer.name("projectNumber")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.set())
    }
  }
}
