// Stand-in backend (see Backend.kt): the games it holds, which the discovery menu's page and the game
// details page are answered from. GAME1 is the game this app is (the current game ConfigHandlers
// names); the others are the catalogue's other games.
package standin.backend

class GameCatalog {
    class Game(
        val id: String,
        val title: String,
        val synopsis: String,
        val related: List<String> = emptyList(),
        /** The Android package it is installed as, where the backend names one. */
        val packageName: String? = null,
    )

    val games: MutableList<Game> = mutableListOf(
        Game("GAME1", "The Game", "A puzzle adventure across a city of doors.", listOf("GAME2", "GAME3"), "com.netflix.nfgsdk"),
        Game("GAME2", "Second Game", "Race your friends across the rooftops.", listOf("GAME1")),
        Game("GAME3", "Third Game", "Build a village and keep it through the winter.", listOf("GAME1")),
    )

    fun game(id: String): Game? = games.firstOrNull { it.id == id }
}

/** The catalogue this backend keeps. */
val BackendState.catalog: GameCatalog get() = domain(GameCatalog::class) { GameCatalog() }
