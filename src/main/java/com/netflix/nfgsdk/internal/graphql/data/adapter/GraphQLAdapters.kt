/*
 * Converts the NgpLogin mutation's JSON response to and from its Kotlin data classes, with one
 * Apollo adapter object per nested type. Reading starts at NgpLoginAdapter and goes down to
 * LoginResultAdapter. That adapter reads __typename first, then rewinds the reader so that each
 * matching inline-fragment adapter (success, failure, signup required) can reread the same object.
 * The account and flow-state adapters also rewind, so that shared fragment adapters see the whole
 * object. Writing follows the same order and emits __typename before any fragment fields.
 * CauseAdapter keeps private mutable counters and builds one of its field names with a decode
 * step.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.c.b.CharPermuter as DecodeCursor
import com.netflix.mediaclient.loader.MethodRegistry
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields as AccountFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.MembershipResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation.OnLoginSuccess as AccountData
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation.OnLoginFailure as CauseData
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation.OnNGPSignupRequired as FlowStateData
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation.Account as LoginData
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation.NgpLogin as LoginResult
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation.Data as NgpLogin
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation.FlowState as SignupFlowData
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation.Message as ValueData
import com.netflix.nfgsdk.internal.graphql.data.type.InputKind
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputKindAdapter
import java.lang.reflect.Method
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Groups the adapters as nested singleton objects. In each one, the order of RESPONSE_NAMES
 * defines the indexes that selectName returns and that the read loops switch on.
 */
object GraphQLAdapters {
  object NgpLoginAdapter : JsonAdapter<NgpLogin> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "ngpLogin"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLogin
        = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpLogin,
    ) = write(writer, customScalarAdapters, `value`)

    /**
     * Loops until selectName gives a result other than a listed index. If ngpLogin is absent or
     * null, the result field stays null instead of failing.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLogin {
      var valid_: LoginResult? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so LoginResultAdapter can rewind over it, and
          // nullable() turns a JSON null into a Kotlin null before the inner adapter is called.
          0 -> valid_ = LoginResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLogin(
        ngpLogin = valid_
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpLogin,
    ) {
      // The ngpLogin key is always written, and its value is JSON null when value.ngpLogin is
      // null.
      writer.name("ngpLogin")
      LoginResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLogin)
    }
  }

  object LoginResultAdapter : JsonAdapter<LoginResult> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginResult  = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginResult,
    ) = write(writer, customScalarAdapters, `value`)

    /**
     * The first pass reads only __typename, because that value decides which inline fragments
     * apply before any fragment fields are read.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginResult {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, which call missingField, this one raises IllegalStateException
      // through check when __typename is absent.
      check(__typename != null) {
        "__typename was not found"
      }
      var success: AccountData? = null
      var tmp_success: AccountData? = null
      // The evaluate call is true only when __typename matches the listed possible type. For
      // example, a __typename of "LoginFailure" passes only the second check, so only
      // onLoginFailure is filled and the other two fragment fields stay null.
      if(possibleTypes("LoginSuccess").evaluate(
          variables = customScalarAdapters.falseVariables, typename = __typename, deferredFragmentIdentifiers =
          customScalarAdapters.deferredFragmentIdentifiers, path = null)) {
        // Rewinding puts the reader back at the start of the buffered object, so AccountAdapter
        // sees every field, including those the __typename pass skipped. This depends on the
        // obj(true) wrapper applied in NgpLoginAdapter.
        reader.rewind()
        tmp_success = AccountAdapter.read(reader, customScalarAdapters)
        success = tmp_success
      }
      var failure: CauseData? = null
      var tmp_failure: CauseData? = null
      if(possibleTypes("LoginFailure").evaluate(variables =
          customScalarAdapters.falseVariables, typename = __typename, deferredFragmentIdentifiers =
          customScalarAdapters.deferredFragmentIdentifiers, path = null)) {
        reader.rewind()
        tmp_failure = CauseAdapter.read(reader, customScalarAdapters)
        failure = tmp_failure
      }
      var signupRequired: FlowStateData? = null
      var tmp_signupRequired: FlowStateData? = null
      if(possibleTypes("NGPSignupRequired").evaluate(
          variables = customScalarAdapters.falseVariables, typename = __typename, deferredFragmentIdentifiers =
          customScalarAdapters.deferredFragmentIdentifiers, path = null)) {
        reader.rewind()
        tmp_signupRequired = FlowStateAdapter.read(reader, customScalarAdapters)
        signupRequired = tmp_signupRequired
      }
      return LoginResult(
        __typename = __typename,
        onLoginSuccess = success,
        onLoginFailure = failure,
        onNGPSignupRequired = signupRequired
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginResult,
    ) {
      // __typename is written first, then the fields of each non-null fragment are added to the
      // same JSON object, so no extra key wraps the fragments.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLoginSuccess != null) {
        AccountAdapter.write(writer, customScalarAdapters, value.onLoginSuccess)
      }
      if (value.onLoginFailure != null) {
        CauseAdapter.write(writer, customScalarAdapters, value.onLoginFailure)
      }
      if (value.onNGPSignupRequired != null) {
        FlowStateAdapter.write(writer, customScalarAdapters, value.onNGPSignupRequired)
      }
    }
  }

  object AccountAdapter : JsonAdapter<AccountData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "account"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountData = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountData,
    ) = write(writer, customScalarAdapters, `value`)

    /**
     * The account field is required: if the loop ends without it, missingField reports "account"
     * instead of letting a null reach AccountData.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountData {
      var account_: LoginData? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the account object, which lets LoginDataAdapter rewind and read it a
          // second time for the fragment.
          0 -> account_ = LoginDataAdapter.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (account_ == null) {
        missingField(reader, "account")
      }
      return AccountData(
        account = account_
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountData,
    ) {
      writer.name("account")
      LoginDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
    }
  }

  object LoginDataAdapter : JsonAdapter<LoginData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginData  = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginData,
    ) = write(writer, customScalarAdapters, `value`)

    /**
     * Reads the same object twice: first for __typename, then from the start again so
     * MembershipAdapter can fill accountFields. Because __typename is checked only after the
     * fragment read, a missing __typename is reported after that second pass.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginData {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var fragment_: AccountFragment? = null
      // Without this rewind, the fragment adapter would start after the fields already consumed by
      // the __typename pass and would miss them.
      reader.rewind()
      fragment_ = MembershipResponseAdapter.MembershipAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return LoginData(
        __typename = __typename,
        accountFields = fragment_
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same object, matching
      // how read parses them from that one object.
      MembershipResponseAdapter.MembershipAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }
  }

  /**
   * Handles the failure fragment: cause, a second field whose name comes from decode, and
   * __typename. The private counters are shared by every caller of this singleton and change on
   * each call.
   */
  object CauseAdapter : JsonAdapter<CauseData> {
    /**
     * decodeCounter and decodeStep are advanced by decode. initDecodeKey sets decodeKey before the
     * first decode. callCounter and callStep are changed by fromJson, toJson and write.
     */
    private var decodeCounter: Int = 0
    private var decodeStep: Int = 1
    private var seedCounter: Int = 0
    private var decodeKey: Long = 0L
    private var callCounter: Int = 0
    private var callStep: Int = 1
    private var initCounter: Int = 1

    @JvmField
    val RESPONSE_NAMES: List<String>

    /**
     * initDecodeKey has to run first, because decode combines decodeKey into its permutation key.
     * RESPONSE_NAMES can only be built once decoded[0] holds the decoded name.
     */
    init {
      initDecodeKey()
      val minVolume = AudioTrack.getMinVolume()
      // The mode passed to decode is -1, 0 or 1, following the sign of the platform's minimum
      // audio volume.
      val sign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
      val decoded = arrayOfNulls<Any>(1)
      decode("", sign, decoded)
      RESPONSE_NAMES = listOf(
        "cause",
        (decoded[0] as String).intern(),
        "__typename"
      )
      // With seedCounter still at its initial 0, this sets initCounter to (0 + 121) % 128 = 121.
      initCounter = (seedCounter + 121) % 128
    }

    @JvmStatic
    fun initDecodeKey() {
      // Sets the key that decode XORs with a constant before permuting its input.
      decodeKey = -1450862726734852427L
    }

    // Decodes an encoded field name character by character through reflectively
    // resolved helpers and stores the result in out[0].
    @JvmStatic
    private fun decode(s: String?, mode: Int, out: Array<Any?>) {
      // decode continues only when decodeCounter + 83 is odd. The first call gives 0 + 83 = 83, so
      // decodeStep becomes 83. decodeStep is always an odd value taken from an odd start, so the
      // final decodeCounter (decodeStep + 123) % 128 is even, and the next start is odd again.
      val start = decodeCounter + 83
      decodeStep = start % 128
      if (start % 2 == 0) {
        throw NullPointerException()
      }
      val chars: CharArray?
      if (s != null) {
        // A non-null input is split into chars for permute. A null input passes null through
        // instead.
        chars = s.toCharArray()
        decodeCounter = (decodeStep + 21) % 128
      } else {
        chars = null
      }
      val cursor = DecodeCursor()
      // The permuted array keeps four leading characters that are used only as mixing values. The
      // characters from index 4 onward become the result.
      val decoded: CharArray = DecodeCursor.permute(decodeKey xor 0x7ea7d381492d2a41L, chars, mode)
      cursor.index = 4
      while (true) {
        val index = cursor.index
        if (index >= decoded.size) {
          break
        }
        // For each index from 4 upward, the character is XORed with decoded[index % 4]. For
        // example, index 6 mixes with decoded[2] and uses position 2 (6 - 4).
        cursor.count = index - 4
        val offset = cursor.count
        val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
        val position = offset.toLong()
        val key = decodeKey
        val charValue: Char
        try {
          val args = arrayOf<Any?>(mixed, position, key)
          // The helper is looked up by id and, if it is not found, resolved with arguments
          // computed from platform values. It is then invoked as a static method that takes three
          // longs and returns the replacement char.
          var method: Any? = MethodRegistry.find(1705335354)
          if (method == null) {
            val length = PointF.length(0.0f, 0.0f)
            val kind = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
            val low = (Process.myTid() shr 22) + 57
            val high = 121 - (KeyEvent.getMaxKeyCode() shr 16)
            val longType = java.lang.Long.TYPE
            method = MethodRegistry.resolve(kind, low, high, 1471269823, false, "",
                arrayOf<Class<*>>(longType, longType, longType))
          }
          charValue = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflection wraps thrown exceptions, so the cause is rethrown when there is one.
          // Callers then see the helper's own exception.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        decoded[index] = charValue
        try {
          // Nothing else here changes cursor.index, so the loop moves forward only through this
          // second helper, which receives the cursor twice.
          val args = arrayOf<Any?>(cursor, cursor)
          var method: Any? = MethodRegistry.find(2001851304)
          if (method == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            method = MethodRegistry.resolve(
                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 57,
                121 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 1162166829, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        decodeCounter = (decodeStep + 23) % 128
      }
      // The result skips the four mixing characters. An array shorter than four characters would
      // give a negative length here, and the String constructor would throw.
      val result = String(decoded, 4, decoded.size - 4)
      decodeCounter = (decodeStep + 123) % 128
      out[0] = result
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CauseData {
      // After any of fromJson, toJson or write, callCounter is even and callStep is odd when calls
      // run one after another. So callCounter + 115 is odd and the normal path returns the parsed
      // result.
      val next = callCounter + 115
      callStep = next % 128
      if (next % 2 == 0) {
        read(reader, customScalarAdapters)
        throw NullPointerException()
      }
      val result = read(reader, customScalarAdapters)
      callCounter = (callStep + 17) % 128
      return result
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CauseData,
    ) {
      // The counters are updated around write, and write updates them again itself.
      callCounter = (callStep + 25) % 128
      write(writer, customScalarAdapters, `value`)
      callStep = (callCounter + 65) % 128
    }

    /**
     * selectName indexes follow RESPONSE_NAMES: 0 is cause through InputKindAdapter, 1 is the
     * decoded name read into message, and 2 is __typename. cause and __typename are required,
     * while message may be absent or null.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CauseData {
      var kind_: InputKind? = null
      var valueData_: ValueData? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reordering RESPONSE_NAMES would route values to the wrong branches, because these
          // indexes are fixed positions in that list.
          0 -> kind_ = InputKindAdapter.fromJson(reader, customScalarAdapters)
          1 -> valueData_ = ValueAdapter.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (kind_ == null) {
        missingField(reader, "cause")
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return CauseData(
        cause = kind_,
        message = valueData_,
        __typename = __typename
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CauseData,
    ) {
      callCounter = (callStep + 51) % 128
      writer.name("cause")
      InputKindAdapter.toJson(writer, customScalarAdapters, value.cause)
      val decoded = arrayOfNulls<Any>(1)
      // write decodes the second field name again on every call instead of reusing RESPONSE_NAMES.
      // Its mode is the maximum fling velocity shifted right by 16 bits, and the decoded name is
      // interned before it is used as the key.
      decode("", ViewConfiguration.getMaximumFlingVelocity() shr 16, decoded)
      writer.name((decoded[0] as String).intern())
      ValueAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.message)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      callStep = (callCounter + 57) % 128
    }
  }

  object ValueAdapter : JsonAdapter<ValueData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValueData = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValueData,
    ) = write(writer, customScalarAdapters, `value`)

    /**
     * A missing value key and an explicit JSON null both leave value null, because
     * NullableStringAdapter accepts null.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValueData {
      var value_: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ValueData(
        value = value_
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValueData,
    ) {
      // The value key is always written, with JSON null when value.value is null.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object FlowStateAdapter : JsonAdapter<FlowStateData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "flowState"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlowStateData = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlowStateData,
    ) = write(writer, customScalarAdapters, `value`)

    /**
     * flowState is optional. A missing key and JSON null both give null, and obj(true) buffers the
     * object so SignupFlowDataAdapter can rewind it.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlowStateData {
      var flowState_: SignupFlowData? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> flowState_ = SignupFlowDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlowStateData(
        flowState = flowState_
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlowStateData,
    ) {
      writer.name("flowState")
      SignupFlowDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.flowState)
    }
  }

  object SignupFlowDataAdapter : JsonAdapter<SignupFlowData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignupFlowData = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupFlowData,
    ) = write(writer, customScalarAdapters, `value`)

    /**
     * Uses the same two-pass pattern as LoginDataAdapter. It reads __typename, rewinds, then calls
     * FlowAdapter.read directly on the whole object to build signupFlowState.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowData {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var fragment_: SignupFlowState? = null
      // Rewinding is required because the __typename pass has already moved past the fields that
      // FlowAdapter needs.
      reader.rewind()
      fragment_ = SignupFlowStateAdapter.FlowAdapter.read(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SignupFlowData(
        __typename = __typename,
        signupFlowState = fragment_
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupFlowData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, the same layout that
      // read expects.
      SignupFlowStateAdapter
          .FlowAdapter.write(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
