/*
 * Builds the logout result selection once. arguments() returns that same root list on every call
 * and is exposed to Java as a static method.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GetPlayerAuthCodeEnd
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * CompiledSelection tree for `ngpLogout`: __typename, then the success message or the failure
 * reason by type condition. The field takes no arguments.
 */
object NgpLogoutSelections {
    /**
     * message and reason are non-null strings. Each branch also repeats __typename, which merges
     * with the outer one under the same response key.
     */
    private val successFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledField.Builder("message", StringType.type().notNull()).build()
    )

    private val failureFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledField.Builder("reason", StringType.type().notNull()).build()
    )

    /**
     * The branch is chosen by __typename. A type other than the two listed returns only
     * __typename.
     */
    private val resultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLogoutSuccess", listOf("NGPLogoutSuccess")).selections(successFields).build(),
        CompiledFragment.Builder("NGPLogoutFailure", listOf("NGPLogoutFailure")).selections(failureFields).build()
    )

    /**
     * ngpLogout takes no arguments, and its result may be null.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpLogout", GetPlayerAuthCodeEnd.metric).selections(resultFields).build()
    )

    @JvmStatic
    fun arguments(): List<CompiledSelection> = root
}
