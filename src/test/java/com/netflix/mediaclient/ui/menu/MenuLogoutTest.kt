package com.netflix.mediaclient.ui.menu

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.games.ApplicationHolder
import com.netflix.games.cl.CryptoKeyProvider
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.social.ui.SocialWorld
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.ProfileSyncTask
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.crypto.DeviceAuthCrypto
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.PageHost
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.texts
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendState

/**
 * Logout ends the menu flow: the member signed in through the user agent opens the games menu from the game's call,
 * signs out from the home's bottom menu and confirms; the menu's repository logs out through the user manager it waits
 * for on the platform, the backend ends the session, and MenuActivity (SdkBaseActivity's user listener) finishes.
 *
 * The platform can't be made here (its constructor stops on the first commit's hidden strings), so the test puts in
 * the provider's place a platform allocated without its constructor, holding the program's agent registry over the
 * agents as the platform's start makes them ready, and takes it out again after the test (other tests expect none).
 */
@RunWith(RobolectricTestRunner::class)
class MenuLogoutTest {
    private val app = RuntimeEnvironment.getApplication()
    private val context = TestPlatform.clientContext()
    private val backend = BackendState()
    private val client = OperationJson.client(backend)

    /** The network agent as the agents reach their GraphQL client through it. */
    private val network = TestPlatform.proxy<NetworkAgent> { _, name, _ ->
        when (name) {
            "getName" -> "NetworkAgent"
            "getGraphqlClient" -> client
            else -> null
        }
    }
    /** The SDK config as the user's state and the menu read it: no game trial, sign-up off. */
    private val config: SdkConfigAgent = Proxy.newProxyInstance(SdkConfigAgent::class.java.classLoader, arrayOf(SdkConfigAgent::class.java)) { _, method, _ ->
        when (method.name) {
            "getName" -> "SdkConfigAgent"
            "gameTrialStatus", "getGameTrialStatus" -> NGP_GameTrialStatus.NONE
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as SdkConfigAgent
    private val userAgent = UserAgentImpl(context, emptyList())
    private val userManager = GameUserManagerImpl(context, mutableListOf(), DefaultClLogger(), userAgent, config)
    private val gameFeatures = ProfileSyncTask(context, emptyList())
    /** The MSL agent the user's state asks whether a stored user is known (not started: its start decodes hidden strings). */
    private val msl = MslAgent(context, DeviceAuthCrypto(app, CryptoKeyProvider()), emptyList())
    private lateinit var registry: AgentRepository
    private var menu: ActivityController<MenuActivity>? = null

    /** Compose's main-thread dispatcher as the landing's page tests leave it: a dispatch dropped by an earlier test is not counted. */
    @get:Rule
    val pages = PageHost()

    @Before
    fun platform() {
        ApplicationHolder.setApplication(app)
        TestPlatform.online()
        // The agents get the registry and are started, as the platform's constructor and start do.
        registry = AgentRepository(context, listOf<Agent>(network, config, msl, userAgent, userManager, gameFeatures))
        for (agent in listOf(msl, userAgent, userManager, gameFeatures)) agent.agentProvider = registry
        for (agent in listOf(userAgent, userManager, gameFeatures)) agent.initAgent(null)
        TestPlatform.waitFor { userAgent.isReady() && userManager.isReady() && gameFeatures.isReady() }
        TestPlatform.providePlatform(registry)
    }

    @After
    fun noPlatform() {
        menu?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        TestPlatform.providePlatform(null)
        registry.handlerThread.quitSafely()
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun nodes(view: View): List<SemanticsNode> =
        composeRoot(view)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()

    /** Lets frames pass until [done], for 20 seconds at the most (the sheet and the dialog open after frames). */
    private fun framesUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun dialogNodes(): List<SemanticsNode> = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::nodes).orEmpty()

    private fun tagged(nodes: List<SemanticsNode>, tag: String): SemanticsNode? =
        nodes.firstOrNull { SemanticsActions.OnClick in it.config && (listOf(it) + it.children).any { node -> node.config.getOrNull(SemanticsProperties.TestTag) == tag } }

    @Test
    fun signingOutFromTheMenuEndsTheMenuFlow() {
        val account = backend.accounts.first()
        assertTrue(TestPlatform.awaitCall { userAgent.loginUser(LoginParams.Credentials(account.email, account.password)) }.status.isSucceeded())
        // The social agent, as the SDK's start makes it (the menu's fragment takes its repository when it is made).
        SocialWorld()
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        CoroutineScope(Dispatchers.Main).launch {
            GameAppContext.getInstance(app).uiApi.completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_HOME_POST_PLAY)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val menu = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity).also { this.menu = it }.setup().get()
        // The landing shows the signed-in member's profile (the menu's own view models, over the platform's agents).
        val shown = { nodes(menu.window.decorView) }
        TestPlatform.waitFor { "Player" in texts(shown()) && tagged(shown(), "DiscoveryToolbarPortrait_profile_button") != null }
        assertTrue("Player" in texts(shown()))
        assertFalse(menu.isFinishing)

        // The profile's icon opens the bottom menu; its sign-out entry asks first.
        tagged(shown(), "DiscoveryToolbarPortrait_profile_button")!!.config[SemanticsActions.OnClick].action!!()
        framesUntil { tagged(dialogNodes(), "BottomMenu-sign-out-button") != null }
        tagged(dialogNodes(), "BottomMenu-sign-out-button")!!.config[SemanticsActions.OnClick].action!!()
        framesUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestPlatform.waitFor { menu.isFinishing }

        assertTrue(menu.isFinishing)
        assertNull(backend.account)
        assertNull(userAgent.currentProfileGuid)
    }
}
