package com.netflix.games.social.ui.webview

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.netflix.games.social.ui.viewmodel.SocialWebViewModel
import com.netflix.games.social.ui.viewmodel.WebViewEvent
import com.netflix.games.social.tracking.SessionTrackerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The social web view's "nfandroid" bridge: the page's calls reach the activity's view model while
 * the view shows the web app, and no longer once the view is reset.
 */
@RunWith(RobolectricTestRunner::class)
class SocialWebViewBridgeTest {
    @Test
    fun pageCallsReachTheScreenUntilTheViewIsReset() {
        val webView = SocialWebView.getInstance(RuntimeEnvironment.getApplication())
        val viewModel = SocialWebViewModel(webView)
        val events = mutableListOf<WebViewEvent>()
        MainScope().launch(Dispatchers.Main.immediate) { viewModel.webViewEvents.collect { events += it } }

        webView.loadView(SocialViewType.FRIENDS_LIST, null)
        val bridge = shadowOf(webView).getJavascriptInterface("nfandroid") as SocialWebBridge
        bridge.goToGame()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(WebViewEvent.Loading, WebViewEvent.Closed), events)

        webView.reset(false, SessionTrackerImpl.ResetReason.NAVIGATED_HOME, true, null)
        assertTrue(shadowOf(webView).getJavascriptInterface("nfandroid") is NoOpWebBridge)
        events.clear()
        bridge.goToGame()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<WebViewEvent>(), events)
    }
}
