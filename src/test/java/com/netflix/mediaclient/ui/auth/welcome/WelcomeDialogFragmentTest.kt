/*
 * Checks the welcome screens of the sign-in flow under Robolectric, with the PageHost rule giving
 * access to Compose frames and semantics. Two tests reset the GameAppContext singleton and launch
 * the UI API's login flow on the main dispatcher. They then build the activity it started, press
 * the composed Next button through clickButton, and check which fragments the activity holds. The
 * kids variant first installs a platform whose config agent reports KIDS_GAME, and it removes that
 * platform in a finally block. The third test composes KidsWelcomeUi alone, with an image fetcher
 * that returns a tall bitmap, and measures where two tagged nodes land.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.netflix.c.ImageFetcher
import com.netflix.c.ProvideImageFetcher
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.ProfileSyncTask
import com.netflix.mediaclient.service.config.ConfigFeatures
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeUi
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.PageHost
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.texts
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.TestPlatform
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The access flow's sign-in path (SHOW_LOGIN_SCREEN: the SDK screens' completeLoginPasswordUIFlow):
 * the sign-in activity lands on the welcome screen when no sign-up is pending, and its button leads
 * on to the sign-in form, the welcome screen gone; in a kids game the kids welcome screen leads there. The kids welcome screen in portrait keeps its
 * privacy link and Next button on screen below a tall billboard.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeDialogFragmentTest {
    /**
     * JUnit runs this rule around every test here; show, frames and nodes are the calls the tests
     * make on it, to compose, advance frames and list semantics nodes.
     */
    @get:Rule
    val host = PageHost()

    @Test
    fun theSignInPathOpensTheWelcomeScreenAndFromItTheSignInForm() {
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app: Application = RuntimeEnvironment.getApplication()
        // Kept as a job so the end can check that reaching the sign-in form leaves the flow still
        // running.
        val flow = CoroutineScope(Dispatchers.Main).launch {
            GameAppContext.getInstance(app).uiApi.completeLoginPasswordUIFlow()
        }
        // Idling runs the launched coroutine until it has started the sign-in activity.
        shadowOf(Looper.getMainLooper()).idle()
        // Built from the intent the flow started; the idle after setup lets the welcome fragment
        // be added before the lookup.
        val activity = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val welcome = activity.supportFragmentManager.findFragmentByTag(WelcomeDialogFragment.TAG) as WelcomeDialogFragment?
        assertNotNull("the welcome screen is shown", welcome)
        // The button is composed, so it is found and pressed through semantics by its Next string
        // rather than by a view id.
        clickButton(welcome!!.requireView(), app.getString(R.string.button_next))
        shadowOf(Looper.getMainLooper()).idle()

        // Moving on removes the welcome fragment rather than hiding it, so its tag no longer
        // resolves.
        assertNull("the welcome screen is left", activity.supportFragmentManager.findFragmentByTag(WelcomeDialogFragment.TAG))
        assertNotNull("the sign-in form is shown", activity.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG))
        assertFalse(flow.isCompleted)
    }

    @Test
    fun inAKidsGameTheSignInPathOpensTheKidsWelcomeScreenAndFromItTheSignInForm() {
        // A kids game: the SDK config's features hold KIDS_GAME; the platform holds the config and the game features agents.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkConfigAgent::class.java)) { proxy, method, args ->
            when {
                // The dynamic proxy implements SdkConfigAgent: getName and features are answered,
                // default methods run their own bodies, and any other call returns false when it
                // returns a primitive boolean and null otherwise.
                method.name == "getName" -> "SdkConfigAgent"
                // KIDS_GAME is the only feature reported, and it is what the kids welcome
                // assertion below depends on.
                method.name == "features" -> ConfigFeatures(setOf("KIDS_GAME"))
                // args is null for methods without parameters, so an empty array is spread
                // instead.
                method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray()))
                else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        } as SdkConfigAgent
        // The repository holds the config agent and a ProfileSyncTask with an empty list;
        // providePlatform makes it the platform the rest of the test runs on.
        val registry = AgentRepository(TestPlatform.clientContext(), listOf(config, ProfileSyncTask(TestPlatform.clientContext(), emptyList())))
        TestPlatform.providePlatform(registry)
        // The finally block removes the platform and stops the repository's handler thread even
        // when an assertion fails, so later tests do not see the kids platform.
        try {
            // Reset after the platform is provided, so getInstance below makes a fresh context
            // while the kids platform is in place.
            GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            val app: Application = RuntimeEnvironment.getApplication()
            CoroutineScope(Dispatchers.Main).launch { GameAppContext.getInstance(app).uiApi.completeLoginPasswordUIFlow() }
            shadowOf(Looper.getMainLooper()).idle()
            val activity = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // Frames are advanced before the lookup, so the composed kids screen has content when
            // its texts are read.
            host.frames()

            val welcome = activity.supportFragmentManager.findFragmentByTag(WelcomeDialogFragment.TAG) as WelcomeDialogFragment
            // The kids screen is recognised by its welcome label among all the texts in the
            // fragment's semantics tree.
            assertTrue("the kids welcome screen is shown", app.getString(R.string.label_welcome_to_netflix_kids_games) in texts(host.nodes(welcome.requireView())))
            clickButton(welcome.requireView(), app.getString(R.string.button_next))
            shadowOf(Looper.getMainLooper()).idle()

            assertNull("the welcome screen is left", activity.supportFragmentManager.findFragmentByTag(WelcomeDialogFragment.TAG))
            assertNotNull("the sign-in form is shown", activity.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG))
        } finally {
            TestPlatform.providePlatform(null)
            // quitSafely lets messages that are already due run before the thread's looper stops.
            registry.handlerThread.quitSafely()
        }
    }

    @Test
    fun aTallKidsBillboardInPortraitLeavesThePrivacyLinkAndTheNextButtonOnScreen() {
        // The billboard's image is ten times as tall as it is wide.
        val tall = object : ImageFetcher {
            // Every fetch goes through fetchThumbnail, so drawable, bitmap and thumbnail requests
            // all yield the same 100 by 1000 bitmap.
            override suspend fun fetchDrawable(url: String): Drawable = BitmapDrawable(RuntimeEnvironment.getApplication().resources, fetchThumbnail(url))
            override suspend fun fetchBitmap(url: String): Bitmap = fetchThumbnail(url)
            override suspend fun fetchThumbnail(url: String): Bitmap = Bitmap.createBitmap(100, 1000, Bitmap.Config.ARGB_8888)
        }
        // The screen is composed on its own with no-op callbacks; the "billboard" string only
        // reaches the fetcher, which ignores the url.
        val screen = host.show { ProvideImageFetcher(tall) { KidsWelcomeUi({}, {}, "billboard", null, {}) } }
        host.frames()
        val nodes = host.nodes(screen.window.decorView)
        // The first node is taken as the root, and its height is the screen height that the tagged
        // nodes must fit in.
        val height = nodes.first().size.height
        for (tag in listOf("privacy", "next_button")) {
            val bounds = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInRoot
            // A node counts as on screen when it has some height and its bottom is not below the
            // root's; a node pushed off or squashed to zero fails.
            assertTrue("$tag at $bounds on a screen $height high", bounds.height > 0 && bounds.bottom <= height)
        }
    }

    /** Clicks the composed button whose label is [label], through its click action. */
    private fun clickButton(view: View, label: String) {
        // Walks the view tree level by level; each step maps a level to all its children, and
        // ifEmpty { null } ends the sequence at a level with none. The first Compose root found is
        // used.
        val root = generateSequence(listOf(view)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RootForTest>().first()
        // Merged semantics put a button's label text on the same node as its click action, so one
        // node matches both conditions.
        val button = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        // The action is invoked directly; callers idle the main looper afterwards to let its
        // effects run.
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
