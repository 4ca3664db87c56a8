/*
 * Describes a unified entity together with its vertical contextual artwork. The entity passes two
 * type checks: the UnifiedEntity fragment admits the listed entity types and hands off to
 * SystemMetricsLoggerDelegate, which narrows further to video types before VideoSummary is read.
 * The artwork is requested with the imageParamsForBoxart variable and returned under the alias
 * verticalArtwork. Its key and url are read only from an Image.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualArtwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as VariableRef

/**
 * Compiled selections of a unified entity and its vertical contextual artwork.
 */
public object Utilities {
    /**
     * For example, a Movie passes both checks and gets the VideoSummary fields. An AndroidGame
     * passes this check but not the Video check, so only its __typename is read.
     */
    private val unifiedEntity: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("UnifiedEntity", listOf("AndroidGame", "CloudGame", "Game", "IosGame", "Channel", "Character", "Episode", "GameUpdate", "GenericContainer", "Genre", "Movie", "Person", "Season", "Show", "Supplemental")).selections(SystemMetricsLoggerDelegate.selections).build()
    )

    /**
     * The key and url from KeyUrlFragment are read only when the artwork's __typename is Image.
     */
    private val imageFragment: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("Image", listOf("Image")).selections(KeyUrlFragment.fields).build()
    )

    /**
     * The response key is verticalArtwork, not artwork, so code that reads the result must look it
     * up under the alias.
     */
    private val artwork: List<Selection> = listOf(
      CompiledField.Builder("artwork", Platform.type).alias("verticalArtwork").arguments(listOf(
        CompiledArgument.Builder(ContextualArtwork.artworkParams).value(VariableRef("imageParamsForBoxart")).build()
      )).selections(imageFragment).build()
    )

    /**
     * Both fields are nullable and carry no type condition of their own, so they are requested
     * directly on whatever parent object this list is applied to.
     */
    public val compositeMetrics: List<Selection> = listOf(
      CompiledField.Builder("unifiedEntity", UnifiedEntity.type).selections(unifiedEntity).build(),
      CompiledField.Builder("contextualArtwork", ContextualArtwork.type).selections(artwork).build()
    )
}
