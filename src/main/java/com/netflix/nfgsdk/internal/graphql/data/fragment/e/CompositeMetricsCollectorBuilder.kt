/*
 * Builds the GraphQL selection set for a game detail view: scalar game fields, nested objects for
 * synopsis, tagline, developer and features, two sized artwork lists, and a list of similar games.
 * Small private lists hold each nested object's sub-fields, and the init block attaches them to
 * their parent fields. Object properties and init blocks run in textual order, so those lists must
 * stay declared above init. The finished list is built once and read from Java through the static
 * set() getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.GamePlayFeatures
import com.netflix.nfgsdk.internal.graphql.data.type.GameDeveloper
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.TaglineMessage
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualSynopsis
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameSelections

/**
 * Only fields is public; every other property here exists to build it.
 */
object CompositeMetricsCollectorBuilder {
    private val textFields = listOf(
        CompiledField.Builder("text", GraphQLString.type).build(),
        CompiledField.Builder("evidenceKey", GraphQLString.type).build()
    )

    /**
     * taglineFields and nameFields each select one nullable string, under taglineMessage and
     * developer respectively.
     */
    private val taglineFields = listOf(
        CompiledField.Builder("tagline", GraphQLString.type).build()
    )

    private val nameFields = listOf(
        CompiledField.Builder("name", GraphQLString.type).build()
    )

    /**
     * Sub-fields of features: modes is a nullable list whose entries are non-null strings. The
     * player counts and the connectivity and controller flags are all nullable, and the two flags
     * are typed as strings, not booleans.
     */
    private val modeFields = listOf(
        CompiledField.Builder("modes", GraphQLString.type.notNull().list()).build(),
        CompiledField.Builder("maximumPlayers", GraphQLInt.type).build(),
        CompiledField.Builder("minimumPlayers", GraphQLInt.type).build(),
        CompiledField.Builder("requiresConnectivity", GraphQLString.type).build(),
        CompiledField.Builder("hasControllerSupport", GraphQLString.type).build()
    )

    /**
     * Same key and url selection as verticalLinkFields, held as a separate list; each is attached
     * to one artwork alias below.
     */
    private val horizontalLinkFields = listOf(
        CompiledField.Builder("key", GraphQLString.type).build(),
        CompiledField.Builder("url", GraphQLString.type).build()
    )

    private val verticalLinkFields = listOf(
        CompiledField.Builder("key", GraphQLString.type).build(),
        CompiledField.Builder("url", GraphQLString.type).build()
    )

    /**
     * __typename is requested as non-null so that each similar game's concrete type can be checked
     * against the two inline fragments, both conditioned on Game. Their selections,
     * GameSelections.root and GameIconFragment.artwork, are merged into the same item.
     */
    private val similarGamesFragments = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Game", listOf("Game"))
            .selections(GameSelections.root)
            .build(),
        CompiledFragment.Builder("Game", listOf("Game"))
            .selections(GameIconFragment.artwork)
            .build()
    )

    // Root selection set, exposed to Java as the static set() getter
    @JvmStatic
    @get:JvmName("set")
    val fields: List<CompiledSelection>
    /**
     * artworks is selected twice with different arguments, which GraphQL allows within one object
     * only under distinct response keys, hence the horizontalArtworks and verticalArtworks
     * aliases. The two differ only in artworkType and requested width, 450 against 608; both use
     * CLOSEST matching, format WEBP and the formats list WEBP and JPG.
     */
    init {
        // Each argument value is a literal map, so the UI context "ODP" is fixed in the selection
        // rather than passed in as a variable.
        fields = listOf(
            CompiledField.Builder("contextualSynopsis", ContextualSynopsis.type)
                .arguments(listOf(
                    CompiledArgument.Builder(Game.getContextA())
                        .value(mapOf("textEvidenceUiContext" to "ODP"))
                        .build()))
                .selections(textFields)
                .build(),
            CompiledField.Builder("orientation", Orientation.type).build(),
            CompiledField.Builder("deviceCompatibility", GraphQLString.type).build(),
            CompiledField.Builder("supportedLanguages", GraphQLString.type.notNull().list()).build(),
            CompiledField.Builder("version", GraphQLString.type).build(),
            CompiledField.Builder("releaseYear", GraphQLInt.type).build(),
            CompiledField.Builder("taglineMessage", TaglineMessage.objectType)
                .arguments(listOf(
                    CompiledArgument.Builder(Game.getTaglineRequest())
                        .value(mapOf("typedUiContext" to "ODP"))
                        .build()))
            .selections(taglineFields)
            .build(),
            CompiledField.Builder("developer", GameDeveloper.type()).selections(nameFields).build(),
            CompiledField.Builder("features", GamePlayFeatures.type()).selections(modeFields).build(),
            CompiledField.Builder("artworks", Platform.type.notNull().list())
                .alias("horizontalArtworks")
                .arguments(listOf(CompiledArgument.Builder(Game.getParamsA())
                    .value(mapOf(
                        "artworkType" to "GAME_ART_HORIZONTAL",
                        "format" to "WEBP",
                        "formats" to listOf<String>("WEBP", "JPG"),
                        "dimension" to mapOf(
                            "width" to 450,
                            "matchStrategy" to "CLOSEST",
                            "scaleStrategy" to "DEFAULT"
                        )
                    ))
                    .build()))
                .selections(horizontalLinkFields)
                .build(),
            CompiledField.Builder("artworks", Platform.type.notNull().list())
                .alias("verticalArtworks")
                .arguments(listOf(CompiledArgument.Builder(Game.getParamsA())
                    .value(mapOf(
                        "artworkType" to "GAME_ART_VERTICAL",
                        "format" to "WEBP",
                        "formats" to listOf<String>("WEBP", "JPG"),
                        "dimension" to mapOf(
                            "width" to 608,
                            "matchStrategy" to "CLOSEST",
                            "scaleStrategy" to "DEFAULT"
                        )
                    ))
                    .build()))
                .selections(verticalLinkFields)
                .build(),
            CompiledField.Builder("similarGames", Game.type.list())
                .selections(similarGamesFragments)
                .build()
        )
    }
}
