/*
 * Describes a game's icon artwork: its key and url, with image parameters taken from the
 * imageParamsForGamesIcon variable. Unlike the icon in GameFragment, it selects key and url
 * directly, with no __typename or Image type condition.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkContainer
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as VariableRef

/**
 * Compiled selections of the games icon artwork, with its key and url.
 */
public object GameIconFragment {
    /**
     * Both strings are nullable, so an artwork may come back without a key or a url.
     */
    private val keyUrlFields: List<Selection> = listOf(
      CompiledField.Builder("key", GraphQLString.type).build(),
      CompiledField.Builder("url", GraphQLString.type).build()
    )

    /**
     * The alias is the same as the field name, so the response key stays "artwork".
     */
    public val artwork: List<Selection> = listOf(
      CompiledField.Builder("artwork", Platform.type).alias("artwork").arguments(listOf(
        CompiledArgument.Builder(ArtworkContainer.artworkParams).value(VariableRef("imageParamsForGamesIcon")).build()
      )).selections(keyUrlFields).build()
    )
}
