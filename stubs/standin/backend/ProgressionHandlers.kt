// Stand-in backend (see Backend.kt): achievements, stats, leaderboards, cloud save. The progression part registers its operations here.
package standin.backend

object ProgressionHandlers {
    fun register(registry: GraphQlRegistry) {
    }
}
