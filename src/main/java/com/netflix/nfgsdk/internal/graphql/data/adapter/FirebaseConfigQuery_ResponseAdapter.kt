/*
 * Converts the GraphQL response of a notifications-configuration query to and from JSON through
 * nested Apollo adapters, one per response object. GameNotificationsAdapter reads the root data,
 * hands the single nested object to FirebaseConfigWrapperAdapter, which hands its optional child
 * to ConfigResponseAdapter. ConfigResponseAdapter reads "__typename", rewinds the reader, and lets
 * ClientProjectAdapter or TypenameAdapter read the same object again, depending on which possible
 * type matches. ClientProjectAdapter in turn uses AppIdentityAdapter and ProjectIdAdapter for its
 * two child objects. Writing follows the same path in the other direction. TypenameAdapter alone
 * builds its field names at run time through decode, so its init block must run before either of
 * its conversion methods.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.cipher.util.CipherState
import com.netflix.mediaclient.reflect.MethodResolver

import java.lang.reflect.Method

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds the response adapters for the Firebase configuration GraphQL query.
 */
object FirebaseConfigQuery_ResponseAdapter { // describes the full GraphQL response shape via many nested adapters
    /**
     * Reads and writes the error variant of the config object, a single string field whose JSON
     * name is produced at run time by decode.
     */
    public object TypenameAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError> {
        /**
         * Counters and seeds shared by every call on this singleton; the arithmetic below keeps
         * them in the range 0 to 127 with modulo 128.
         */
        private var decodeCounterLow = 0
        private var decodeCounterHigh = 1
        private var callCounter = 0
        private var initSeed = 0
        private var cipherKey = 0
        private var callSeed = 0
        private var initCounter = 0

        /**
         * Holds one decoded field name, assigned once in init and matched by selectName in
         * fromJson.
         */
        val RESPONSE_NAMES: List<String>

        init {
            initCounter = 1
            callSeed = 1
            // decode reads cipherKey, so the key must be set here before the first decode call
            // below.
            resetCipherKey()
            val length = 6 - TextUtils.lastIndexOf("", '0')
            val offset = ExpandableListView.getPackedPositionType(0L) + 134
            val rotation = -android.os.Process.getGidForName("")
            val result = arrayOfNulls<Any>(1)
            decode("", length, false, offset, rotation, result)
            // Interning the decoded name lets later lookups of equal strings share one instance.
            RESPONSE_NAMES = listOf((result[0] as String).intern())
            // With initSeed at 0, check is 93, which is odd, so initCounter becomes 93 and the
            // throw is skipped.
            val check = initSeed + 93
            initCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the key that decode passes to its first reflective helper for every character; this
         * must run before decode, which is why init calls it first.
         */
        @JvmStatic
        fun resetCipherKey() {
            cipherKey = -1287798803
        }

        // Decodes an obfuscated string through reflectively resolved helper methods; the result is stored in result[0].
        private fun decode(source: String?, length: Int, reverse: Boolean, offset: Int, rotation: Int, result: Array<Any?>) {
            // A null source reaches the non-null assertion below and throws as soon as length is
            // above zero.
            val sourceChars = source?.toCharArray()
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // This counter is overwritten on each pass and never feeds into the decoded
                // characters.
                decodeCounterHigh = (decodeCounterLow + 109) % 128
                val position = state.index
                state.currentChar = sourceChars!![position]
                // Each source character is shifted by offset before it is transformed; for
                // example, offset 134 added to code 10 gives code 144.
                val shifted = (offset + state.currentChar.code).toChar()
                chars[position] = shifted
                // Snapshots the shared key so both arguments are fixed before the helper is
                // resolved and invoked.
                val key = cipherKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // The helper is looked up by a numeric id, and on a miss it is resolved from a
                    // descriptor whose parameter types must be (Int, Int) to match the boxed
                    // arguments.
                    var method = MethodResolver.getCached(1292069735)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 57,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 121,
                            2132277986,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                    // exception to the caller.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                // The loop condition reads state.index, so the loop only ends if this second
                // helper advances that index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodResolver.getCached(66191017)
                    if (method == null) {
                        val jumpChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodResolver.resolve(
                            jumpChar,
                            56 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            120 - KeyEvent.getModifierMetaStateMask().toByte(),
                            837119788,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounterHigh = (decodeCounterLow + 37) % 128
            }
            // Rotates the decoded characters left by rotation places; for length 5 with "abcde"
            // and rotation 2, the first copy puts "ab" at positions 3 to 4 and the second puts
            // "cde" at 0 to 2, giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // A rotation greater than length gives a negative copy length, and
                // System.arraycopy then throws.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // An optional last pass that writes the characters in reverse order, advancing state
            // through the same helper as the main loop.
            if (reverse) {
                decodeCounterLow = (decodeCounterHigh + 99) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    // Position p takes the character mirrored from the end, so "cdeab" becomes
                    // "baedc".
                    reversed[position] = chars[length - position - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodResolver.getCached(66191017)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val degreesChar = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            val opacityLength = 57 - Drawable.resolveOpacity(0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodResolver.resolve(
                                degreesChar,
                                opacityLength,
                                122 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                837119788,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The string goes back to the caller through result[0] because decode itself returns
            // nothing.
            result[0] = String(chars)
        }

        /**
         * Reads the error object's only field; with callSeed at 1 after init, bridgeCheck is 94
         * and tailCheck is 54, both even, so neither ArithmeticException below is thrown.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError {
            val bridgeCheck = callSeed + 93
            callCounter = bridgeCheck % 128
            val bridgeParity = bridgeCheck % 2
            var typename: String? = null

            // The loop keeps reading while the next name matches the single entry; a repeated key
            // overwrites the earlier value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The field is required, so the name passed to missingField is decoded only when it is
            // needed for the error.
            if (typename == null) {
                val length = 7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val offset = Color.blue(0) + 134
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val rotation = 1 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val result = arrayOfNulls<Any>(1)
                decode("", length, false, offset, rotation, result)
                // missingField never returns, so past this block typename is known to be non-null.
                missingField(reader, (result[0] as String).intern())
            }
            // The string read under the decoded name is the only constructor argument.
            val value = com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError(typename)

            if (bridgeParity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val tailCheck = callSeed + 53
            callCounter = tailCheck % 128
            if (tailCheck % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        /**
         * With callSeed at 1, bridgeCheck is 44 and tailCheck is 56, both even, so neither throw
         * at the end fires.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError) {
            val bridgeCheck = callSeed + 43
            callCounter = bridgeCheck % 128
            val bridgeParity = bridgeCheck % 2
            callCounter = (callSeed + 39) % 128
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The sign of the converted degrees is added to 7, so a result of 0.0 leaves length at
            // 7.
            val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 7
            val offset = AndroidCharacter.getMirror('0').code + 86
            val rotation = (ViewConfiguration.getEdgeSlop() shr 16) + 1
            val result = arrayOfNulls<Any>(1)
            decode("", length, false, offset, rotation, result)
            // The name is decoded on every call rather than taken from RESPONSE_NAMES, and the
            // string produced here is the key the value is written under.
            writer.name((result[0] as String).intern())
            // Writes value.message as the field's value; StringAdapter expects a non-null string.
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            val tailCheck = callSeed + 55
            callCounter = tailCheck % 128
            if (tailCheck % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (bridgeParity != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Reads and writes the project object, whose two string fields are both required.
     */
    public object ProjectIdAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ProjectInfo> {
        val RESPONSE_NAMES: List<String> = listOf(
            "projectId",
            "projectNumber",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ProjectInfo {
            var projectId: String? = null
            var projectNumber: String? = null

            // selectName gives the index of a known name; any other result ends the loop, and a
            // repeated key keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> projectId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> projectNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing field makes missingField throw at this point instead of building an object
            // with null fields.
            return com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ProjectInfo(
                projectId ?: missingField(reader, "projectId"),
                projectNumber ?: missingField(reader, "projectNumber"),
            )
        }

        /**
         * Writes the fields in a fixed order, matching the positions in RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ProjectInfo) {
            writer.name("projectId")
            StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
            writer.name("projectNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.projectNumber)
        }
    }

    /**
     * Reads and writes the client object with three required string fields, in the same pattern as
     * ProjectIdAdapter.
     */
    public object AppIdentityAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ClientInfo> {
        val RESPONSE_NAMES: List<String> = listOf(
            "currentApiKey",
            "mobileSdkAppId",
            "androidPackageName",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ClientInfo {
            var currentApiKey: String? = null
            var mobileSdkAppId: String? = null
            var androidPackageName: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currentApiKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> mobileSdkAppId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> androidPackageName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The arguments are checked in order, so when several fields are absent the error
            // names the first missing one, currentApiKey before mobileSdkAppId.
            return com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ClientInfo(
                currentApiKey ?: missingField(reader, "currentApiKey"),
                mobileSdkAppId ?: missingField(reader, "mobileSdkAppId"),
                androidPackageName ?: missingField(reader, "androidPackageName"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ClientInfo) {
            writer.name("currentApiKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.currentApiKey)
            writer.name("mobileSdkAppId")
            StringAdapter.toJson(writer, customScalarAdapters, value.mobileSdkAppId)
            writer.name("androidPackageName")
            StringAdapter.toJson(writer, customScalarAdapters, value.androidPackageName)
        }
    }

    /**
     * Reads and writes the success variant of the config, made of one client object and one
     * project object, both required.
     */
    public object ClientProjectAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig> {
        val RESPONSE_NAMES: List<String> = listOf(
            "clientInfo",
            "projectInfo",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig {
            var clientInfo: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ClientInfo? = null
            var projectInfo: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ProjectInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the child adapter so that it reads a whole nested JSON object
                    // rather than the fields of the current one.
                    0 -> clientInfo = AppIdentityAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> projectInfo = ProjectIdAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both children are required; a response with only one of them fails here through
            // missingField.
            return com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig(
                clientInfo ?: missingField(reader, "clientInfo"),
                projectInfo ?: missingField(reader, "projectInfo"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig) {
            writer.name("clientInfo")
            AppIdentityAdapter.obj().toJson(writer, customScalarAdapters, value.clientInfo)
            writer.name("projectInfo")
            ProjectIdAdapter.obj().toJson(writer, customScalarAdapters, value.projectInfo)
        }
    }

    /**
     * Wraps the optional config object; unlike its children, a missing field is not an error here.
     */
    public object FirebaseConfigWrapperAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration> {
        val RESPONSE_NAMES: List<String> = listOf(
            "firebaseConfig",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration {
            var config: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.FirebaseConfig? = null

            // If "firebaseConfig" never appears, config stays null and the wrapper is still built.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(true) buffers the nested object, which the rewind calls inside
                // ConfigResponseAdapter need so they can read it more than once.
                config = ConfigResponseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }

            // The config may be null either because the JSON value was null or because the key was
            // absent.
            return com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration(config)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration) {
            writer.name("firebaseConfig")
            ConfigResponseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.firebaseConfig)
        }
    }

    /**
     * Chooses between the two variants of the config object by its "__typename" and keeps the type
     * name next to the chosen variant.
     */
    public object ConfigResponseAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.FirebaseConfig> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.FirebaseConfig {
            var typename: String? = null

            // Only "__typename" is read in this first pass; the variant adapters read the rest
            // after the reader is rewound.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // Without a type name no variant can be chosen, so the read fails here.
            val typeName = typename ?: throw IllegalStateException("__typename was not found")

            // The check is made against this exact type name, together with the skip variables and
            // deferred fragment identifiers from customScalarAdapters.
            val firebaseConfig = if (possibleTypes("NGPMessaging_FirebaseConfig").evaluate(customScalarAdapters.falseVariables, typeName, customScalarAdapters.deferredFragmentIdentifiers, null)
            ) {
                // Rewinding returns the buffered reader to the start of the object so the variant
                // adapter sees all of its fields.
                reader.rewind()
                ClientProjectAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            // This check runs whether or not the first one matched, so with distinct type names at
            // most one of the two variant fields is set.
            val firebaseConfigNotFoundError = if (possibleTypes("NGPMessaging_FirebaseConfigNotFoundError").evaluate(customScalarAdapters.falseVariables, typeName, customScalarAdapters.deferredFragmentIdentifiers, null)
            ) {
                reader.rewind()
                TypenameAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            // A type name that matches neither variant still gives an object, with both variant
            // fields null.
            return com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.FirebaseConfig(
                typeName,
                firebaseConfig,
                firebaseConfigNotFoundError,
            )
        }

        /**
         * Writes the type name and then the fields of any variant that is present into the same
         * JSON object, not into a nested one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.FirebaseConfig) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Each variant is written directly, without obj(), because its fields belong to the
            // current object.
            value.onNGPMessaging_FirebaseConfig?.let { ClientProjectAdapter.toJson(writer, customScalarAdapters, it) }
            value.onNGPMessaging_FirebaseConfigNotFoundError?.let { TypenameAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Adapter for the root data of the query; the single top-level field is optional.
     */
    public object GameNotificationsAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "ngpCurrentGameNotificationsConfiguration",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.Data {
            var metric: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration? = null

            // A missing or null top-level field leaves metric null, and the data object is built
            // with it all the same.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                metric = FirebaseConfigWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }

            return com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.Data(
                metric,
            )
        }

        /**
         * Always writes the field name, and the nullable wrapper writes a JSON null when the value
         * is absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.Data) {
            writer.name("ngpCurrentGameNotificationsConfiguration")
            FirebaseConfigWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentGameNotificationsConfiguration)
        }
    }
}
