/*
 * Builds the Apollo ObjectType for PinotDownloadsForYouHeaderEntityTreatment once at companion
 * initialization, with two interfaces read from other companions; type always returns that
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NotificationEvent {

  public companion object {
    private val query: ObjectType = ObjectType.Builder("PinotDownloadsForYouHeaderEntityTreatment")
          .interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type,
      SharingApi.diff.diff)).build()

    public val type: ObjectType
      get() = query
  }
}
