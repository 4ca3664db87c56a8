package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixUi
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessCheckError
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import y5.o_2

/**
 * Selections for reading the "ngpProgress_slots" field. Each slot gives its slotClientId and only
 * the id of its currentSnapshot.
 */
public object NgpProgressSlots {

    /**
     * Nested under "currentSnapshot", so only the id of the snapshot is fetched, not its contents.
     */
    private val idSelection: List<o_2> = listOf(
        g_2.a_2("id", h_2.b(getAllSnapshotsToSend.putMetric.set()))
        .c()
    )

    private val slotSelection: List<o_2> = listOf(
        g_2.a_2("slotClientId", h_2.b(getAllSnapshotsToSend.putMetric.set()))
        .c(),
        g_2.a_2("currentSnapshot", h_2.b(PlayerAccessCheckError.putMetric.putMetric()))
        .d(idSelection)
        .c()
    )

    private val ngpProgressSlotsSelection: List<o_2> = listOf(
        g_2.a_2("ngpProgress_slots", h_2.b(h_2.a(h_2.b(NetflixUi.CompositeMetrics.CompositeMetrics()))))
        .d(slotSelection)
        .c()
    )

    /**
     * Gets the root level selection for NgpProgressSlots.
     */
    @JvmStatic
    @get:JvmName("ngpProgressSlots")
    public val ngpProgressSlots: List<o_2>
        get() = ngpProgressSlotsSelection
}
