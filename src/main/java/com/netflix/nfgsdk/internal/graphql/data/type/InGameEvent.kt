/*
 * Describes object type PinotMessagingNavigateToCollectionAction, declaring two interfaces, one
 * from AppStateType and one from submitStatRecordNow's set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class InGameEvent {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("PinotMessagingNavigateToCollectionAction").interfaces(listOf(AppStateType.fieldSelection,
        submitStatRecordNow.set.diff())).build()
  }
}
