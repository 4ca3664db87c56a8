package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SignupNavigateBackMutation.Data
import com.netflix.nfgsdk.internal.graphql.data.SignupNavigateBackMutation.NavigateBack
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters
import api.Adapters
import api.JsonAdapter
import api.JsonFieldUtils

object SignupNavigationAdapters {
  /**
   * ngpSignupNavigateBack is nullable here, so if it is absent or null the result is a Data with a
   * null navigateBack and no missingField report.
   */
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
      // The true flag matches the reader.rewind() in NavigateBackDataAdapter, which reads this
      // object twice.
      Adapters.nullable(Adapters.obj(NavigateBackDataAdapter, true)).toJson(writer, customScalarAdapters, value.navigateBack)
    }

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var navigateBack: NavigateBack? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> navigateBack = Adapters.nullable(Adapters.obj(NavigateBackDataAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(
        navigateBack = navigateBack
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

  /**
   * Builds NavigateBack from __typename plus the SignupFlowState fragment, both taken from one
   * JSON object.
   */
  object NavigateBackDataAdapter : JsonAdapter<NavigateBack> {
    val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NavigateBack = readValue(reader, customScalarAdapters)

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigateBack {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start it over
      reader.rewind()
      val state: SignupFlowState = SignupFlowStateAdapters.SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)
      // Checked only after the fragment has been read, so a fragment failure surfaces before a
      // missing __typename.
      if (__typename == null) JsonFieldUtils.missingField(reader, "__typename")
      return NavigateBack(
        typename = __typename,
        state = state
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment writes its fields straight into the same object after __typename, with no
      // name of its own.
      SignupFlowStateAdapters.SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
