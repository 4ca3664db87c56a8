/*
 * Resets the GameAppContext singleton through reflection, launches completeModerationActivity with
 * a Ban on the main dispatcher, and idles the main looper so the call can start its screen. The
 * started intent is built into an SdkModerationActivity, whose compose tree is walked for the
 * ban's four strings. The launched coroutine must stay unfinished until that activity is finished
 * and destroyed. composeRoot and texts do the tree walk inside this test.
 */
package com.netflix.mediaclient.ui.moderation

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A ban the access check hands the SDK's screens: the moderation screen opens with the ban's title,
 * status and explanation and the community guidelines button, and the flow waits until it ends.
 */
@RunWith(RobolectricTestRunner::class)
class SdkModerationActivityTest {
    /**
     * Depth-first search for the first view that is a compose root; it returns null if no view
     * under the given one is.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    /**
     * Gathers the texts of the node and all of its descendants in pre-order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun banOpensTheModerationScreenWithItsMessage() {
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app: Application = RuntimeEnvironment.getApplication()
        // Work on Dispatchers.Main runs on the main looper, so the launched call does not run
        // until the looper is idled below.
        val flow = CoroutineScope(Dispatchers.Main).launch {
            GameAppContext.getInstance(app).uiApi.completeModerationActivity(ModerationMessage.Ban())
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The screen is started from the application, so its intent is recorded on the
        // application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SdkModerationActivity::class.java.name, intent.component!!.className)
        // Built from the started intent, so the activity receives whatever the call put into it.
        val screen = Robolectric.buildActivity(SdkModerationActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(composeRoot(screen.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        for (id in listOf(R.string.moderation_ban_title, R.string.moderation_ban_status, R.string.moderation_ban_explanation,
                R.string.moderation_view_community_guidelines_button)) {
            assertTrue(app.getString(id) + " in " + shown, shown.contains(app.getString(id)))
        }
        // The flow is still suspended while the screen is open.
        assertFalse(flow.isCompleted)

        // The activity is finished and taken through its lifecycle down to destroy before the
        // final idle, which lets the flow resume and complete.
        screen.get().finish()
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flow.isCompleted)
    }
}
