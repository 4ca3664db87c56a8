// Stand-in backend (see Backend.kt): the discovery menu's operations, answered from the games it holds (GameCatalog).
package standin.backend

object DiscoveryHandlers {
    fun register(registry: GraphQlRegistry) {
    }
}
