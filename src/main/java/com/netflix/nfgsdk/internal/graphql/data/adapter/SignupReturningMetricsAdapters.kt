/*
 * Converts the response of the operation that continues a returning account's signup between JSON
 * and model objects. MetricsAdapter reads the optional top-level field and passes its buffered
 * object to MetricAdapter. MetricAdapter reads __typename, rewinds, and lets the SignupFlowState
 * fragment adapter read the same object in full. Writing emits __typename and then the fragment's
 * fields into that one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetrics.Data
import com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetrics.NgpSignupReturningAccountContinue
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter

object SignupReturningMetricsAdapters {
  object MetricsAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      return MetricsAdapter.read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      MetricsAdapter.write(writer, customScalarAdapters, value)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("ngpSignupReturningAccountContinue")

    /**
     * An absent or null ngpSignupReturningAccountContinue produces a Data with a null field;
     * nothing here throws for it.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var ngpSignupReturningAccountContinue: NgpSignupReturningAccountContinue? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null, and obj(true) buffers the object so
          // that MetricAdapter can rewind over it.
          0 -> ngpSignupReturningAccountContinue = MetricAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Data(ngpSignupReturningAccountContinue = ngpSignupReturningAccountContinue)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("ngpSignupReturningAccountContinue")
      MetricAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupReturningAccountContinue)
    }
  }

  object MetricAdapter : Adapter<NgpSignupReturningAccountContinue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupReturningAccountContinue {
      return MetricAdapter.read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSignupReturningAccountContinue) {
      MetricAdapter.write(writer, customScalarAdapters, value)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * There is no type condition here: the fragment is read for any __typename value.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupReturningAccountContinue {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val signupFlowState: SignupFlowState = SignupFlowStateAdapter.FlowAdapter.read(reader, customScalarAdapters)
      // The check comes after the fragment read, so when __typename is absent the fragment adapter
      // still runs before missingField throws.
      if (__typename == null) { missingField(reader, "__typename") }
      return NgpSignupReturningAccountContinue(
        __typename = __typename,
        signupFlowState = signupFlowState
      )
    }

    /**
     * Writes into the object opened by obj(true): __typename first, then the fragment adapter adds
     * its fields to that same object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSignupReturningAccountContinue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SignupFlowStateAdapter.FlowAdapter.write(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
