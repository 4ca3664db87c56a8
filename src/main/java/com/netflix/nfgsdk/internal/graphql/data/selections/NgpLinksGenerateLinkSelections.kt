/*
 * Builds the Apollo compiled selection tree for the `ngpLinks_generateLink` field, which takes
 * $input and returns a non-null result. The result's __typename picks one of three fragments. A
 * success reads a non-null link with a non-null url, and each of the two error types reads a
 * nullable developerMessage. The public list is exposed to Java as a static putMetric() getter;
 * because object vals initialize top to bottom, the private lists it builds on must stay above it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ApiBase
import com.netflix.nfgsdk.internal.graphql.data.type.ApiRequestCached
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object NgpLinksGenerateLinkSelections {

    private val linkUrlFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", StringType.type().notNull())
            .build()
    )

    private val linkFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("link", ApiRequestCached.graphqlType.notNull())
            .selections(linkUrlFields)
            .build()
    )

    /**
     * Same content as linkErrorFields, but kept as its own list for the payload-size error
     * fragment.
     */
    private val payloadSizeErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("developerMessage", StringType.type())
            .build()
    )

    private val linkErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("developerMessage", StringType.type())
            .build()
    )

    /**
     * For example, __typename "NGPLinks_LinkError" selects only linkErrorFields, so
     * developerMessage is read and link is not. A type name outside these three yields just
     * __typename.
     */
    private val generateLinkResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLinks_GenerateLinkSuccess", listOf("NGPLinks_GenerateLinkSuccess"))
            .selections(linkFields)
            .build(),
        CompiledFragment.Builder("NGPLinks_PayloadSizeLimitExceededError", listOf("NGPLinks_PayloadSizeLimitExceededError"))
            .selections(payloadSizeErrorFields)
            .build(),
        CompiledFragment.Builder("NGPLinks_LinkError", listOf("NGPLinks_LinkError"))
            .selections(linkErrorFields)
            .build()
    )

    // Selections for the `ngpLinks_generateLink` field
    @JvmStatic
    @get:JvmName("putMetric")
    val generateLinkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpLinks_generateLink", ApiBase.base().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(JsonSerializer.inputArgument)
                        .value(CompiledVariable("input"))
                        .build()
                )
            )
            .selections(generateLinkResultSelections)
            .build()
    )

}
