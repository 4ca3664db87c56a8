package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixUi
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessCheckError
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

public object NgpProgressSlots {

    private val idSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull())
        .build()
    )

    /**
     * Both fields are wrapped in notNull, so every slot is expected to carry them. currentSnapshot
     * is an object rather than a scalar, so it needs its own child selection, idSelection.
     */
    private val slotSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("slotClientId", GraphQLID.type.notNull())
        .build(),
        CompiledField.Builder("currentSnapshot", PlayerAccessCheckError.type.notNull())
        .selections(idSelection)
        .build()
    )

    private val ngpProgressSlotsSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpProgress_slots", NetflixUi.type().notNull().list().notNull())
        .selections(slotSelection)
        .build()
    )

    /**
     * Gets the root level selection for NgpProgressSlots.
     */
    @JvmStatic
    @get:JvmName("ngpProgressSlots")
    public val ngpProgressSlots: List<CompiledSelection>
        get() = ngpProgressSlotsSelection
}
