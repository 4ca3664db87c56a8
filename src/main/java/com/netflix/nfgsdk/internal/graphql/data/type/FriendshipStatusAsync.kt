/*
 * Describes the object type PinotBoxshotWithReminderEntityTreatment and lists six implemented
 * types gathered from other descriptors. One of them comes from the function call
 * NetflixSdkInitializer.type() rather than from a property. The list is evaluated once, at
 * companion initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `PinotBoxshotWithReminderEntityTreatment`
 */
class FriendshipStatusAsync {
  companion object putMetric {
    private val definition: ObjectType =
        ObjectType.Builder("PinotBoxshotWithReminderEntityTreatment")
        .interfaces(
          listOf(
            WebViewPresentation.type,
            CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric,
            PlayerIdentityServiceStatus.type,
            NetflixSdkInitializer.type(), SharingApi.diff.diff
          )
        )
        .build()

    @get:JvmName("diff")
    val metric: ObjectType
      get() = definition
  }
}
