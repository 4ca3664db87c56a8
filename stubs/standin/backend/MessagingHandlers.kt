// Stand-in backend (see Backend.kt): notifications, push registration and consent, deep links, sharing. The messaging part registers its operations here.
package standin.backend

object MessagingHandlers {
    fun register(registry: GraphQlRegistry) {
    }
}
