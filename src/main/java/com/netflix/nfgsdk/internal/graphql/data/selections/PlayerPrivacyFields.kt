package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SocialNotificationBaseEvent
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import compiled.FragmentSelection
import compiled.Selection
import compiled.Variable

/** Privacy mutation fields (remove player block). */
internal object PlayerPrivacyFields {

    /**
     * unblockedId is nullable, so a success result may carry no id.
     */
    private val unblockedIdField: List<Selection> = listOf(
        CompiledField.Builder("unblockedId", getAllSnapshotsToSend.putMetric.set()).build()
    )

    /**
     * The not-found branch reads only its nullable description.
     */
    private val descriptionField: List<Selection> = run {
        val descField = CompiledField.Builder(
            "description",
            flushPriorityEvent.putMetric.putMetric()
        ).build()
        listOf(descField)
    }

    /**
     * The result is either a success or a not-found error. "__typename" comes first to select the
     * matching branch.
     */
    private val removeBlockResultFields: List<Selection> = listOf(
        CompiledField.Builder(
            "__typename",
            flushPriorityEvent.putMetric.putMetric().notNull()
        ).build(),
        FragmentSelection
            .Builder(
                "NGPPlayerPrivacy_RemovePlayerBlockSuccess",
                listOf("NGPPlayerPrivacy_RemovePlayerBlockSuccess")
            )
            .selections(unblockedIdField)
            .build(),
        FragmentSelection
            .Builder(
                "NGPPlayerPrivacy_PlayerBlockNotFoundError",
                listOf("NGPPlayerPrivacy_PlayerBlockNotFoundError")
            )
            .selections(descriptionField)
            .build()
    )

    /**
     * The root field is declared non-null, so a null result is a response error rather than an
     * empty value. Its only argument comes from the "input" variable.
     */
    @JvmStatic
    @get:JvmName("removePlayerBlockFields")
    val removePlayerBlockFields: List<Selection> = listOf(
        CompiledField.Builder(
            "ngpPlayerPrivacy_removePlayerBlock",
            SocialNotificationBaseEvent.set.diff().notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(JsonSerializer.set.StatefulSystemMetricsCollector())
                        .value(Variable("input"))
                        .build()
                )
            )
            .selections(removeBlockResultFields)
            .build()
    )
}
