package com.netflix.nfgsdk.internal.graphql.data.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.Request
import com.netflix.nfgsdk.internal.graphql.data.type.GamingWebSocketTokenReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GamingWebSocketTokenReasonAdapter
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object CreateGamingWebSocketAccessTokenAdapters {
  /**
   * Reads the response object. ngpCreateGamingWebSocketAccessToken is its only field, and when it
   * is absent, c_2.a is called with the field name instead of passing null on.
   */
  object Data : a_2<Request.TokenData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("ngpCreateGamingWebSocketAccessToken")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Request.TokenData {
      var ngpCreateGamingWebSocketAccessToken: Request.TokenResult? = null

      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES, so reordering that list without the
        // branches mixes up fields; any other result ends the loop.
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> ngpCreateGamingWebSocketAccessToken = b_2.c(NgpCreateGamingWebSocketAccessToken, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Request.TokenData(
        ngpCreateGamingWebSocketAccessToken = ngpCreateGamingWebSocketAccessToken ?: c_2.a(reader, "ngpCreateGamingWebSocketAccessToken")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: Request.TokenData
    ) {
      writer.name("ngpCreateGamingWebSocketAccessToken")
      b_2.c(NgpCreateGamingWebSocketAccessToken, true).toJson(writer, customScalarAdapters, value.ngpCreateGamingWebSocketAccessToken)
    }
  }

  object NgpCreateGamingWebSocketAccessToken : a_2<Request.TokenResult> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Request.TokenResult {
      var __typename: kotlin.String? = null

      loop@while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The type conditions below need __typename, so an object without it throws
      // IllegalStateException here, before any fragment is read.
      check(__typename != null) { "__typename was not found" }

      // Each inline fragment is read from the start of the object when its type condition matches
      var onNGPCreateGamingWebSocketAccessTokenSuccess: Request.TokenSuccess? = null
      // The success and failure checks run independently; if __typename matches neither, both
      // fragment fields stay null in the result.
      if (j_2.b(j_2.f("NGPCreateGamingWebSocketAccessTokenSuccess"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.c()
        onNGPCreateGamingWebSocketAccessTokenSuccess = Success.fromJson(reader, customScalarAdapters)
      }

      var onNGPCreateGamingWebSocketAccessTokenFailure: Request.TokenFailure? = null
      if (j_2.b(j_2.f("NGPCreateGamingWebSocketAccessTokenFailure"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.c()
        onNGPCreateGamingWebSocketAccessTokenFailure = Failure.fromJson(reader, customScalarAdapters)
      }

      return Request.TokenResult(
        __typename = __typename,
        onNGPCreateGamingWebSocketAccessTokenSuccess = onNGPCreateGamingWebSocketAccessTokenSuccess,
        onNGPCreateGamingWebSocketAccessTokenFailure = onNGPCreateGamingWebSocketAccessTokenFailure,
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: Request.TokenResult
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into this same object with no name of their own, matching how fromJson
      // reads them; a null fragment writes nothing.
      if (value.onNGPCreateGamingWebSocketAccessTokenSuccess != null) {
        Success.toJson(writer, customScalarAdapters, value.onNGPCreateGamingWebSocketAccessTokenSuccess)
      }
      if (value.onNGPCreateGamingWebSocketAccessTokenFailure != null) {
        Failure.toJson(writer, customScalarAdapters, value.onNGPCreateGamingWebSocketAccessTokenFailure)
      }
    }
  }

  object Success : a_2<Request.TokenSuccess> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("gamingWebSocketAccessToken", "nonceB64")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        Request.TokenSuccess {
      var gamingWebSocketAccessToken: String? = null
      var nonceB64: String? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> gamingWebSocketAccessToken = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> nonceB64 = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: whichever is still null after the loop goes to c_2.a with its
      // name, the token checked first.
      return Request.TokenSuccess(
        gamingWebSocketAccessToken = gamingWebSocketAccessToken ?: c_2.a(reader, "gamingWebSocketAccessToken"),
        nonceB64 = nonceB64 ?: c_2.a(reader, "nonceB64")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: Request.TokenSuccess
    ) {
      writer.name("gamingWebSocketAccessToken")
      b_2.a.toJson(writer, customScalarAdapters, value.gamingWebSocketAccessToken)

      writer.name("nonceB64")
      b_2.a.toJson(writer, customScalarAdapters, value.nonceB64)
    }
  }

  object Failure : a_2<Request.TokenFailure> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("reason")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        Request.TokenFailure {
      var reason: GamingWebSocketTokenReason? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> reason = GamingWebSocketTokenReasonAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent reason goes to c_2.a rather than into TokenFailure as null.
      return Request.TokenFailure(
        reason = reason ?: c_2.a(reader, "reason")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: Request.TokenFailure
    ) {
      writer.name("reason")
      GamingWebSocketTokenReasonAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
