package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PinotSectionListPageSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotPage
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.Video
import compiled.FragmentSelection
import compiled.Selection
import compiled.Variable

/** Compiled selections for the games SDK home page and its global video assets. */
object HomePageFields {
    @JvmStatic
    val rootFields: List<Selection>
        get() {
            return root
        }

    /**
     * The fragment applies only when the returned "__typename" is one of these fifteen types. A
     * page type missing from this list yields just "__typename" and none of the
     * PinotSectionListPage fields.
     */
    private val homePageSelections: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        FragmentSelection.Builder("PinotSectionListPage", listOf(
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

    private val artworkSelections: List<Selection> = listOf(
        g_2.a_2("url", GraphQLString.type).c()
    )

    /**
     * The artwork arguments are fixed: height 96, "NETFLIX_ORIGINAL_CROPPED", "WEBP", "LIGHT" tone
     * and "NETFLIX_GAMES" branding. Every request therefore asks for the same asset shape.
     */
    private val videoSelections: List<Selection> = listOf(
        g_2.a_2("unifiedEntityId", h_2.b(GraphQLID.type)).c(),
        g_2.a_2("artwork", Artwork.type).b(listOf(
            f_2.a_2(Video.artworkArgument).b(mapOf(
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
            )).a()
        )).d(artworkSelections).c()
    )

    /**
     * "options" is bound by name to the operation variable, so a rename must happen on both sides.
     * The videos argument is a fixed one-element list rather than a variable, so that part of the
     * response does not depend on variables.
     */
    private val root: List<Selection> = listOf(
        g_2.a_2("pinotGamesSdkHomePage", PinotPage.type).b(listOf(
            f_2.a_2(Query.optionsArgument).b(Variable("options")).a()
        )).d(homePageSelections).c(),
        g_2.a_2("videos", h_2.a(Video.type)).a("globalAssets").b(listOf(
            f_2.a_2(Query.videosArgument).b(listOf(80148069)).a()
        )).d(videoSelections).c()
    )
}
