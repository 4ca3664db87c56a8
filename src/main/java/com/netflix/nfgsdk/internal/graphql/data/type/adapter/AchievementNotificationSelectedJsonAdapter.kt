package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementNotificationSelected
import y5.a_2
import y5.b_2

/**
 * Write-only adapter for AchievementNotificationSelected; fromJson always throws.
 */
internal object AchievementNotificationSelectedJsonAdapter : a_2<AchievementNotificationSelected> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AchievementNotificationSelected {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementNotificationSelected,
  ) {
    // guestPlayerId is written unconditionally, with no Optional check, unlike the optional fields
    // elsewhere.
    writer.name("guestPlayerId")
    b_2.a.toJson(writer, customScalarAdapters, value.putMetric)
  }
}
