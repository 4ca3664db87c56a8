package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.StatEventStarted
import y5.a_2

/**
 * StatEventStarted is read as well as written, as a plain string value.
 */
internal object StatEventStartedJsonAdapter : a_2<StatEventStarted> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): StatEventStarted {
    // A null string fails with NullPointerException at !!.
    return StatEventStarted.CompositeMetrics.set(reader.nextString()!!)
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: StatEventStarted) {
    writer.value(value.CompositeMetrics)
  }
}
