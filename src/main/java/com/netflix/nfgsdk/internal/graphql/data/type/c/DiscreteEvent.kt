package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEventType
import y5.a_2

/**
 * fromJson and readValue read the same way, and toJson and writeValue write the same way.
 */
public object DiscreteEvent : a_2<DiscreteEventType> {
  /**
   * A null string throws NullPointerException at the non-null assertion.
   */
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): DiscreteEventType =
      DiscreteEventType.safeValueOf(reader.nextString()!!)

  public fun readValue(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      DiscreteEventType = DiscreteEventType.safeValueOf(reader.nextString()!!)

  public fun writeValue(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscreteEventType,
  ) {
    writer.value(value.value)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscreteEventType,
  ) {
    writer.value(value.value)
  }
}
