/*
 * Fetches the welcome experience through the discovery UI agent and turns its billboard into image
 * data for the kids welcome screen. Any link in the response chain may be missing; the image URL
 * then stays null while tracking fields fall back to fixed defaults.
 */
package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent

/**
 * Implementation of WelcomeRepository that fetches data from Discovery API
 */
class WelcomeRepositoryImpl(
    private val discoveryUiAgent: DiscoveryUiAgent
) : WelcomeRepository {

    /**
     * Suspends on the fetch; exceptions from that call are not caught here and reach the caller.
     */
    override suspend fun fetchKidsImageUrl(): KidsImageUrlData {
        val response = discoveryUiAgent.welcomeUxClient().fetchWelcomeUx()
        val imagePageResult = response.imagePage()
        val billboard = imagePageResult?.billboard()
        val imageUrl = billboard?.artwork()?.url()

        val discoveryResult = billboard?.artwork()?.discoveryResult() ?: ""
        // The index becomes text; for example index 3 gives "3", and a missing billboard or index
        // gives the text "null".
        val indexTrack = billboard?.index()?.toString() ?: "null"
        val listName = billboard?.listName() ?: ""
        val unifiedEntityId = response.entity()?.unifiedEntityId() ?: ""

        // imageService and source are the same on every call; the other fields come from the
        // response.
        val trackingInfo = WelcomeBillboardTrackingInfo(
            imageService = "game",
            source = "nmLanding",
            discoveryResult = discoveryResult,
            indexTrack = indexTrack,
            listName = listName,
            unifiedEntityId = unifiedEntityId
        )
        return KidsImageUrlData(imageUrl = imageUrl, trackingInfo = trackingInfo)
    }
}
