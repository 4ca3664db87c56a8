/*
 * Exercises PlayerGateDialog in two ways under Robolectric. The first shows it directly on a
 * FragmentActivity through showIfConfigured and records the callbacks' outcomes as strings. The
 * second builds AccessServiceImpl over proxies and a CheckAccessWorkflow whose access check is
 * fixed. It then launches verifyParentalGate on the main dispatcher and builds the activity that
 * call starts. Before each test the gate's static test switch is turned on and the window
 * recomposer factory is replaced; after each test both are restored. Birth years come from the
 * current year, so the ages stay fixed whenever the test runs.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.NetflixResult
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.player.access.AccessResult
import com.netflix.games.player.access.AccessServiceImpl
import com.netflix.games.player.access.AccessState
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.android.app.AppVisibilityTracker
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.CheckAccessWorkflow
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.TestPlatform.Companion.proxy
import com.netflix.nfgsdk.internal.game.GameAccessClient
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The parental gate as a screen opens it: the dialog shows for an enabled location, an under-age
 * birth year is refused and the gate stays, an adult one passes it and closes it. And as the game's
 * parental gate modal opens it (the access service's verifyParentalGate, through the SDK screens'
 * showParentalGate): its own activity shows the dialog over the game, and the adult year ends it
 * with Passed for the waiting call.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class PlayerGateDialogTest {
    /**
     * A new instance is made for each test, so each test gets a fresh host activity with an empty
     * fragment manager.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The tests compare whole lists, so both the order and the number of callbacks matter.
     */
    private val outcomes = mutableListOf<String>()
    /**
     * With this year, year - 10 gives an age of about ten (refused) and year - 30 an age of about
     * thirty (accepted).
     */
    private val year = LocalDate.now().year

    /**
     * Holds the factory that was in place before enableGate, so disableGate can put it back; it
     * stays null until enableGate runs.
     */
    private var recomposers: WindowRecomposerFactory? = null

    /** The gate's config (its own test switch); the pin entry's blinking cursor holds still, so the looper can go idle. */
    @Before
    fun enableGate() {
        // The switch is static, so it stays on for later tests unless disableGate turns it off.
        PlayerGateConfigProviderImpl.enablePlayerGateForTest = true
        // getAndSetFactory returns the previous factory. Each window then gets a lifecycle-aware
        // recomposer that uses the animation policy below.
        recomposers = WindowRecomposerPolicy.getAndSetFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                // awaitCancellation suspends forever, so infinite animations never request frames
                // and the looper can reach idle.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        }
    }

    @After
    fun disableGate() {
        PlayerGateConfigProviderImpl.enablePlayerGateForTest = false
        // The previous factory is restored only if enableGate saved one.
        recomposers?.let { WindowRecomposerPolicy.setFactory(it) }
    }

    private fun showGate(): PlayerGateViewModel {
        // The dialog is shown at IN_GAME_MENU. The callbacks only append to outcomes, so the
        // assertions can read what fired and in which order.
        PlayerGateDialog.showIfConfigured(
            activity.supportFragmentManager,
            PlayerGateLocation.IN_GAME_MENU,
            onDialogCancelled = { outcomes += "cancelled" },
            onBirthYearValidated = { outcomes += "passed $it" }
        )
        // The show is committed only when the main looper idles; the tag lookup below depends on
        // that.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ParentalGateDialog") as PlayerGateDialog
        assertNotNull(dialog.dialog)
        // The provider is scoped to the dialog fragment, so it returns the view model stored on
        // that fragment if the dialog already created one.
        return ViewModelProvider(dialog)[PlayerGateViewModel::class.java]
    }

    @Test
    fun anUnderAgeYearKeepsTheGateOpenAndAnAdultYearPassesAndClosesIt() {
        val viewModel = showGate()
        viewModel.updateBirthYear("${year - 10}", "Try again")
        shadowOf(Looper.getMainLooper()).idle()
        // Neither callback fired for the under-age year: not cancelled, not passed.
        assertEquals(emptyList<String>(), outcomes)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ParentalGateDialog"))

        viewModel.updateBirthYear("${year - 30}", "Try again")
        shadowOf(Looper.getMainLooper()).idle()

        // The adult year reaches onBirthYearValidated exactly once, as the number that was typed.
        assertEquals(listOf("passed ${year - 30}"), outcomes)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ParentalGateDialog"))
    }

    @Test
    fun verifyParentalGateOpensTheGateOverTheGameAndAnswersPassed() {
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        // The tracker is registered before the game activity is built, so it sees that activity's
        // lifecycle. The registry proxy below hands it out for getConfig.
        val tracker = AppVisibilityTracker().also { app.registerActivityLifecycleCallbacks(it) }
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This user agent answers every call with null.
        val userAgent = proxy<UserAgent> { _, _, _ -> null }
        val registry = proxy<AgentRegistry> { _, name, _ -> if (name == "getConfig") tracker else null }
        val platform = proxy<NetflixPlatform> { _, name, _ -> if (name == "getAgentRegistry") registry else null }
        val appContext = GameAppContext.getInstance(app)
        // The overridden checkPlayerAccess always returns NOT_READY with an OK status, so the
        // access check never uses the access client.
        val workflow = object : CheckAccessWorkflow(appContext, platform, userAgent, DefaultClLogger(), DefaultClLogger(), GameAccessClient(userAgent), "game") {
            override suspend fun checkPlayerAccess() = AccessResult(AccessState.NOT_READY, CommonStatus.OK)
        }
        val access = AccessServiceImpl(appContext, platform, userAgent, workflow, EventManager(appContext), DefaultClLogger())
        // The result stays null until the suspended call resumes on the main looper.
        var result: NetflixResult<ParentalGateResult>? = null
        // Under Robolectric, Dispatchers.Main runs on the main looper, so the call starts when the
        // looper idles on the next line.
        CoroutineScope(Dispatchers.Main).launch { result = access.verifyParentalGate() }
        shadowOf(Looper.getMainLooper()).idle()

        // The gate activity is started from the game activity, so the intent is read from the
        // game's shadow.
        val intent = shadowOf(game).nextStartedActivity
        assertEquals(PlayerGateDialogActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(PlayerGateDialogActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("ParentalGateDialog") as PlayerGateDialog
        assertTrue(dialog.dialog!!.isShowing)

        ViewModelProvider(dialog)[PlayerGateViewModel::class.java].updateBirthYear("${year - 30}", "Try again")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().isFinishing)
        // The activity is finishing, but the waiting call has not resumed yet.
        assertNull(result)
        // Only after the activity is destroyed and the looper idles does the call resume with the
        // gate's answer.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ParentalGateResult.Passed, result!!.data)
    }
}
