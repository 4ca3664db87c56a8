package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ApiBase
import com.netflix.nfgsdk.internal.graphql.data.type.ApiRequestCached
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import compiled.FragmentSelection
import compiled.Selection
import compiled.Variable

/**
 * `ngpLinks_generateLink` takes a single `input` variable and has a non-null result of three
 * possible types. `__typename` tells which type was returned.
 */
object NgpLinksGenerateLinkSelections {

    /**
     * `url` is the only field selected on the link, and it is non-null.
     */
    private val linkUrlFields: List<Selection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .build()
    )

    /**
     * The success branch selects `link`, which is non-null.
     */
    private val linkFields: List<Selection> = listOf(
        CompiledField.Builder("link", ApiRequestCached.type.notNull())
            .selections(linkUrlFields)
            .build()
    )

    /**
     * This list matches linkErrorFields, but it is kept separate, so editing one type's fields
     * leaves the other unchanged.
     */
    private val payloadSizeErrorFields: List<Selection> = listOf(
        CompiledField.Builder("developerMessage", GraphQLString.type)
            .build()
    )

    /**
     * `developerMessage` is nullable here as well, so an error may arrive without a message.
     */
    private val linkErrorFields: List<Selection> = listOf(
        CompiledField.Builder("developerMessage", GraphQLString.type)
            .build()
    )

    /**
     * `__typename` is listed before the three type-conditioned fragments. The fragments do not
     * overlap, so only one of them matches a given result.
     */
    private val generateLinkResultSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection.Builder("NGPLinks_GenerateLinkSuccess", listOf("NGPLinks_GenerateLinkSuccess"))
            .selections(linkFields)
            .build(),
        FragmentSelection.Builder("NGPLinks_PayloadSizeLimitExceededError", listOf("NGPLinks_PayloadSizeLimitExceededError"))
            .selections(payloadSizeErrorFields)
            .build(),
        FragmentSelection.Builder("NGPLinks_LinkError", listOf("NGPLinks_LinkError"))
            .selections(linkErrorFields)
            .build()
    )

    // Selections for the `ngpLinks_generateLink` field
    @JvmStatic
    @get:JvmName("putMetric")
    val generateLinkSelections: List<Selection> = listOf(
        CompiledField.Builder("ngpLinks_generateLink", ApiBase.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(JsonSerializer.ngpLinksGenerateLinkInput)
                        .value(Variable("input"))
                        .build()
                )
            )
            .selections(generateLinkResultSelections)
            .build()
    )

}
