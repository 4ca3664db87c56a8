/*
 * Describes the PinotShortBoxshotEntityTreatment object type with four interfaces, gathered from
 * four other types; NetflixSdkInitializer.type() is called while the companion initialises, and
 * the list keeps the order written.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class PinotShortBoxshotEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PinotShortBoxshotEntityTreatment"
    ).interfaces(listOf(
          CloudSaveRequestStatus.CompositeMetrics.type,
          PlayerIdentityServiceStatus.type,
          NetflixSdkInitializer.type(),
          SharingApi.diff.diff,
        )).build()
  }
}
