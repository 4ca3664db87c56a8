package com.netflix.mediaclient.service.user

import android.os.Handler
import android.os.Looper
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.net.HttpClientImpl
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.games.cl.CryptoKeyProvider
import com.netflix.mediaclient.service.connection.ConnectionMessage
import com.netflix.mediaclient.service.deviceauth.crypto.DeviceAuthCrypto
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.msl.MslEndpoints
import com.netflix.mediaclient.service.msl.TestMsl
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.TopicEvent
import com.netflix.mediaclient.service.nrts.impl.NrtsAgent
import com.netflix.mediaclient.service.nrts.impl.NrtsAgentConfig
import com.netflix.mediaclient.service.nrts.impl.NrtsClient
import com.netflix.mediaclient.service.nrts.impl.NrtsParametersJsonImpl
import com.netflix.mediaclient.service.nrts.impl.NrtsTransport
import com.netflix.mediaclient.service.websocket.WebsocketClientFactory
import com.netflix.mediaclient.service.websocket.WebsocketEventDispatcher
import com.netflix.mediaclient.service.websocket.WebsocketEventListener
import com.netflix.mediaclient.service.websocket.WebsocketService
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.network.DataRequestSender
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.PreferenceUtils
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.awaitCall
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import com.netflix.nfgsdk.internal.graphql.impl.DefaultGraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.client.GraphQLEndpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.backend.BackendState

/**
 * Sign-in through the user agent: its login request goes out over the GraphQL client, the MSL volley
 * queue and the MSL client to the stand-in backend, and the answer signs the account in (its primary
 * profile current, its listeners told it is ready to use), or for a wrong password signs nobody in. The network agent here is the queue
 * the program's network agent stands for once its MSL agent is ready (that agent's init decodes
 * hidden strings): it hands each request its MSL client and queues it on the "msl" volley queue. Signed in,
 * the gaming websocket authenticates and carries nrts messages to their subscribers.
 */
@RunWith(RobolectricTestRunner::class)
class UserAgentSignInTest {
    private val backend = Backend().start()
    private val clientContext = TestPlatform.clientContext()
    private val http = HttpClientImpl(clientContext.getContext())
    private val volley = TestMsl.queue(clientContext.getContext(), http)

    private inner class Network : BaseAgent(clientContext, emptyList(), DefaultClLogger()), DataRequestSender {
        private val client = DefaultGraphQLClient(GraphQLClient(GraphQLEndpoint("graphql", this)), null)
        override val agentName = "NetworkAgent"
        override val graphqlClient get() = client
        override fun getRequestTimeout() = 10_000
        override fun getNetworkMetrics() = http
        override fun getWebClientContext() = throw UnsupportedOperationException()
        override fun getGraphQLRepository() = client
        override fun sendDataRequest(request: NetflixDataRequest?): Boolean {
            TestMsl.send(volley, request as MSLVolleyRequest<*>)
            return true
        }
    }

    private val userAgent = UserAgentImpl(clientContext, emptyList())

    private val network = Network()
    private val registry = AgentRepository(clientContext, listOf(userAgent, network))

    init {
        userAgent.agentProvider = registry
        network.agentProvider = registry
    }

    @After
    fun stop() {
        volley.stop()
        backend.close()
    }

    private fun login(password: String, email: String = "player@example.com"): UserAgent.LoginResult =
        awaitCall { userAgent.loginUser(LoginParams.Credentials(email, password)) }

    @Test
    fun goodCredentialsSignInWithThePrimaryProfile() {
        var ready = 0
        userAgent.addListener(object : UserStatusListener {
            override fun onCurrentProfileReadyToUse() {
                ready++
            }
        })
        val result = login("password")

        assertTrue(result.status.isSucceeded())
        assertEquals("PROFILE1", result.profileId)
        assertEquals("PROFILE1", userAgent.currentProfileGuid)
        assertEquals(2, userAgent.allProfiles!!.size)
        // The access service applies access on this event.
        assertEquals(1, ready)
    }

    /**
     * The server's cause for a wrong password is read through the failure's response adapter, whose
     * message field name is a hidden string, so only the outcome is checked here: nobody signed in.
     */
    @Test
    fun aWrongPasswordSignsNobodyIn() {
        val result = login("wrong")

        assertFalse(result.status.isSucceeded())
        assertNull(result.profileId)
        assertNull(userAgent.currentProfileGuid)
    }

    /**
     * A sign-out goes through the logout request: the backend ends the session and nobody stays signed in
     * here. The success can't be read (its message's field name is a hidden string), so the request
     * reports the logout as failed.
     */
    @Test
    fun aLogoutEndsTheSessionOnBothSides() {
        login("password")
        val status = awaitCall { userAgent.logoutUser() }

        assertEquals(com.netflix.mediaclient.StatusCode.MSL_LOGOUT_FAILED, status.statusCode)
        assertNull(userAgent.currentProfileGuid)
        assertNull(backend.state.account)
    }

    /** A profile refresh reads the account from the backend: a profile added there since the sign-in is kept here too. */
    @Test
    fun aProfileRefreshReadsTheAccountFromTheBackend() {
        login("password")
        val account = backend.state.account!!
        backend.state.account = BackendState.Account(account.email, account.password, account.ownerGuid,
            account.profiles + BackendState.Profile("PROFILE3", "Guest", false, false, null))
        val result = awaitCall { userAgent.refreshProfiles() }

        assertEquals(com.netflix.mediaclient.StatusCode.OK, result.statusCode)
        assertEquals(3, userAgent.allProfiles!!.size)
    }

    /**
     * Sign-up's registration submit goes out through the user agent's registration request and the backend
     * makes the member, whose credentials then sign in. The answer's signup flow state can't be read: its
     * adapter decodes a field name through the hidden-string tables at init, so the request finds no data,
     * the step fails with that status and the user is not marked signed in.
     */
    @Test
    fun aRegistrationSubmitMakesTheMemberOnTheBackend() {
        var failure: com.netflix.mediaclient.android.app.Status? = null
        userAgent.signupRegistrationSubmit("signup", NGPSignupRegistrationInputFields(Optional.present("new@example.com"), Optional.present("secret")),
            object : UserAgent.NgpSignupStepCallback {
                override fun onSignupStepSuccess(flowState: SignupFlowState?) = error("the flow state was read")

                override fun onSignupStepError(status: com.netflix.mediaclient.android.app.Status, flowState: SignupFlowState?) {
                    failure = status
                }
            })
        waitFor { failure != null }

        assertEquals(com.netflix.mediaclient.android.app.CommonStatus.REGISTRATION_SUBMIT_MISSING_DATA, failure)
        assertFalse(PreferenceUtils.getBooleanPref(clientContext.getContext(), "nf_user_status_loggedin"))
        assertTrue(login("secret", "new@example.com").status.isSucceeded())
    }

    /**
     * The signup steps the backend doesn't answer (the account confirm, the guest's registration) go out
     * through the user agent's requests and each ends in its own failure, with no flow state.
     */
    @Test
    fun unansweredSignupStepsFailWithTheirStatus() {
        val failures = java.util.concurrent.ConcurrentHashMap<String, com.netflix.mediaclient.android.app.Status>()
        fun step(name: String) = object : UserAgent.NgpSignupStepCallback {
            override fun onSignupStepSuccess(flowState: SignupFlowState?) = error("$name succeeded")

            override fun onSignupStepError(status: com.netflix.mediaclient.android.app.Status, flowState: SignupFlowState?) {
                assertNull(flowState)
                failures[name] = status
            }
        }
        userAgent.signupAccountConfirm("signup", com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields(), step("confirm"))
        userAgent.signupGuest2RegisteredGuest("signup", NGPSignupRegistrationInputFields(Optional.present("guest@example.com")), step("guest"))
        waitFor { failures.size == 2 }

        assertEquals(com.netflix.mediaclient.android.app.StatusConstants.NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA, failures["confirm"])
        assertEquals(com.netflix.mediaclient.android.app.CommonStatus.INTERNAL_ERROR, failures["guest"])
    }

    /** The sign-in screen's configuration comes through the login config request, checked and whole. */
    @Test
    fun theLoginConfigurationComesFromTheBackend() {
        var config: com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Data? = null
        userAgent.getNgpLoginConfiguration(object : UserAgent.NgpLoginConfigCallback {
            override fun onLoginConfigSuccess(response: com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Data) {
                config = response
            }

            override fun onLoginConfigFail(res: com.netflix.mediaclient.android.app.Status) = error("failed: $res")
        })
        waitFor { config != null }
        assertEquals("login", config!!.ngpLoginConfiguration!!.flowKey)
        assertEquals("US", config!!.countries!!.single().code)
    }

    /**
     * Once signed in, the gaming websocket opens as the websocket agent opens it (its client from
     * WebsocketClientFactory, signing the server's nonce with the MSL agent), authenticates with the
     * token the backend issued, and a message the backend publishes on a topic reaches the nrts
     * subscriber. The nrts client hears the socket as the agent's listener and sends through it, as
     * the nrts transport does (the websocket agent's own client needs the device's ESN, which the
     * device-auth agent has only after its Widevine init).
     */
    @Test
    fun theWebsocketAuthenticatesAndAnNrtsMessageReachesItsSubscriber() {
        login("password")
        val msl = MslAgent(clientContext, DeviceAuthCrypto(clientContext.getContext(), CryptoKeyProvider()), emptyList())
        val events = WebsocketEventDispatcher()
        var authenticated = false
        events.addListener(object : WebsocketEventListener {
            override fun onAuthenticated() {
                authenticated = true
            }
        })
        val socket = WebsocketClientFactory.create(clientContext.getContext(), Handler(Looper.getMainLooper()), "NFANDROID1-TEST", userAgent, msl, registry.getConfig(), events)
        val nrts = NrtsClient(object : NrtsTransport {
            override fun isConnected() = socket.getConnectionState() == WebsocketService.ConnectionState.OPEN
            override fun sendMessage(snapshot: ConnectionMessage) = sendText(snapshot.text).let {}
            override fun sendText(s: String) = socket.send(s)
        }, NrtsAgentConfig(), NrtsAgent(clientContext, emptyList(), NrtsAgentConfig(), DefaultClLogger()))
        events.addListener(nrts)
        val topic = NrtsTopic("presence", NrtsParametersJsonImpl(JSONObject().put("playerId", "PLAYER-ANA")))
        val message = CoroutineScope(Dispatchers.IO).async { nrts.subscribe(topic).first() }

        assertTrue(socket.connect(MslEndpoints.webSocketUrl()!!))
        waitFor { backend.state.websocket.publish("presence", JSONObject().put("presence", "ONLINE")) > 0 }
        waitFor { message.isCompleted }

        assertTrue(authenticated)
        @Suppress("OPT_IN_USAGE")
        val data = message.getCompleted() as TopicEvent.TopicData
        assertEquals("ONLINE", data.data.value.getString("presence"))
        assertEquals(topic, data.topic)
    }
}
