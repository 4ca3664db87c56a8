// Stand-in backend (see Backend.kt): friends, presence, invitations, blocks, player identity. The social part registers its operations here.
package standin.backend

object SocialHandlers {
    fun register(registry: GraphQlRegistry) {
    }
}
