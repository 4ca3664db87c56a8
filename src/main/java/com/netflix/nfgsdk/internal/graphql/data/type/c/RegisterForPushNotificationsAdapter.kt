package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.RegisterForPushNotifications
import y5.a_2

internal object RegisterForPushNotificationsAdapter : a_2<RegisterForPushNotifications>
    {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      RegisterForPushNotifications {
    // A JSON null throws NullPointerException here. ParentalGateLocationAdapter reuses this
    // adapter for its canHandleActions field.
    val rawValue = reader.nextString()!!
    return (RegisterForPushNotifications.parse(rawValue))
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    value: RegisterForPushNotifications,
  ) {
    writer.value(value.value)
  }
}
