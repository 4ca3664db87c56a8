/*
 * Renders BottomMenu inside PageHost with fixed inputs: a connectivity flow, a null profile, a
 * fixed about-game entry and all social features enabled. Every event the handler receives is
 * recorded, and close callbacks are counted. open reads the sheet's semantics from the latest
 * dialog's window and indexes them by test tag, so each check looks up a
 * "BottomMenu-<name>-button" key. The tests check which entries a member and a guest see and which
 * ones offline disables. They also check that tapping help sends OpenHelp and closes the menu
 * once, and that a touch above the sheet closes it.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.MutableLiveData
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The home's bottom menu (the profile settings and support sheet): which entries a user type gets, and a tap. */
@RunWith(RobolectricTestRunner::class)
class BottomMenuTest {
    /**
     * The handler lambda of every open call in a test appends here, so a test that opens the menu
     * twice adds to the same list.
     */
    private val events = mutableListOf<Event>()
    /**
     * The menu's close callback increments this; each closing test expects exactly 1 after its
     * single closing action.
     */
    private var closed = 0

    @get:Rule
    val host = PageHost()

    /** Shows the menu for [type] in [internet]; returns its entries by test tag. */
    private fun open(type: UserType, internet: InternetState): Map<String, SemanticsNode> {
        host.show {
            BottomMenu(
                MutableStateFlow(internet),
                MutableStateFlow<UserProfile?>(null),
                DiscoveryMenuFragmentEventHandler { events += it },
                MutableLiveData(MenuAboutGame("ESN-1", "ngp-1", "", "1.0", "1")),
                SocialFeatureFlags.allEnabled(),
                type,
                { closed++ },
            )
        }
        // The sheet draws in a dialog window rather than the host activity, so its nodes are read
        // from the latest dialog's decor view. Nodes without a test tag are dropped, and if a tag
        // repeats, toMap keeps the last node with it.
        return host.nodes(ShadowDialog.getLatestDialog().window!!.decorView)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.TestTag)?.let { it to node } }
            .toMap()
    }

    /**
     * An entry counts as enabled when its semantics config has no Disabled property.
     */
    private fun enabled(node: SemanticsNode) = SemanticsProperties.Disabled !in node.config

    @Test
    fun aMemberGetsTheAccountEntriesAndATapSendsItsEventAndCloses() {
        val entries = open(UserType.MEMBER, InternetState.ONLINE)
        // Each tag is also the assertion message, so a failure names the missing entry.
        for (tag in listOf("switch-profile", "account", "sign-out", "help", "license", "online-visibility", "blocked-players")) {
            assertTrue(tag, "BottomMenu-$tag-button" in entries)
        }
        assertTrue(enabled(entries.getValue("BottomMenu-sign-out-button")))

        // Calls the node's click action directly, which runs the handler and close wiring without
        // dispatching touches.
        entries.getValue("BottomMenu-help-button").config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf<Event>(Event.OpenHelp), events)
        assertEquals(1, closed)
    }

    @Test
    fun aGuestGetsNoAccountEntriesAndOfflineTurnsOffTheOnlineOnes() {
        val guest = open(UserType.GUEST, InternetState.ONLINE)
        for (tag in listOf("switch-profile", "account", "sign-out")) assertFalse(tag, "BottomMenu-$tag-button" in guest)
        assertTrue("BottomMenu-help-button" in guest)

        // The second open shows the menu again for a member while offline; the lookups below read
        // the dialog that getLatestDialog returns after it.
        val offline = open(UserType.MEMBER, InternetState.OFFLINE)
        assertFalse(enabled(offline.getValue("BottomMenu-switch-profile-button")))
        assertFalse(enabled(offline.getValue("BottomMenu-sign-out-button")))
        assertTrue(enabled(offline.getValue("BottomMenu-help-button")))
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun aTapAboveTheSheetCloses() {
        // A tall screen, so the sheet leaves room above it.
        open(UserType.MEMBER, InternetState.ONLINE)
        // The touch goes to the dialog window's decor view at y = 10 px, which on the 1200dp-tall
        // screen lies above the sheet.
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Each event takes the current uptime as both its down time and event time; a down and
            // an up at the same point make a tap.
            val now = SystemClock.uptimeMillis()
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, window.width / 2f, 10f, 0))
        }
        // Lets frames pass so the dismissal caused by the touch reaches the close callback before
        // the count is checked.
        host.frames()
        assertEquals(1, closed)
    }
}
