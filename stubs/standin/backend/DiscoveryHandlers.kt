// Stand-in backend (see Backend.kt): the discovery menu's operations, answered from the games it holds (GameCatalog).
package standin.backend

import org.json.JSONArray
import org.json.JSONObject

/**
 * The games menu's page (pinotGamesSdkMenuPageNew) and one of its section edges again by id
 * (PinotSectionEdgeById), in the shape of the Pinot documents. The page has two sections: the current
 * game (GAME1, the game this app is) as a play-game billboard with its resume and achievements buttons,
 * and a carousel of the catalogue's other games as app icons, each opening its details page. Sections
 * page by `rows`/`rowCursor`, a carousel's games by `cols`/`entityCursor`; a game's number is its id's
 * (GAME<n>), as the details page's operation reads it. Also the menu's help entry's address
 * (GrowthPlayerSupportUrl).
 */
object DiscoveryHandlers {
    private const val CURRENT_GAME = "GAME1"
    private const val BILLBOARD_EDGE = "edge-current-game"
    private const val CAROUSEL_EDGE = "edge-more-games"

    fun register(registry: GraphQlRegistry) {
        registry.register("pinotGamesSdkMenuPageNew") { call ->
            call.profile()
            val catalog = call.state.catalog
            val edges = listOf(BILLBOARD_EDGE, CAROUSEL_EDGE)
            val after = call.variables.optString("rowCursor").takeIf { it.isNotEmpty() && it != "null" }
            val start = after?.let { edges.indexOf(it) + 1 } ?: 0
            val shown = edges.drop(start).take(call.variables.optInt("rows", edges.size))
            val page = json(
                "__typename" to "PinotDefaultGamesSdkHomePage",
                "expiresTime" to null,
                "id" to "games-menu",
                "version" to "1",
                "sessionId" to null,
                "displayString" to "Games",
                "trackingInfo" to json(
                    "__typename" to "PinotGamesSdkPageTrackingInfo",
                    "requestId" to "menu-" + call.profile().guid,
                    "gameId" to number(CURRENT_GAME),
                    "gameUnifiedEntityId" to "Game:$CURRENT_GAME",
                ),
                "sections" to json(
                    "totalCount" to edges.size,
                    "edges" to JSONArray(shown.map { edge(catalog, it, call.variables) }),
                    "pageInfo" to json(
                        "startCursor" to shown.firstOrNull(),
                        "endCursor" to shown.lastOrNull(),
                        "hasNextPage" to (start + shown.size < edges.size),
                        "hasPreviousPage" to (start > 0),
                    ),
                ),
            )
            json(
                "pinotGamesSdkHomePage" to page,
                "globalAssets" to JSONArray().put(json(
                    "unifiedEntityId" to "Video:80148069",
                    "artwork" to json("url" to "https://images.games-portal.example/games-logo.png"),
                )),
            )
        }
        // The menu's help entry: the help page's address for the game the input names.
        registry.register("GrowthPlayerSupportUrl") { call ->
            call.profile()
            val gameId = call.variables.optJSONObject("input")?.opt("gameId")
            json("growthPlayerSupportUrl" to json("url" to "https://help.games-portal.example/games?gameId=$gameId"))
        }
        registry.register("PinotSectionEdgeById") { call ->
            call.profile()
            val id = call.variables.optString("sectionEdgeId")
            if (id != BILLBOARD_EDGE && id != CAROUSEL_EDGE) throw GraphQlError("No section edge $id", "NOT_FOUND")
            json("pinotSectionEdgeById" to edge(call.state.catalog, id, call.variables))
        }
    }

    private fun number(id: String): Int = id.removePrefix("GAME").toInt()

    private fun edge(catalog: GameCatalog, id: String, variables: JSONObject): JSONObject = json(
        "__typename" to "PinotSectionEdge",
        "id" to id,
        "cursor" to id,
        "node" to if (id == BILLBOARD_EDGE) billboardSection(catalog) else carouselSection(catalog, variables),
    )

    private fun section(typename: String, id: String, title: String?, row: Int) = json(
        "__typename" to typename,
        "id" to id,
        "sectionId" to id,
        "version" to "1",
        "loggingData" to json("trackId" to row, "feature" to "gamesMenu"),
        "displayString" to title,
        "sectionTreatment" to null,
    )

    /** The current game's billboard: its title, resume and achievements buttons. */
    private fun billboardSection(catalog: GameCatalog): JSONObject {
        val game = catalog.game(CURRENT_GAME)!!
        val buttons = listOf(
            "Resume" to "PinotResumeGameAction",
            "Achievements" to "PinotNavigateToAchievementsAction",
        ).map { (label, action) ->
            json(
                "__typename" to "PinotHawkinsButton",
                "displayString" to label,
                "onPress" to json("__typename" to action, "id" to action + ":" + game.id),
            )
        }
        return section("PinotSingleItemSection", "current-game", game.title, 0).put("entity", json(
            "__typename" to "PinotPlayGameBillboardEntityTreatment",
            "displayString" to game.title,
            "loggingData" to json("impressionToken" to "billboard:" + game.id),
            "buttons" to JSONArray(buttons),
        ))
    }

    /** The catalogue's other games, `cols` of them after `entityCursor`. */
    private fun carouselSection(catalog: GameCatalog, variables: JSONObject): JSONObject {
        val games = catalog.games.filter { it.id != CURRENT_GAME }
        val after = variables.optString("entityCursor").takeIf { it.isNotEmpty() && it != "null" }
        val start = after?.let { cursor -> games.indexOfFirst { it.id == cursor } + 1 } ?: 0
        val shown = games.drop(start).take(variables.optInt("cols", games.size))
        val edges = shown.map { game ->
            json("cursor" to game.id, "node" to json(
                "__typename" to "PinotAppIconEntityTreatment",
                "unifiedEntity" to json(
                    "__typename" to "Game",
                    "gameId" to number(game.id),
                    "detailsPageType" to "GameDetailsPage",
                    "unifiedEntityId" to "Game:" + game.id,
                    "title" to game.title,
                    "tags" to null,
                    "subGame" to null,
                ),
                "onPress" to json("__typename" to "PinotNavigateToDisplayPageAction", "id" to "display:" + game.id),
                "contextualArtwork" to json("icon" to json(
                    "__typename" to "Image",
                    "key" to "icon:" + game.id,
                    "url" to "https://images.games-portal.example/icons/" + game.id + ".png",
                )),
            ))
        }
        return section("PinotCarouselSection", "more-games", "More games", 1).put("entities", json(
            "__typename" to "PinotEntityConnection",
            "totalCount" to games.size,
            "edges" to JSONArray(edges),
            "pageInfo" to json(
                "endCursor" to shown.lastOrNull()?.id,
                "hasNextPage" to (start + shown.size < games.size),
                "hasPreviousPage" to (start > 0),
            ),
        ))
    }
}
