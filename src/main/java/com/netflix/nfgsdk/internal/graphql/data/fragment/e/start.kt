/*
 * Builds a two-level selection. The root reads a non-null id and a nullable publicIdentity object.
 * That object reads __typename and a nullable handle whose only field is fullHandle. The lists are
 * built innermost first because each outer field nests the previous list, and diff returns the
 * root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.SocialDao
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

object start {
    private val handleFields: List<CompiledSelection>
    private val fields: List<CompiledSelection>
    private val rootFields: List<CompiledSelection>

    init {
        val typename = StringType

        // fullHandle, handle and publicIdentity all lack notNull, so any of them may be null in
        // the parsed response.
        this.handleFields = listOf(
            CompiledField.Builder("fullHandle", typename.type()).build()
        )
        this.fields = listOf(
            CompiledField.Builder("__typename", typename.type().notNull()).build(),
            CompiledField.Builder("handle", SocialDao.type)
                .selections(this.handleFields)
                .build()
        )
        this.rootFields = listOf(
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("publicIdentity", PublicIdentity.type)
                .selections(this.fields)
                .build()
        )
    }

    @JvmStatic
    fun diff(): List<CompiledSelection> {
        return rootFields
    }
}
