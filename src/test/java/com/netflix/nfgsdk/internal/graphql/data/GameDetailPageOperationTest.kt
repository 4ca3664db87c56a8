/*
 * Checks PinotGameDetailPageQuery: its variables for gameId 7 with four empty ArtworkParams, and
 * one game answer read through the fragments of its Game branch. The fields of every fragment come
 * from a single JSON object, so each fragment picks its own fields out of the same data. Fields
 * the answer leaves out read as null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The game detail page: one game read through each of its fragments (details, summary, billboard, trailer,
 * installation, artwork) from the same object. The stand-in backend doesn't serve it, so the answer is given
 * here in the document's shape.
 */
class GameDetailPageOperationTest {
    /**
     * Empty ArtworkParams serialize as {} because all of their fields are absent.
     */
    private val query = PinotGameDetailPageQuery(7, ArtworkParams(), ArtworkParams(), ArtworkParams(), ArtworkParams())

    @Test
    fun aGameIsReadThroughEachOfItsFragments() {
        assertEquals("""{"gameId":7,"imageParamsForGamesIcon":{},"imageParamsForGamesBillboardBackground":{},""" +
            """"imageParamsForLandscapeGamesBillboardBackground":{},"imageParamsForGamesTrailerStillImage":{}}""", variables(query))
        // The __typename Game selects the onGame branch, so it is non-null here.
        val game = data(query, """{"data":{"games":[{"__typename":"Game","unifiedEntityId":"Game:7",
            "orientation":"PORTRAIT","releaseYear":2024,"developer":{"name":"Studio"},"similarGames":[null],
            "gameId":7,"title":"Seven","tags":[{"displayName":"Puzzle"}],"contentAdvisory":{"certificationValue":"PEGI 7","reasons":[{"iconId":1,"text":"Mild"}]},
            "subGame":{"universalLinkUri":"https://link","displaySubtitle":null},
            "promoVideo":{"video":{"__typename":"Movie","videoId":70}},"heroImageAsset":{"url":"https://hero","key":"h"},
            "recommendedTrailer":{"video":{"__typename":"Movie","videoId":71,"runtimeSec":30,"artwork":null}},
            "androidInstallation":{"minSdkVersion":26,"packageName":"com.example.seven"},
            "artwork":{"key":"icon","url":"https://icon"}}]}}""").games!!.single()
        val onGame = game.onGame
        assertEquals("Game:7", game.unifiedEntityId)
        assertEquals(Orientation.PORTRAIT, onGame.gameDetails.orientation)
        assertEquals("Studio", onGame.gameDetails.developer!!.name)
        // similarGames keeps its single null element instead of dropping it.
        assertEquals(listOf(null), onGame.gameDetails.similarGames)
        assertEquals("Puzzle", onGame.gameSummary.tags!!.single()!!.displayName)
        assertEquals("Mild", onGame.gameSummary.metrics.contentAdvisory!!.reasons!!.single().text)
        assertEquals("https://link", onGame.gameSummary.session.subGame!!.universalLinkUri)
        assertEquals(70, onGame.gameBillboard.promoVideo!!.video!!.videoId)
        // landscapeHeroImageAsset is absent from the answer, so it reads as null.
        assertNull(onGame.gameBillboard.landscapeHeroImageAsset)
        // The trailer video's runtime is read through onViewable, a branch that the Movie
        // __typename matches.
        assertEquals(30, onGame.gameTrailer.recommendedTrailer!!.video!!.onViewable!!.runtimeSec)
        assertEquals("com.example.seven", onGame.gameInstallationInfo.androidInstallation!!.packageName)
        assertEquals("https://icon", onGame.gameArtwork.artwork!!.url)
    }
}
