/*
 * Apollo UnionType descriptor for the named GraphQL union, whose three possible member types are
 * the descriptors passed after the name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ProfileSettings {
    companion object {
        val type: UnionType = UnionType("NGPAchievement_MarkAsReadOutcome", SampleEvent.type, NGPAchievement_UnknownAchievementError.type, NetflixTraceEventTypeSample.type())
    }
}
