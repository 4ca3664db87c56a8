/*
 * Builds, when the companion initializes, an Apollo ObjectType whose schema name starts with a
 * lowercase "ab", unlike the class name, and lists three interface types taken from other types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Ab67034_PinotVerticalClipTileEntityTreatment {
    companion object {
        val definition: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipTileEntityTreatment")
            .interfaces(listOf(
                    CloudSaveRequestStatus.CompositeMetrics.type,
                    GamePlayerList.diff.metric,
                    SharingApi.diff.diff
                ))
            .build()
    }
}
