/*
 * Converts the NgpSignupNavigateBackMutation response to and from JSON. NavigateBackAdapter
 * handles the top-level ngpSignupNavigateBack field, which may be null, and passes its object to
 * NavigateBackDataAdapter. That adapter reads __typename, rewinds, and lets
 * SignupFlowStateAdapter.FlowAdapter read the same object as the SignupFlowState fragment. Writing
 * follows the same path, emitting __typename and then the fragment's fields in one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation.Data
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation.NgpSignupNavigateBack as NavigateBack
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SignupNavigationAdapters {
  object NavigateBackAdapter : JsonAdapter<Data> {
    val fieldNames: List<String> = listOf("ngpSignupNavigateBack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Data = readValue(reader, customScalarAdapters)

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data,
    ) {
      writer.name("ngpSignupNavigateBack")
      // obj(true) buffers the object so that NavigateBackDataAdapter can rewind it, and nullable
      // lets a JSON null stand for no result; readValue uses the identical chain.
      NavigateBackDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupNavigateBack)
    }

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var navigateBack: NavigateBack? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> navigateBack = NavigateBackDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so if the key is absent, ngpSignupNavigateBack is
      // simply null.
      return Data(
        ngpSignupNavigateBack = navigateBack
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }
  }

  object NavigateBackDataAdapter : JsonAdapter<NavigateBack> {
    val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NavigateBack = readValue(reader, customScalarAdapters)

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigateBack {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start it over
      reader.rewind()
      val state: SignupFlowState = SignupFlowStateAdapter.FlowAdapter.read(reader, customScalarAdapters)
      // The __typename check runs only after the fragment has been read, so any error from the
      // fragment read comes before a missing typename is reported.
      if (__typename == null) missingField(reader, "__typename")
      return NavigateBack(
        __typename = __typename,
        signupFlowState = state
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NavigateBack,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NavigateBack,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go directly into the same object after __typename, not under a
      // nested name, matching how they were read after the rewind.
      SignupFlowStateAdapter.FlowAdapter.write(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
