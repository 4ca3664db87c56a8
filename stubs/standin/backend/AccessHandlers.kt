// Stand-in backend (see Backend.kt): the player's authorization code. NgpVendPlayerAuthorizationCode
// vends a fresh code for the profile that asks; with no player signed in it answers the operation's
// error type with a description.
package standin.backend

object AccessHandlers {
    fun register(registry: GraphQlRegistry) {
        registry.register("NgpVendPlayerAuthorizationCode") { call ->
            val profile = try {
                call.profile()
            } catch (e: GraphQlError) {
                null
            }
            val answer = if (profile == null) {
                json("__typename" to "NGPVendPlayerAuthorizationCodeError", "description" to "No player is signed in")
            } else {
                json("__typename" to "NGPVendPlayerAuthorizationCodeSuccess", "code" to call.state.newToken())
            }
            json("ngpVendPlayerAuthorizationCode" to answer)
        }
    }
}
