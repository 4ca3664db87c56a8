package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.StatDbRecord

/**
 * Write-only adapter. Each of the eight optional fields is emitted only when Present, so an
 * all-Absent value writes no keys.
 */
public object Platform : Adapter<StatDbRecord> {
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
      isDisabled.obj().nullable().present().toJson(writer, customScalarAdapters, value.metric as Optional.Present)
    }
    if (value.diff() is Optional.Present) {
      writer.name("pinotGallery")
      addJsonSerializerToJson.obj().nullable().present().toJson(writer, customScalarAdapters, value.diff() as Optional.Present)
    }
    if (value.putMetric() is Optional.Present) {
      writer.name("pinotList")
      HistogramBucket.obj().nullable().present().toJson(writer, customScalarAdapters, value.putMetric() as Optional.Present)
    }
    if (value.CompositeMetrics() is Optional.Present) {
      writer.name("pinotSingleItem")
      prepareForSending.obj().nullable().present().toJson(writer, customScalarAdapters, value.CompositeMetrics() as Optional.Present)
    }
    if (value.set() is Optional.Present) {
      writer.name("pinotZeroItems")
      LoggingEnvelope.obj().nullable().present().toJson(writer, customScalarAdapters, value.set() as Optional.Present)
    }
    if (value.setIsValid() is Optional.Present) {
      writer.name("pinotNestedCarousel")
      MaturityLevel.obj().nullable().present().toJson(writer, customScalarAdapters, value.setIsValid() as Optional.Present)
    }
    // This equals() takes no argument, so it is a member accessor on StatDbRecord and not
    // Any.equals(other).
    if (value.equals() is Optional.Present) {
      writer.name("ab71816_pinotContainer")
      putMetric.obj().nullable().present().toJson(writer, customScalarAdapters, value.equals() as Optional.Present)
    }
    if (value.isValid() is Optional.Present) {
      writer.name("ab74220_pinotHawkinsFlexLayout")
      CompositeMetricsCollector.obj().nullable().present().toJson(writer, customScalarAdapters, value.isValid() as Optional.Present)
    }
  }
}
