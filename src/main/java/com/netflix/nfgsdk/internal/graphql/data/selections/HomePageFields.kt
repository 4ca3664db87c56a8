package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PinotSectionListPageSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.PinotPage
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.Video
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections for the games SDK home page and its global video assets. */
object HomePageFields {
    @JvmStatic
    val rootFields: List<CompiledSelection>
        get() {
            return root
        }

    /**
     * The fragment applies only when the returned "__typename" is one of these fifteen types. A
     * page type missing from this list yields just "__typename" and none of the
     * PinotSectionListPage fields.
     */
    private val homePageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("PinotSectionListPage", listOf(
            "AB71816_PinotDefaultDetailsPage",
            "CREX_PinotConversationalQuerySearchPage",
            "PinotDefaultBrowsePage",
            "PinotDefaultEntitySearchPage",
            "PinotDefaultGamesSdkHomePage",
            "PinotDefaultGamesSdkPage",
            "PinotDefaultHomePage",
            "PinotDefaultKidsHubHomePage",
            "PinotDefaultMobileFeedsPage",
            "PinotDefaultPostPlayPage",
            "PinotDefaultPreQuerySearchPage",
            "PinotDefaultQuerySearchPage",
            "PinotDetDefaultPreAppPage",
            "PinotMessagingDefaultPage",
            "PinotPausedPlaybackAdPage"
        )).selections(PinotSectionListPageSelections.rootFields).build()
    )

    private val artworkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", StringType.type()).build()
    )

    /**
     * The artwork arguments are fixed: height 96, "NETFLIX_ORIGINAL_CROPPED", "WEBP", "LIGHT" tone
     * and "NETFLIX_GAMES" branding. Every request therefore asks for the same asset shape.
     */
    private val videoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("unifiedEntityId", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("artwork", Artwork.type).arguments(listOf(
            CompiledArgument.Builder(Video.artworkArgument).value(mapOf(
                "artworkType" to "NETFLIX_ORIGINAL_CROPPED",
                "format" to "WEBP",
                "dimension" to mapOf(
                    "height" to 96,
                    "matchStrategy" to "CLOSEST",
                    "scaleStrategy" to "DEFAULT"
                ),
                "features" to mapOf(
                    "tone" to "LIGHT",
                    "forceGenreBranding" to "NETFLIX_GAMES"
                )
            )).build()
        )).selections(artworkSelections).build()
    )

    /**
     * "options" is bound by name to the operation variable, so a rename must happen on both sides.
     * The videos argument is a fixed one-element list rather than a variable, so that part of the
     * response does not depend on variables.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("pinotGamesSdkHomePage", PinotPage.type).arguments(listOf(
            CompiledArgument.Builder(Query.optionsArgument).value(CompiledVariable("options")).build()
        )).selections(homePageSelections).build(),
        CompiledField.Builder("videos", Video.type.list()).alias("globalAssets").arguments(listOf(
            CompiledArgument.Builder(Query.videosArgument).value(listOf(80148069)).build()
        )).selections(videoSelections).build()
    )
}
