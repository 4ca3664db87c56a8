// Stand-in backend (see Backend.kt): the game details page's operation, answered from the games it holds (GameCatalog).
package standin.backend

import org.json.JSONArray
import org.json.JSONObject

object GameDetailHandlers {
    fun register(registry: GraphQlRegistry) {
        // games(gameIds: [$gameId]): the catalogue's game GAME<gameId>, with its title, synopsis, related games
        // and the package it is installed as; an id the catalogue doesn't hold gives no game.
        registry.register("pinotGameDetailPage") { call ->
            val catalog = call.state.catalog
            val games = JSONArray()
            catalog.game("GAME" + call.variables.getInt("gameId"))?.let { game ->
                games.put(summary(game)
                    .put("contextualSynopsis", json("text" to game.synopsis, "evidenceKey" to null))
                    .put("similarGames", JSONArray(game.related.mapNotNull { catalog.game(it) }.map { summary(it) }))
                    .put("androidInstallation", game.packageName?.let { json("packageName" to it) }))
            }
            json("games" to games)
        }
    }

    /** A game as the page's summary reads it: its number, entity id and title. */
    private fun summary(game: GameCatalog.Game): JSONObject = json(
        "__typename" to "Game",
        "gameId" to game.id.removePrefix("GAME").toInt(),
        "unifiedEntityId" to "Game:" + game.id,
        "title" to game.title,
    )
}
