package com.netflix.nfgsdk.internal.graphql.impl

import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/**
 * The context the discovery data's requests (`games/discovery/data`) build their operations with (in no file). The
 * operations the tree holds for them take the artworks' image parameters where the requests pass the context's
 * values: the menu page and the section edge by id take [clientInfo] as the box art's and [deviceInfo] as the app
 * icon's, the game detail page [deviceInfo] as its icon's, [country] as its billboard background's, [locale] as its
 * landscape billboard background's and [profileId] as its trailer still's. The [default] context sets none of them,
 * so the server picks each artwork's own, as the discovery UI agent's data source asks for them.
 */
class RequestContext private constructor() {
    fun clientInfo(): ArtworkParams = ArtworkParams()

    fun deviceInfo(): ArtworkParams = ArtworkParams()

    fun country(): ArtworkParams = ArtworkParams()

    fun locale(): ArtworkParams = ArtworkParams()

    fun profileId(): ArtworkParams = ArtworkParams()

    companion object {
        fun default(): RequestContext = RequestContext()
    }
}
