/*
 * Declares an Apollo object type that implements two interfaces, each read from another holder's
 * static value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class TelemetryApi {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotMessagingTitleRowSectionTreatment")
        .interfaces(listOf(CloudSaveWriteType.set.type,
            FirstTimeUserExperienceStart.set.metric)).build()
  }
}
