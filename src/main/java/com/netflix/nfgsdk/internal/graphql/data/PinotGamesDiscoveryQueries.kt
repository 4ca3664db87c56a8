package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.type.PinotGamesSdkHomeRequestOptionsInput
import com.netflix.nfgsdk.internal.graphql.impl.RequestContext
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/*
 * The discovery data's operations (`games/discovery/data`) under the names its requests give them: the games menu's
 * page (PinotGamesSdkMenuPageNewQuery) and the section edge by id (PinotSectionEdgeByIdQuery), the ones the tree
 * holds, in the forms the requests build them.
 */

/** The discovery home: the menu page with the request's options (its navigation level and path), after a row cursor. */
object PinotGamesDiscoveryHomeQuery {
    typealias Data = PinotGamesSdkMenuPageNewQuery.Data

    operator fun invoke(
        options: PinotGamesSdkHomeRequestOptionsInput?,
        rowCursor: String?,
        imageParamsForBoxart: ArtworkParams,
        imageParamsForAppIcon: ArtworkParams,
    ): PinotGamesSdkMenuPageNewQuery =
        PinotGamesSdkMenuPageNewQuery(options, rowCursor, imageParamsForBoxart, imageParamsForAppIcon)
}

/** The games discovery: the menu page with no options, from its first row, with the context's artworks. */
object PinotGamesDiscoveryQuery {
    typealias Data = PinotGamesSdkMenuPageNewQuery.Data

    operator fun invoke(context: RequestContext): PinotGamesSdkMenuPageNewQuery =
        PinotGamesSdkMenuPageNewQuery(null, null, context.clientInfo(), context.deviceInfo())
}

typealias SectionEdgeByIdQuery = PinotSectionEdgeByIdQuery
