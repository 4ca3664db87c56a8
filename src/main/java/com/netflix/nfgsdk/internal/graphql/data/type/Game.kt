/*
 * Holds the compiled GraphQL object type Game and the argument definitions its fields take, each
 * built once in the companion and handed out through getters. Game declares BaseGame, Navigate and
 * EditProfile as its interfaces, and reads them from their companions while this companion
 * initialises.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Game {
  public companion object {
    /**
     * paramsA and paramsB carry the same argument name but are separate instances: artworkParams
     * and getParamsA return paramsA, and getParamsB returns paramsB, so swapping them changes
     * which selections share a definition.
     */
    private val paramsA: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    private val paramsB: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    /**
     * Like params, context has two separate definitions under one name, reached through
     * getContextA and getContextB.
     */
    private val contextA: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("context").build()

    private val contextB: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("context").build()

    private val taglineRequest: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taglineRequest").build()

    private val game: ObjectType = ObjectType.Builder("Game")
        .interfaces(listOf(BaseGame.getFieldSelection(), Navigate.type,
        EditProfile.fieldSelection)).build()

    public fun getContextB(): CompiledArgumentDefinition = contextB

    public fun getContextA(): CompiledArgumentDefinition = contextA

    public fun getParamsB(): CompiledArgumentDefinition = paramsB

    public fun getObjectType(): ObjectType = game

    /** [getObjectType] as the game detail page's selections read it. */
    public val type: ObjectType
      get() = game

    /** The artwork argument as the game artwork's selections read it (ArtworkContainer). */
    public val artworkParams: CompiledArgumentDefinition
      get() = paramsA

    public fun getParamsA(): CompiledArgumentDefinition = paramsA

    public fun getTaglineRequest(): CompiledArgumentDefinition = taglineRequest
  }
}
