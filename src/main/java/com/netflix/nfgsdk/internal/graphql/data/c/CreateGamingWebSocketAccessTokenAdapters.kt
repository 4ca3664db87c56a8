/*
 * Converts the response of WebsocketAccessTokenMutation, imported here as Request, between JSON
 * and its Kotlin model. Data requires one ngpCreateGamingWebSocketAccessToken object. That
 * object's adapter reads __typename and then uses it to choose which inline fragments to read.
 * Success and Failure each read the same buffered object again after a rewind, which is why Data
 * wraps it in obj(true). A success carries a token and a nonce, and a failure carries a reason
 * decoded by GamingWebSocketTokenReasonAdapter. toJson writes __typename and then the fields of
 * whichever fragment objects are non-null.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.WebsocketAccessTokenMutation as Request
import com.netflix.nfgsdk.internal.graphql.data.type.Esn as GamingWebSocketTokenReason
import com.netflix.nfgsdk.internal.graphql.data.type.c.NetworkError as GamingWebSocketTokenReasonAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object CreateGamingWebSocketAccessTokenAdapters {
  object Data : Adapter<Request.Data> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("ngpCreateGamingWebSocketAccessToken")

    /**
     * Unlike the account in AccountQueryAdapters, this field is not wrapped in nullable(). A
     * response without it therefore ends in missingField rather than in a Data holding null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.Data {
      var ngpCreateGamingWebSocketAccessToken: Request.NgpCreateGamingWebSocketAccessToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, so the rewinds in
          // NgpCreateGamingWebSocketAccessToken.fromJson can re-read it once for each matching
          // fragment.
          0 -> ngpCreateGamingWebSocketAccessToken = NgpCreateGamingWebSocketAccessToken.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Request.Data(
        ngpCreateGamingWebSocketAccessToken = ngpCreateGamingWebSocketAccessToken ?: missingField(reader, "ngpCreateGamingWebSocketAccessToken")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Request.Data
    ) {
      writer.name("ngpCreateGamingWebSocketAccessToken")
      NgpCreateGamingWebSocketAccessToken.obj(true).toJson(writer, customScalarAdapters, value.ngpCreateGamingWebSocketAccessToken)
    }
  }

  object NgpCreateGamingWebSocketAccessToken : Adapter<Request.NgpCreateGamingWebSocketAccessToken> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.NgpCreateGamingWebSocketAccessToken {
      var __typename: kotlin.String? = null

      // The labelled break leaves the while loop, not just the when, once selectName stops
      // matching "__typename".
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // check throws IllegalStateException when __typename is absent, because no fragment can be
      // chosen without it.
      check(__typename != null) { "__typename was not found" }

      // Each inline fragment is read from the start of the object when its type condition matches
      var onNGPCreateGamingWebSocketAccessTokenSuccess: Request.OnNGPCreateGamingWebSocketAccessTokenSuccess? = null
      // evaluate is true when __typename is among the listed possible types. For example,
      // "NGPCreateGamingWebSocketAccessTokenSuccess" matches here and fails the Failure test
      // below, so only the success field is filled.
      if (possibleTypes("NGPCreateGamingWebSocketAccessTokenSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without the rewind, the reader would sit past the __typename field and Success would
        // find no fields to read.
        reader.rewind()
        onNGPCreateGamingWebSocketAccessTokenSuccess = Success.fromJson(reader, customScalarAdapters)
      }

      var onNGPCreateGamingWebSocketAccessTokenFailure: Request.OnNGPCreateGamingWebSocketAccessTokenFailure? = null
      // This test is separate from the one above, not an else branch, so each fragment depends
      // only on its own type condition. An unlisted typename leaves both fragments null.
      if (possibleTypes("NGPCreateGamingWebSocketAccessTokenFailure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPCreateGamingWebSocketAccessTokenFailure = Failure.fromJson(reader, customScalarAdapters)
      }

      // The result keeps the raw typename even when neither fragment matched, so callers can still
      // tell which type came back.
      return Request.NgpCreateGamingWebSocketAccessToken(
        typename = __typename,
        onNGPCreateGamingWebSocketAccessTokenSuccess = onNGPCreateGamingWebSocketAccessTokenSuccess,
        onNGPCreateGamingWebSocketAccessTokenFailure = onNGPCreateGamingWebSocketAccessTokenFailure)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Request.NgpCreateGamingWebSocketAccessToken
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Fragment fields are written flat into the open object after __typename, mirroring how
      // fromJson read them from that same object.
      if (value.onNGPCreateGamingWebSocketAccessTokenSuccess != null) {
        Success.toJson(writer, customScalarAdapters, value.onNGPCreateGamingWebSocketAccessTokenSuccess)
      }
      if (value.onNGPCreateGamingWebSocketAccessTokenFailure != null) {
        Failure.toJson(writer, customScalarAdapters, value.onNGPCreateGamingWebSocketAccessTokenFailure)
      }
    }
  }

  object Success : Adapter<Request.OnNGPCreateGamingWebSocketAccessTokenSuccess> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("gamingWebSocketAccessToken", "nonceB64")

    /**
     * Both fields are required. The loop collects them in any order, using their index in
     * RESPONSE_NAMES: 0 for the token and 1 for the nonce.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Request.OnNGPCreateGamingWebSocketAccessTokenSuccess {
      var gamingWebSocketAccessToken: String? = null
      var nonceB64: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> gamingWebSocketAccessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nonceB64 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing token or nonce makes missingField throw, so a success is never built with only
      // one of the two.
      return Request.OnNGPCreateGamingWebSocketAccessTokenSuccess(
        gamingWebSocketAccessToken = gamingWebSocketAccessToken ?: missingField(reader, "gamingWebSocketAccessToken"),
        nonceB64 = nonceB64 ?: missingField(reader, "nonceB64")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Request.OnNGPCreateGamingWebSocketAccessTokenSuccess
    ) {
      writer.name("gamingWebSocketAccessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.gamingWebSocketAccessToken)

      writer.name("nonceB64")
      StringAdapter.toJson(writer, customScalarAdapters, value.nonceB64)
    }
  }

  object Failure : Adapter<Request.OnNGPCreateGamingWebSocketAccessTokenFailure> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("reason")

    /**
     * The reason is decoded by GamingWebSocketTokenReasonAdapter rather than StringAdapter, so its
     * JSON form is whatever that adapter reads and writes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Request.OnNGPCreateGamingWebSocketAccessTokenFailure {
      var reason: GamingWebSocketTokenReason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = GamingWebSocketTokenReasonAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A failure object without "reason" throws through missingField instead of yielding a
      // failure with no reason.
      return Request.OnNGPCreateGamingWebSocketAccessTokenFailure(
        reason = reason ?: missingField(reader, "reason")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Request.OnNGPCreateGamingWebSocketAccessTokenFailure
    ) {
      writer.name("reason")
      GamingWebSocketTokenReasonAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
