/*
 * Walks the guest-mode sign-in path through two activities. First it resets the game context,
 * launches the login flow, and builds the sign-in activity with a view model whose guest mode is
 * forced on. It then reads the guest welcome activity that the sign-in activity starts for a
 * result. The guest activity is built with a view model over a repository that delegates to
 * SdkAuthRepository apart from three overridden calls. The test checks its texts, presses Sign In,
 * and hands the guest's result back so the sign-in activity shows its form. put places each view
 * model in an activity's store before setup, while nodes, texts and click read and drive the
 * Compose semantics.
 */
package com.netflix.mediaclient.ui.auth.welcome.guestmode

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.FetchLoginConfigResult
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.accounttransfer.TransferRepository
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The access flow's sign-in path where the config's guest mode is on: the sign-in activity's
 * welcome is the guest welcome, which shows the login configuration's welcome texts where the
 * backend gives them and its own where not, and whose sign-in leads to the sign-in form. (No
 * platform stands under this test: the sign-in view model's guest mode, the config agent's GUEST
 * entitlement, is set on it, and the guest welcome's view model gets the user manager's login
 * configuration handed over; the game's client id, read through the hidden method table, is none.)
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeGuestActivityTest {
    @Test
    fun theSignInPathOpensTheGuestWelcomeAndFromItTheSignInForm() {
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app: Application = RuntimeEnvironment.getApplication()
        // Set explicitly, so code that reads the application from this holder gets the test's
        // application.
        ApplicationHolder.setApplication(app)
        // Kept as a job so the end can check the flow is still running after the form appears.
        val flow = CoroutineScope(Dispatchers.Main).launch {
            GameAppContext.getInstance(app).uiApi.completeLoginPasswordUIFlow()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Only built here; setup waits until the view model has been put in the store.
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity)
        val authModel = SdkAuthViewModel(SdkAuthRepository(), SavedStateHandle())
        // isGuestModeEnabled is a lazy property whose backing field carries the delegate suffix;
        // replacing it with an already computed lazy of true turns guest mode on without running
        // its initializer.
        SdkAuthViewModel::class.java.getDeclaredField("isGuestModeEnabled\$delegate").apply { isAccessible = true }.set(authModel, lazyOf(true))
        // Stored under the default provider key, so the activity's own lookup returns this
        // instance instead of creating one.
        put(auth.get(), SdkAuthViewModel::class.java, authModel)
        val signIn = auth.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The record keeps the intent the sign-in activity started for a result, which is reused
        // below to deliver the reply.
        val started = shadowOf(signIn).nextStartedActivityForResult
        assertEquals(WelcomeGuestActivity::class.java.name, started.intent.component?.className)
        // TransferRepository is used here only for its user manager, whose login configuration the
        // guest view model receives through fetchLoginConfig.
        val userManager = TransferRepository(OperationJson.signedIn(), "Guest").userManager
        // Delegation keeps every other AuthRepository call on SdkAuthRepository; only these three
        // are replaced.
        val repository = object : AuthRepository by SdkAuthRepository() {
            override suspend fun fetchLoginConfig() = userManager.loginConfig().let { FetchLoginConfigResult(it.status, it.gameTrialStatus, it.response) }
            override suspend fun getCurrentClientId(context: Context): String? = null
            override suspend fun getLocalizedNetflixGamesLogo(): String? = null
        }
        val welcome = Robolectric.buildActivity(WelcomeGuestActivity::class.java, started.intent)
        put(welcome.get(), WelcomeGuestViewModel::class.java, WelcomeGuestViewModel(repository))
        val guest = welcome.setup().get()

        // The description comes from a suspend fetch, so the test waits for it to show before
        // reading the texts.
        waitFor { texts(guest.window.decorView).contains("Sign in to play.") }
        val shown = texts(guest.window.decorView)
        assertTrue("the backend's description: $shown", shown.contains("Sign in to play."))
        assertTrue("the screen's own play label where the backend gives none: $shown", shown.contains(app.getString(R.string.guest_mode_play_as_guest_cta)))
        // Sign In finishes the guest activity with RESULT_SIGN_IN rather than opening the form
        // itself; the sign-in activity does that once the result arrives.
        click(guest.window.decorView, "Sign In")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(guest.isFinishing)
        assertEquals(WelcomeGuestActivity.RESULT_SIGN_IN, shadowOf(guest).resultCode)

        // Robolectric does not pass the result between activities by itself, so the guest's code
        // and intent are delivered to the sign-in activity against the request's intent.
        shadowOf(signIn).receiveResult(started.intent, shadowOf(guest).resultCode, shadowOf(guest).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("the sign-in form is shown", signIn.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG))
        // Showing the form does not end the login flow, so its job is still incomplete.
        assertTrue(!flow.isCompleted)
    }

    /** Hands the activity its view model, as its provider would find it kept. */
    private fun put(activity: androidx.activity.ComponentActivity, type: Class<*>, model: androidx.lifecycle.ViewModel) {
        // The store's put is restricted API, hence the suppression; the key matches the default
        // provider key built from the canonical class name.
        @Suppress("RestrictedApi")
        activity.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.canonicalName, model)
    }

    private fun nodes(view: View): List<SemanticsNode> {
        // With no Compose root in the tree, an empty list is returned instead of throwing, so the
        // waiting check can keep retrying.
        val root = generateSequence(listOf(view)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RootForTest>().firstOrNull() ?: return emptyList()
        // Merging puts a button's text and its click action on one node, which click relies on.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Collects every text of every node, so contains can find a string whichever node holds it.
     */
    private fun texts(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** Clicks the composed button whose label is [label], through its click action. */
    private fun click(view: View, label: String) {
        // first throws when no node matches, so a missing button fails the test at this point.
        val button = nodes(view).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
