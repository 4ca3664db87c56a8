// Stand-in backend (see Backend.kt): the state it keeps in memory. The accounts it holds, the signed-in
// session (account, profile, tokens), and one state object per domain for the handlers of the other
// domains (domain(Key::class) { ... }).
package standin.backend

import java.util.UUID
import kotlin.reflect.KClass

class BackendState {
    class Profile(
        val guid: String,
        val name: String,
        val isAccountOwner: Boolean,
        val isKids: Boolean,
        var handle: String?,
        var preferredLanguage: String? = null,
    )

    class Account(val email: String, val password: String, val ownerGuid: String, val profiles: List<Profile>)

    /** The accounts this backend signs in: one member account with an owner and a kids profile. */
    val accounts: MutableList<Account> = mutableListOf(
        Account(
            "player@example.com", "password", "OWNER1",
            listOf(Profile("PROFILE1", "Player", true, false, "Player#1234"), Profile("PROFILE2", "Kids", false, true, null)),
        ),
    )

    @Volatile var account: Account? = null
    @Volatile var profile: Profile? = null

    /** Tokens handed out and not yet used or revoked: SSO and auto-login tokens, websocket tokens. */
    val ssoTokens: MutableMap<String, Account> = HashMap()
    val websocketTokens: MutableSet<String> = HashSet()

    /** The gaming websocket: handlers publish nrts messages through it. */
    val websocket = GamingWebsocket(this)

    private val domains = HashMap<KClass<*>, Any>()

    @Synchronized
    fun <T : Any> domain(type: KClass<T>, create: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return domains.getOrPut(type, create) as T
    }

    @Synchronized
    fun signIn(account: Account) {
        this.account = account
        profile = account.profiles.first { it.isAccountOwner }
    }

    @Synchronized
    fun signOut() {
        account = null
        profile = null
    }

    fun newToken(): String = UUID.randomUUID().toString()

    /** Headers every answer carries: the signed-in profile, as the edge reports it. */
    fun responseHeaders(): Map<String, String> =
        profile?.let { mapOf("X-Netflix-Internal-Profile-Guid" to it.guid) } ?: emptyMap()
}
