/*
 * Drives the shared social web view through one full session under Robolectric. A fake agent
 * supplies the auto-login token, and the view model asks for the blocked-players view. The test
 * then plays the page's side by calling the "nfandroid" bridge by hand. Between steps it pumps the
 * main looper so that work posted there runs.
 */
package com.netflix.games.social.ui.webview

import android.os.Looper
import com.netflix.games.ApplicationHolder
import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.repo.SocialRepoHolder
import com.netflix.games.social.ui.viewmodel.FakeSocialUiAgent
import com.netflix.games.social.ui.viewmodel.SocialWebViewModel
import com.netflix.games.social.ui.viewmodel.WebViewEvent
import com.netflix.nfgsdk.internal.requests.SyncStatus
import com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest
import com.netflix.nfgsdk.internal.TestPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The social web view screen over the shared web view: the web app is set up signed in with the
 * agent's auto-login token, the page's "nfandroid" bridge tells when it is ready, the asked view is
 * then sent to the page, and the page's calls reach the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SingletonWebViewTest {
    /**
     * Pumps the main looper every 10 ms until the condition holds or 10 seconds pass. It then
     * asserts the condition, so a timeout fails the test instead of returning quietly.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun setUpWithTheTokenTheReadyPageGetsTheViewAndItsCallsReachTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        ApplicationHolder.setApplication(app)
        TestPlatform.online()
        // Only createAutoLoginToken is overridden here. Nothing in this test asserts on the error
        // result (-1, "unused") given to the base fake.
        SocialRepoHolder.agent = object : FakeSocialUiAgent(NetflixResult.withError(-1, "unused")) {
            override suspend fun createAutoLoginToken() = CreateAutoLoginTokenRequest.Result(SyncStatus.Ok, "token-1")
        }

        val webView = SocialWebView.getInstance(app)
        val viewModel = SocialWebViewModel(webView)
        val events = mutableListOf<WebViewEvent>()
        // Collection starts on Dispatchers.Main.immediate before loadView is called, so the first
        // event, Loading, is caught. Events are added to the list as the main looper runs.
        MainScope().launch(Dispatchers.Main.immediate) { viewModel.webViewEvents.collect { events += it } }
        viewModel.loadView(SocialViewType.BLOCKED_PLAYERS, null)

        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        // The agent's token has to reach the loaded URL as the nftoken query parameter.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("nftoken=token-1"))
        val bridge = shadowOf(webView).getJavascriptInterface("nfandroid") as SocialWebBridge
        // webBridgeReady and then webReady mark the page ready. Only after both does the test wait
        // for evaluated JavaScript that names blockedList.
        bridge.webBridgeReady()
        bridge.webReady()
        idleUntil { shadowOf(webView).lastEvaluatedJavascript?.contains("blockedList") == true }
        // The test expects goToGame from the page to reach the screen as Closed, and the idle that
        // follows delivers it.
        bridge.goToGame()
        shadowOf(Looper.getMainLooper()).idle()

        // The order must be exact: Loading from loadView, Ready from the bridge calls, then Closed
        // from goToGame.
        assertEquals(listOf(WebViewEvent.Loading, WebViewEvent.Ready, WebViewEvent.Closed), events)
    }
}
