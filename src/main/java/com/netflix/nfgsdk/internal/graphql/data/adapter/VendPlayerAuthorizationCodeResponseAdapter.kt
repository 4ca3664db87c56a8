/*
 * Converts the NgpVendPlayerAuthorizationCodeMutation response to and from its data classes, where
 * the mutation result is polymorphic: a success holding a code or an error holding a description.
 * The top-level adapter reads the required result object through obj(true), which buffers it so
 * the nested adapter can rewind. That adapter first reads __typename, then rewinds and parses the
 * same object again with each fragment adapter whose type condition matches. On output it writes
 * __typename and then the matching fragment's fields flat inside the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpVendPlayerAuthorizationCodeMutation as VendPlayerAuthorizationCode
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object VendPlayerAuthorizationCodeResponseAdapter {
  object AuthorizationCodeFieldAdapter : JsonAdapter<VendPlayerAuthorizationCode.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpVendPlayerAuthorizationCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VendPlayerAuthorizationCode.Data {
      var ngpVendPlayerAuthorizationCode: VendPlayerAuthorizationCode.NgpVendPlayerAuthorizationCode? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object; without that buffering, the rewind calls in
          // AuthorizationCodeAdapter would have no start position to return to.
          0 -> ngpVendPlayerAuthorizationCode = AuthorizationCodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The result field is required, so a response that lacks it makes missingField throw.
      return VendPlayerAuthorizationCode.Data(
              ngpVendPlayerAuthorizationCode = ngpVendPlayerAuthorizationCode ?: missingField(reader, "ngpVendPlayerAuthorizationCode")
             )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VendPlayerAuthorizationCode.Data) {
      writer.name("ngpVendPlayerAuthorizationCode")
      AuthorizationCodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpVendPlayerAuthorizationCode)
    }
  }

  object AuthorizationCodeAdapter : JsonAdapter<VendPlayerAuthorizationCode.NgpVendPlayerAuthorizationCode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VendPlayerAuthorizationCode.NgpVendPlayerAuthorizationCode {
      var __typename: String? = null
      var onVENDPlayerAuthorizationCodeSuccess: VendPlayerAuthorizationCode.OnSuccess? = null
      var onVENDPlayerAuthorizationCodeError: VendPlayerAuthorizationCode.OnError? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragments cannot be chosen without __typename, so a missing value is an error rather
      // than a null result.
      if(__typename == null) throw IllegalStateException("__typename was not found")

      // Each matching fragment re-reads the buffered object from its start
      if (possibleTypes("NGPVendPlayerAuthorizationCodeSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onVENDPlayerAuthorizationCodeSuccess = SuccessAdapter.fromJson(reader, customScalarAdapters)
      }
      // The two checks are separate if statements, so an unknown __typename leaves both fragments
      // null and the method still returns. For example, __typename
      // "NGPVendPlayerAuthorizationCodeError" fails the success check, passes this one and sets
      // only the error fragment.
      if (possibleTypes("NGPVendPlayerAuthorizationCodeError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onVENDPlayerAuthorizationCodeError = ErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      return VendPlayerAuthorizationCode.NgpVendPlayerAuthorizationCode(
              __typename = __typename,
              onNGPVendPlayerAuthorizationCodeSuccess = onVENDPlayerAuthorizationCodeSuccess,
              onNGPVendPlayerAuthorizationCodeError = onVENDPlayerAuthorizationCodeError
             )
    }

    /**
     * Only __typename is written under its own name. The fragment fields follow it inside the
     * object that obj(true) opened in the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VendPlayerAuthorizationCode.NgpVendPlayerAuthorizationCode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapters are not wrapped in obj(), so their fields land in the same JSON
      // object as __typename, the same flat shape they were read from.
      if(value.onNGPVendPlayerAuthorizationCodeSuccess != null) {
        SuccessAdapter.toJson(writer, customScalarAdapters, value.onNGPVendPlayerAuthorizationCodeSuccess)
      }
      if(value.onNGPVendPlayerAuthorizationCodeError != null)  {
        ErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPVendPlayerAuthorizationCodeError)
      }
    }

  }

  object SuccessAdapter : JsonAdapter<VendPlayerAuthorizationCode.OnSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VendPlayerAuthorizationCode.OnSuccess {
      var code: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // code is required, so a success object without it makes missingField throw.
      return VendPlayerAuthorizationCode.OnSuccess(
              code = code ?: missingField(reader, "code")
             )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VendPlayerAuthorizationCode.OnSuccess) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  object ErrorAdapter : JsonAdapter<VendPlayerAuthorizationCode.OnError> {
    val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VendPlayerAuthorizationCode.OnError {
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // description may be absent or JSON null; in either case the error fragment is still
          // built, with a null description, instead of failing.
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VendPlayerAuthorizationCode.OnError(
              description = description
             )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VendPlayerAuthorizationCode.OnError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
