/*
 * Declares the selection tree for the `ngpPlayerPrivacy_removePlayerBlock` mutation. Its non-null
 * result is split by `__typename` into a success branch, which selects the nullable ID
 * unblockedId, and a not-found branch, which selects a nullable String description. The lists are
 * built at initialization in declaration order, so each one is ready before the list that nests
 * it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SocialNotificationBaseEvent
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

/** Privacy mutation fields (remove player block). */
internal object PlayerPrivacyFields {

    /**
     * Read only by the success fragment. unblockedId is not marked non-null, so it may be null in
     * the response.
     */
    private val unblockedIdField: List<CompiledSelection> = listOf(
        CompiledField.Builder("unblockedId", GraphQLID.type).build()
    )

    /**
     * Read only by the not-found fragment. It is wrapped in its own list so that it can be passed
     * to selections.
     */
    private val descriptionField: List<CompiledSelection> = run {
        val descField = CompiledField.Builder(
            "description",
            StringType.type()
        ).build()
        listOf(descField)
    }

    /**
     * A returned __typename that matches neither fragment selects only __typename itself.
     */
    private val removeBlockResultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            StringType.type().notNull()
        ).build(),
        CompiledFragment
            .Builder(
                "NGPPlayerPrivacy_RemovePlayerBlockSuccess",
                listOf("NGPPlayerPrivacy_RemovePlayerBlockSuccess")
            )
            .selections(unblockedIdField)
            .build(),
        CompiledFragment
            .Builder(
                "NGPPlayerPrivacy_PlayerBlockNotFoundError",
                listOf("NGPPlayerPrivacy_PlayerBlockNotFoundError")
            )
            .selections(descriptionField)
            .build()
    )

    /**
     * Binds the input argument to the `input` variable, using the same argument definition as
     * ClaimGuestFields.
     */
    @JvmStatic
    @get:JvmName("removePlayerBlockFields")
    val removePlayerBlockFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ngpPlayerPrivacy_removePlayerBlock",
            SocialNotificationBaseEvent.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(JsonSerializer.inputArgument)
                        .value(CompiledVariable("input"))
                        .build()
                )
            )
            .selections(removeBlockResultFields)
            .build()
    )
}
