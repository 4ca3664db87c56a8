package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateLocation
import y5.a_2
import y5.b_2

internal object ParentalGateLocationAdapter : a_2<ParentalGateLocation> {
    /**
     * Write-only adapter: this type is only used as input, so fromJson always throws.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        ParentalGateLocation {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentalGateLocation,
    ) {
      // An Absent canHandleActions omits the key rather than sending null. A Present value is
      // written through RegisterForPushNotificationsAdapter.
      if (value.canHandleActions is Optional.Present) {
        writer.name("canHandleActions")
        b_2.e(b_2.b(b_2.a(RegisterForPushNotificationsAdapter))).toJson(writer, customScalarAdapters, value.canHandleActions)
      }
    }
}
