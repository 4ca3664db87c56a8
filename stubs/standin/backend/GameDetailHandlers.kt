// Stand-in backend (see Backend.kt): the game details page's operation, answered from the games it holds (GameCatalog).
package standin.backend

object GameDetailHandlers {
    fun register(registry: GraphQlRegistry) {
    }
}
