package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/**
 * Where the kids welcome screen gets its billboard (missing from the first commit; written from
 * WelcomeRepositoryImpl and KidsWelcomeViewModel).
 */
interface WelcomeRepository {
    suspend fun fetchKidsImageUrl(): KidsImageUrlData
}

/** The billboard image's address (null when the page has none) and what its impression logs. */
data class KidsImageUrlData(
    val imageUrl: String?,
    val trackingInfo: WelcomeBillboardTrackingInfo,
)

/** The billboard's tracking info, logged with its impression: its fields as a JSON object. */
data class WelcomeBillboardTrackingInfo(
    val imageService: String,
    val source: String,
    val discoveryResult: String,
    val indexTrack: String,
    val listName: String,
    val unifiedEntityId: String,
) : TrackingInfo {
    override fun toJSONObject(): JSONObject = JSONObject()
        .put("imageService", imageService)
        .put("source", source)
        .put("discoveryResult", discoveryResult)
        .put("indexTrack", indexTrack)
        .put("listName", listName)
        .put("unifiedEntityId", unifiedEntityId)
}
