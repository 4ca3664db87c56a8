package com.netflix.mediaclient.ui.achievements

import android.app.Application
import android.os.Looper
import android.view.View
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game's showAchievementsPanel, as the client context hands it to the SDK's screens: the panel
 * opens with its list and back button, and its back button ends the flow the game waits on.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsActivityTest {
    @Test
    fun showAchievementsPanelOpensThePanelAndItsBackButtonEndsTheFlow() {
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app: Application = RuntimeEnvironment.getApplication()
        val flow = CoroutineScope(Dispatchers.Main).launch {
            GameAppContext.getInstance(app).uiApi.completeShowAchievementsPanelFlow()
        }
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AchievementsActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(AchievementsActivity::class.java, intent).setup()
        val panel = screen.get()
        assertTrue(panel.supportFragmentManager.findFragmentByTag("AchievementsFragment") is AchievementsFragment)
        assertNotNull(panel.findViewById<View>(R.id.all_achievements_recycler_view))
        assertFalse(flow.isCompleted)

        panel.findViewById<View>(R.id.back_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(panel.isFinishing)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flow.isCompleted)
    }
}
