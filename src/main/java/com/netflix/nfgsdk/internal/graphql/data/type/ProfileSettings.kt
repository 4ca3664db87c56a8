package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class ProfileSettings {
    companion object {
        /**
         * The three types follow the name as separate arguments, not as a list.
         */
        val type: d0_2 = d0_2("NGPAchievement_MarkAsReadOutcome", SampleEvent.type, MarkAsReadOutcomeMember.type, NetflixTraceEventTypeSample.type)
    }
}
