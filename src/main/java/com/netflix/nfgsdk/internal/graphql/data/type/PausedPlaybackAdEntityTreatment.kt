/*
 * An object type descriptor named PinotPausedPlaybackAdEntityTreatment, declaring one interface
 * from CloudSaveRequestStatus.CompositeMetrics.type. It is created once when the companion loads
 * and returned unchanged by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PausedPlaybackAdEntityTreatment {
  companion object Reference {
    private val pausedPlaybackAdEntityTreatment: ObjectType =
    ObjectType.Builder("PinotPausedPlaybackAdEntityTreatment")
      .interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type)).build()

    fun type() : ObjectType = pausedPlaybackAdEntityTreatment
  }
}
