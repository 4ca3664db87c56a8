/*
 * Receives calls from page JavaScript, records each one with a WebBridgeHost, and relays it to
 * registered listeners. Readiness and unrecoverable-error calls go to BridgeObserver instances,
 * while close, go-to-game, initialization-error, alert and view-ready calls go to
 * WebViewEventListener instances. Most relays are launched on a main-thread coroutine, but
 * showAlert parses the JSON and notifies collectors on the calling thread. The bridgeReady flag
 * remembers that webBridgeReady has arrived, so observers added later are told at once.
 */
package com.netflix.games.social.ui.webview

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.netflix.games.social.events.DefaultWebBridgeHost
import com.netflix.games.social.events.WebBridgeHost
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SocialWebBridge
    /**
     * The host is injected privately; outside code builds the bridge with the no-argument
     * constructor, which uses DefaultWebBridgeHost.
     */
    private constructor(
        private val host: WebBridgeHost,
    ) : BridgeRegistry,
        LogTag("nf_SocialWebBridge") {
        constructor() : this(DefaultWebBridgeHost())

        private val observers = mutableListOf<BridgeObserver>()

        private val collectors = mutableListOf<WebViewEventListener>()

        // Set once webBridgeReady runs and never cleared.
        private var bridgeReady = false

        enum class BridgeEvent(val eventName: String) {
            CLOSE_WEB_VIEW("closeWebView"),
            GO_TO_GAME("goToGame"),
            INITIALIZATION_ERROR("initializationError"),
            SHOW_ALERT("showAlert"),
            UNRECOVERABLE_ERROR("unrecoverableError"),
            VIEW_READY("viewReady"),
            WEB_BRIDGE_READY("webBridgeReady"),
            WEB_READY("webReady"),
        }

        fun addObserver(observer: BridgeObserver) {
            // If the bridge is already ready, notify immediately
            if (bridgeReady) {
                observer.onBridgeReady()
            }
            // Observers added before readiness instead wait for the broadcast in webBridgeReady.
            observers.add(observer)
        }

        override fun removeObserver(observer: BridgeObserver) {
            observers.remove(observer)
        }

        fun addCollector(collector: WebViewEventListener) {
            collectors.add(collector)
        }

        override fun removeCollector(collector: WebViewEventListener) {
            collectors.remove(collector)
        }

        @JavascriptInterface
        fun closeWebView() {
            host.recordEvent(BridgeEvent.CLOSE_WEB_VIEW.eventName)
            // A fresh MainScope per call moves listener callbacks onto the main thread, since
            // JavaScript interface methods are invoked off it.
            MainScope().launch {
                collectors.forEach {
                    it.onCloseWebView()
                }
            }
        }

        @JavascriptInterface
        fun goToGame() {
            host.recordEvent(BridgeEvent.GO_TO_GAME.eventName)
            MainScope().launch {
                collectors.forEach {
                    it.onGoToGame()
                }
            }
        }

        @JavascriptInterface
        fun initializationError() {
            host.recordEvent(BridgeEvent.INITIALIZATION_ERROR.eventName)
            MainScope().launch {
                collectors.forEach {
                    it.onInitializationError()
                }
            }
        }

        @JavascriptInterface
        fun showAlert(alertObject: String) {
            try {
                host.recordEvent(BridgeEvent.SHOW_ALERT.eventName)
                // setSource keeps the raw JSON on the parsed alert; a malformed payload or an
                // exception from a listener lands in the catch, which logs the payload and stops
                // any remaining collectors from being notified.
                val alertObj = Gson().fromJson(alertObject, WebViewAlert::class.java).apply { setSource(alertObject) }
                collectors.forEach {
                    it.onShowAlert(alertObj)
                }
            } catch (e: Exception) {
                Log.e(logTag, "Error parsing alertObject: $alertObject")
            }
        }

        @JavascriptInterface
        fun unrecoverableError() {
            host.recordEvent(BridgeEvent.UNRECOVERABLE_ERROR.eventName)
            MainScope().launch {
                observers.forEach {
                    it.onUnrecoverableError()
                }
            }
        }

        @JavascriptInterface
        fun viewReady() {
            host.recordEvent(BridgeEvent.VIEW_READY.eventName)
            MainScope().launch {
                collectors.forEach {
                    it.onViewReady()
                }
            }
        }

        @JavascriptInterface
        fun webBridgeReady() {
            // Set before recording and dispatch so that any observer added from now on is notified
            // by addObserver instead of waiting for the broadcast.
            bridgeReady = true
            host.recordEvent(BridgeEvent.WEB_BRIDGE_READY.eventName)
            MainScope().launch {
                observers.forEach {
                    it.onBridgeReady()
                }
            }
        }

        @JavascriptInterface
        fun webReady() {
            host.recordEvent(BridgeEvent.WEB_READY.eventName)
            MainScope().launch {
                observers.forEach {
                    it.onWebReady()
                }
            }
        }
    }
