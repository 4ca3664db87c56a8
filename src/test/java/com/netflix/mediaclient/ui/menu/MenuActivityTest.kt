package com.netflix.mediaclient.ui.menu

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.ApplicationHolder
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.c.AchievementsRepoProvider
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.games.social.ui.SocialWorld
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewModel
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.TestPlatform
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The games menu as the game's menu call opens it (SdkUiImpl.completeShowHomeMenuFlow): MenuActivity hosts the
 * discovery landing in the form the call's MenuSettingType asks for, its view model over the discovery repository the
 * game features agent hands out, against the stand-in backend. The account's user type is the platform's user
 * manager's, past the platform's hidden-string stop, so the landing's view model is made with the test's account.
 */
@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val test = TestPlatform()
    /** The social agent, as the SDK's start makes it (the menu's social counts read it). */
    private val social = SocialWorld()
    private val member: AuthRepository = TestPlatform.proxy { _, name, _ -> if (name == "getUserType") UserType.MEMBER else null }

    @Before
    fun online() {
        ApplicationHolder.setApplication(app)
        TestPlatform.online()
    }

    /** The backend's signed-in profile, as the platform's user agent hands it out. */
    private val profile: UserProfile = TestPlatform.proxy { _, name, _ ->
        when (name) {
            "getProfileGuid", "getUcid" -> test.state.profile!!.guid
            "getProfileName" -> test.state.profile!!.name
            "getFullHandle" -> test.state.profile!!.handle
            "isKidsProfile", "isPrimaryProfile", "isProfilePinLocked", "isHandleCreationForced" -> false
            else -> null
        }
    }

    /**
     * The menu's repository, its profiles list as the platform's user agent gives it (past the platform's stop): the
     * backend's signed-in profile.
     */
    private val account: MenuRepository = MenuSettingsRepository(MenuCL(null)).let { repository ->
        Proxy.newProxyInstance(MenuRepository::class.java.classLoader, arrayOf(MenuRepository::class.java)) { _, method, args ->
            if (method.name == "getProfilesList") ProfilesResult(CommonStatus.OK, listOf(profile), profile)
            else method.invoke(repository, *args.orEmpty())
        } as MenuRepository
    }

    /** Puts the view model [make] gives in [menu]'s store, where the menu's fragment finds it. */
    private inline fun <reified T : ViewModel> made(menu: MenuActivity, crossinline make: () -> T) {
        ViewModelProvider(menu, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U = make() as U
        })[T::class.java]
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(menu: MenuActivity): List<String> =
        composeRoot(menu.window.decorView)?.let { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    @Test
    fun theGamesMenuCallOpensTheLandingWithTheBackendsGames() {
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val flow = CoroutineScope(Dispatchers.Main).launch {
            GameAppContext.getInstance(app).uiApi.completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_HOME_POST_PLAY)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, intent.component!!.className)

        val menu = Robolectric.buildActivity(MenuActivity::class.java, intent)
        made(menu.get()) {
            DiscoveryViewModel(test.discoveryRepo(), member, DiscoveryClImpl(), MenuSettingType.DISCOVERY_HOME_POST_PLAY)
        }
        made(menu.get()) { MenuSettingsViewModel(account, member, AchievementsRepoProvider.createRepo(), social.social, app) }
        menu.setup()
        TestPlatform.waitFor { "Second Game" in texts(menu.get()) }

        assertTrue(menu.get().supportFragmentManager.findFragmentByTag(DiscoveryMenuFragment.TAG) is DiscoveryMenuFragment)
        val shown = texts(menu.get())
        for (text in listOf("Player", "The Game", "Second Game", "Third Game")) assertTrue("$text in $shown", text in shown)
        assertFalse(flow.isCompleted)
    }
}
