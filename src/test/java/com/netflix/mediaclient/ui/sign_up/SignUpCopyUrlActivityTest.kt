/*
 * Runs the confirm-trial UI flow end to end under Robolectric. A made-up last sign-up step puts
 * the flow in the copy-link mode. The flow's started intent builds the sign-in activity, and the
 * intent that activity starts for a result builds the copy-link screen. The screen is composed, so
 * its texts are read from the semantics tree of the first Compose root under the window's views.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The copy-link screen as the sign-up's confirm-trial path opens it: the last sign-up step left the
 * copy-link mode, so the sign-in activity opens the copy-link screen for its result, and the screen
 * shows the mode's texts and the sign-up link. (No platform stands under this test, so the link
 * carries no auto-login ticket: the token request needs the platform's user agent.)
 */
@RunWith(RobolectricTestRunner::class)
class SignUpCopyUrlActivityTest {
    /**
     * lastSignupFlowState is static, so without this it would carry over into later tests in the
     * same process.
     */
    @After
    fun clear() {
        SdkLastSignupFlowState.lastSignupFlowState = null
    }

    @Test
    fun theConfirmTrialPathOpensTheCopyLinkScreenWithItsTextsAndLink() {
        // Empties the GameAppContext singleton by reflection, so the getInstance call below does
        // not find an instance that another test left behind.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app: Application = RuntimeEnvironment.getApplication()
        // Set before the flow runs, because the flow reads this last step to pick the copy-link
        // screen.
        SdkLastSignupFlowState.lastSignupFlowState = copyLinkStep()
        // Launched on the main dispatcher, so nothing runs until the next line idles the main
        // looper.
        CoroutineScope(Dispatchers.Main).launch { GameAppContext.getInstance(app).uiApi.completeConfirmTrialUIFlow() }
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the intent the flow queued on the application and builds the sign-in activity
        // through setup, so its create, start and resume steps run.
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The copy-link screen must be opened for a result, not with a plain start, or this queue
        // is empty.
        val started = shadowOf(auth).nextStartedActivityForResult
        assertEquals(SignUpCopyUrlActivity::class.java.name, started.intent.component!!.className)
        val copyUrl = Robolectric.buildActivity(SignUpCopyUrlActivity::class.java, started.intent).setup().get()
        waitFor { texts(copyUrl.window.decorView).any { it.startsWith("https://") } }

        val shown = texts(copyUrl.window.decorView)
        assertTrue(shown.toString(), "Finish on the web" in shown)
        assertTrue(shown.toString(), "Copy the link" in shown)
        assertTrue(shown.toString(), "https://www.streaming-service.example/signup" in shown)
    }

    /**
     * Builds a sign-up step in the copy-link mode that sets only a title and a copy-link label;
     * the other optional fields are null or empty.
     */
    private fun copyLinkStep(): SignupFlowState {
        fun text(value: String) = LocValue(value)
        val mode = ModeFields.OnNGPSignupCopyLinkMode(
            title = ModeFields.CopyLinkTitle("LocalizedString", text("Finish on the web")),
            description = null,
            planFeatures = emptyList(),
            copyLinkInstruction = null,
            copyLink = ModeFields.CopyLink("LocalizedString", text("Copy the link")),
            deferCopyLink = null,
            signOut = null,
        )
        // The type strings name the copy-link mode, and the mode's fields sit in the last
        // ModeFields slot with the others null.
        return SignupFlowState(
            "flow-1",
            SignupFlowState.Mode("NGPSignupCopyLinkMode", ModeFields("NGPSignupCopyLinkMode", null, null, null, null, null, mode)),
            null,
        )
    }

    /** The texts the composed screen shows. */
    private fun texts(view: View): List<String> {
        // Walks the view tree one level per sequence element until a level has no children, then
        // takes the first Compose test root; with none, the result is an empty list.
        val root = generateSequence(listOf(view)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RootForTest>().firstOrNull() ?: return emptyList()
        // Reads unmerged nodes, so each text comes from the node that holds it; a node with
        // several strings contributes all of them, in order.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    }
}
