package com.netflix.mediaclient.ui.auth.welcome

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The access flow's sign-in path (SHOW_LOGIN_SCREEN: the SDK screens' completeLoginPasswordUIFlow):
 * the sign-in activity lands on the welcome screen when no sign-up is pending, and its button leads
 * on to the sign-in form, the welcome screen gone.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeDialogFragmentTest {
    @Test
    fun theSignInPathOpensTheWelcomeScreenAndFromItTheSignInForm() {
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app: Application = RuntimeEnvironment.getApplication()
        val flow = CoroutineScope(Dispatchers.Main).launch {
            GameAppContext.getInstance(app).uiApi.completeLoginPasswordUIFlow()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val welcome = activity.supportFragmentManager.findFragmentByTag(WelcomeDialogFragment.TAG) as WelcomeDialogFragment?
        assertNotNull("the welcome screen is shown", welcome)
        clickButton(welcome!!.requireView(), app.getString(R.string.button_next))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull("the welcome screen is left", activity.supportFragmentManager.findFragmentByTag(WelcomeDialogFragment.TAG))
        assertNotNull("the sign-in form is shown", activity.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG))
        assertFalse(flow.isCompleted)
    }

    /** Clicks the composed button whose label is [label], through its click action. */
    private fun clickButton(view: View, label: String) {
        val root = generateSequence(listOf(view)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RootForTest>().first()
        val button = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
