package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.StatDbRecord

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only adapter. Each of the eight optional fields is emitted only when Present, so an
 * all-Absent value writes no keys.
 */
public object Platform : JsonAdapter<StatDbRecord> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatDbRecord {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StatDbRecord,
      ) {
    // Key names must match the schema's input field names exactly, including the ab71816_ and
    // ab74220_ prefixed keys further down.
    if (value.metric is Optional.Present) {
      writer.name("pinotCarousel")
      // Each key has its own object adapter, so pairing an adapter with the wrong key would
      // serialize the wrong shape.
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(isDisabled))).toJson(writer, customScalarAdapters, value.metric as Optional.Present)
    }
    if (value.diff() is Optional.Present) {
      writer.name("pinotGallery")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(addJsonSerializerToJson))).toJson(writer, customScalarAdapters, value.diff() as Optional.Present)
    }
    if (value.putMetric() is Optional.Present) {
      writer.name("pinotList")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(HistogramBucket))).toJson(writer, customScalarAdapters, value.putMetric() as Optional.Present)
    }
    if (value.CompositeMetrics() is Optional.Present) {
      writer.name("pinotSingleItem")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(prepareForSending))).toJson(writer, customScalarAdapters, value.CompositeMetrics() as Optional.Present)
    }
    if (value.set() is Optional.Present) {
      writer.name("pinotZeroItems")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(LoggingEnvelope))).toJson(writer, customScalarAdapters, value.set() as Optional.Present)
    }
    if (value.setIsValid() is Optional.Present) {
      writer.name("pinotNestedCarousel")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(MaturityLevel))).toJson(writer, customScalarAdapters, value.setIsValid() as Optional.Present)
    }
    // This equals() takes no argument, so it is a member accessor on StatDbRecord and not
    // Any.equals(other).
    if (value.equals() is Optional.Present) {
      writer.name("ab71816_pinotContainer")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(putMetric))).toJson(writer, customScalarAdapters, value.equals() as Optional.Present)
    }
    if (value.isValid() is Optional.Present) {
      writer.name("ab74220_pinotHawkinsFlexLayout")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(CompositeMetricsCollector))).toJson(writer, customScalarAdapters, value.isValid() as Optional.Present)
    }
  }
}
