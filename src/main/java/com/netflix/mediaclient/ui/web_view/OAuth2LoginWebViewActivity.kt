/*
 * Runs an OAuth2 sign-in page in a WebView and hands the authorization code and state back to the
 * calling activity as an activity result. Callers launch it through the companion's
 * startActivityForResult with a URL and an optional ESN. onStart and onNewIntent pass the intent
 * to handleIntent, which adds query parameters, records redirect_uri and state, and loads the
 * page. OAuth2WebViewClient watches navigation: a redirect whose first path segment is "done"
 * finishes with RESULT_OK, while load, HTTP and SSL failures finish with an error result from
 * resultCodeFor. Callers turn that result code back into a StatusCode with resultToStatusCode.
 */
package com.netflix.mediaclient.ui.web_view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback

import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ActivitySetup as ActivityConfigurator
import com.netflix.mediaclient.util.flow.FlowSession
import com.netflix.mediaclient.util.isUiNetworkConnected
import com.netflix.mediaclient.util.withSystemMetrics
import com.netflix.nfgsdk.databinding.LoginWebviewBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * The logger has a default value, so the activity can be built with no arguments while a caller
 * can still pass a different ClLogger.
 */
class OAuth2LoginWebViewActivity(
    private val clLogger: ClLogger = DefaultClLogger()
) : SdkBaseActivity() {
    companion object {
        private const val TAG = "nf_OAuth2WebView"

        const val PARAM_URL = "url"
        const val PARAM_ESN = "esn"
        const val PARAM_REDIRECT_URI = "redirect_uri"
        const val PARAM_STATE = "state"
        const val PARAM_AUTHORIZATION_CODE = "code"

        /**
         * Default prefix for redirect detection, used until a load URL supplies its own
         * redirect_uri.
         */
        const val NETFLIX_REDIRECT_URI = "netflix://ngpOAuth2Login"

        /**
         * These custom codes differ from Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so
         * resultToStatusCode can tell them apart.
         */
        const val RESULT_OAUTH2_WEBVIEW_LOAD_ERROR = 2
        const val RESULT_OAUTH2_WEBVIEW_NO_CONNECTIVITY = 3
        const val REQUEST_CODE = 9999

        /**
         * Reverses resultCodeFor for the codes this activity sets, so 3 becomes NO_CONNECTIVITY.
         * Any other code, including RESULT_CANCELED from the cancel button, becomes
         * OAUTH2_WEBVIEW_HANDOFF_ERROR.
         */
        fun resultToStatusCode(resultCode: Int): StatusCode {
            return when (resultCode) {
                Activity.RESULT_OK ->
                    StatusCode.OK
                RESULT_OAUTH2_WEBVIEW_LOAD_ERROR ->
                    StatusCode.OAUTH2_WEBVIEW_LOAD_ERROR
                RESULT_OAUTH2_WEBVIEW_NO_CONNECTIVITY ->
                    StatusCode.NO_CONNECTIVITY
                else ->
                    StatusCode.OAUTH2_WEBVIEW_HANDOFF_ERROR
            }
        }

        /**
         * Tags the intent with the session key and launches it with REQUEST_CODE, so the caller's
         * onActivityResult can recognise the reply.
         */
        fun startActivityForResult(
            activity: Activity,
            url: String,
            esn: String?,
            netflixActivitySessionKey: String
        ) {
            createIntent(activity, url, esn)
                .also { intent ->
                    NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
                }.also { intent ->
                    activity.startActivityForResult(intent, REQUEST_CODE)
                }
        }

        private fun createIntent(context: Context, url: String, esn: String?): Intent {
            return Intent(context, OAuth2LoginWebViewActivity::class.java).apply {
                putExtra(PARAM_URL, url)
                // When esn is null the extra is left out, so handleIntent reads null and no esn
                // query parameter is added.
                esn?.let { putExtra(PARAM_ESN, it) }
            }
        }

        // Maps a status code to the activity result reported to the caller
        private fun resultCodeFor(code: StatusCode): Int {
            // Every status other than OK and NO_CONNECTIVITY becomes 2, which resultToStatusCode
            // maps back to OAUTH2_WEBVIEW_LOAD_ERROR.
            return when (code) {
                StatusCode.OK -> Activity.RESULT_OK
                StatusCode.NO_CONNECTIVITY -> RESULT_OAUTH2_WEBVIEW_NO_CONNECTIVITY
                else -> RESULT_OAUTH2_WEBVIEW_LOAD_ERROR
            }
        }

        /**
         * Receives the success flag from the asynchronous cookie removal in onCreate.
         */
        private fun logCookieResult(success: Boolean) {
            if (success) println("Cookies cleared successfully") else println("Failed to clear cookies")
        }
    }

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.LoginWebViewActivity

    override fun getNetflixActivityResult() =
        activityResult

    override fun getUiScreen(): AppView =
        AppView.loginWebView

    private lateinit var binding: LoginWebviewBinding
    private var webViewVisible = false
    /**
     * Stays EndWithMissingResult on the cancel and error paths. Only proceedWithCodeAndState
     * switches it to EndUiFlow.
     */
    private var activityResult: NetflixActivityResult = NetflixActivityResult.EndWithMissingResult
    /**
     * Prefix that shouldOverrideUrlLoading checks on each navigation. It is replaced by the load
     * URL's redirect_uri when one is present.
     */
    private var redirectUri: String = NETFLIX_REDIRECT_URI
    /**
     * State taken from the load URL. It is used as a fallback when the final redirect carries no
     * state.
     */
    private var loadUrlState: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // removeAllCookies runs asynchronously and reports through logCookieResult, and flush
        // writes the cookie store to persistent storage.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies { it -> logCookieResult(it) }
        cookieManager.flush()

        ActivityConfigurator.prepare(this)
        binding = LoginWebviewBinding.inflate(layoutInflater).apply {
            setContentView(root)
            webView.withSystemMetrics(true, true, true)
            // The client is an inner class, so it reads redirectUri and loadUrlState and calls
            // finish on this activity.
            webView.webViewClient = OAuth2WebViewClient()
            // Cancelling returns RESULT_CANCELED, which resultToStatusCode reports as
            // OAUTH2_WEBVIEW_HANDOFF_ERROR.
            cancelButton.setOnClickListener {
                endRenderNavigationLevelSession(RenderCompletionReason.Canceled)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            with(webView.settings) {
                javaScriptEnabled = true
            }
        }
        // Back moves through the WebView history. When there is no earlier page, the callback
        // still takes the press, so back does not close the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBackOrForward(-1)) {
                    binding.webView.goBack()
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        Log.i(TAG, "Received new intent when UI is visible")
        super.onNewIntent(intent)
        // Handles the new intent directly instead of reading it through getIntent().
        handleIntent(intent)
    }

    /**
     * Runs on every start, so coming back to a stopped activity reloads the sign-in URL with
     * history cleared.
     */
    override fun onStart() {
        super.onStart()
        val intent = intent
        handleIntent(intent)
    }

    /**
     * When the URL extra is missing, the activity ends at once with the load-error result, which
     * is code 2.
     */
    private fun handleIntent(intent: Intent) {
        val url = intent.getStringExtra(PARAM_URL)
        if (null != url) {
            loadAuthUrl(url, intent.getStringExtra(PARAM_ESN))
        } else {
            val code = StatusCode.OAUTH2_WEBVIEW_LOAD_ERROR
            endRenderNavigationLevelSession(RenderCompletionReason.Failed)
            reportError(code, "Missing URL parameter")
            setResult(resultCodeFor(code))
            finish()
        }
    }

    @SuppressLint("NewApi", "SetJavaScriptEnabled")
    private fun loadAuthUrl(url: String, esn: String?) {
        binding.webView.apply {
            // Clears history so back navigation cannot return to a page from an earlier load.
            clearHistory()
            try {
                Uri.parse(url).buildUpon().apply {
                    appendQueryParameter("inapp", "true")
                    appendQueryParameter("sw_version", "7.120.0")
                    esn?.let { appendQueryParameter("esn", esn) }
                }
                    .build()
                    .apply {
                        // Each field is overwritten only when its parameter is present. Otherwise
                        // the earlier value stays, which for redirectUri starts as
                        // NETFLIX_REDIRECT_URI.
                        getQueryParameter(PARAM_REDIRECT_URI)?.let {
                            redirectUri = it
                        }
                        getQueryParameter(PARAM_STATE)?.let {
                            loadUrlState = it
                        }
                    }
                    .also { Log.d(TAG, "redirectUri is: $redirectUri") }
                    .also { Log.d(TAG, "loadUrlState is: $loadUrlState") }
                    .also { Log.d(TAG, "Loading URL: $it") }
                    .also { loadUrl(it.toString()) }
            } catch (e: Throwable) {
                // Anything thrown while parsing, building or loading ends the activity with the
                // load-error result.
                val s = "Error parsing URL: $url"
                Log.e(TAG, e, s)
                val code = StatusCode.OAUTH2_WEBVIEW_LOAD_ERROR
                endRenderNavigationLevelSession(RenderCompletionReason.Failed)
                reportError(code, s)
                setResult(resultCodeFor(code))
                finish()
            }
        }
    }

    /**
     * Logs a SignedInFailedWithErrors event of type oAuth2. The status name and value, the flow
     * session as "flwssn=<id>" and the message go into it as the only detail entry.
     */
    private fun reportError(code: StatusCode, message: String) {
        val flowSsn = FlowSession.flowSessionId()
        clLogger.log(
            SignedInFailedWithErrors(
                ErrorDetails(
                    code.name,
                    code.value.toString(),
                    true,
                    "flwssn=" + flowSsn,
                    arrayOf(message)
                ),
                AuthType.oAuth2
            )
        )
        Log.w(TAG, "Error " + code.name + ": " + message)
    }

    /**
     * Prefers the state from the redirect and falls back to loadUrlState. For example, a redirect
     * without state after loading with state=s returns "s". A null authCode is still put into the
     * extra.
     */
    fun proceedWithCodeAndState(authCode: String?, state: String?) {
        val returnedState = if (state == null) loadUrlState else state

        val result =
            Intent()
                .putExtra(PARAM_AUTHORIZATION_CODE, authCode)
                .putExtra(PARAM_STATE, returnedState)
        setResult(Activity.RESULT_OK, result)
        activityResult = NetflixActivityResult.EndUiFlow
        finish()
    }

    /**
     * Flips only when the requested visibility differs from the current one, so repeated
     * onPageFinished calls do not toggle back. showNext advances to the next child, so the flag
     * must match the child on screen.
     */
    fun setWebViewVisibility(visibility: Boolean) {
        if (visibility != webViewVisible) {
            Log.d(TAG, "WebView visibility:" + webViewVisible)
            binding.viewFlipper.showNext()
            webViewVisible = !webViewVisible
        }
    }

    inner class OAuth2WebViewClient : WebViewClient() {

        // Intercepts the OAuth2 redirect: "done" returns the result, "link" opens the given URL externally
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // Returning false lets the WebView load the URL itself. Returning true means this
            // client dealt with it.
            val url: Uri? = request?.url
            var handled = false
            if ((null != view) && (null != url)) {
                if (url.toString().startsWith(redirectUri)) {
                    val pathSegment0 = url.pathSegments[0]
                    if ("done" == pathSegment0) {
                        val authCode = url.getQueryParameter(PARAM_AUTHORIZATION_CODE)
                        val state = url.getQueryParameter(PARAM_STATE)
                        proceedWithCodeAndState(authCode, state)
                        handled = true
                    } else if ("link" == pathSegment0) {
                        // Opens the "url" query value in an external app when one resolves.
                        // handled becomes true even if nothing resolves. If anything throws,
                        // handled stays false.
                        val relUrl = url.getQueryParameter(PARAM_URL)
                        try {
                            Intent(Intent.ACTION_VIEW, Uri.parse(relUrl))
                                .also { intent ->
                                    if (null != intent.resolveActivity(packageManager)
                                        ) {
                                        startActivity(intent)
                                    }
                                }
                                .also {
                                    handled = true
                                }
                        } catch (e: Throwable) {
                            Log.w(TAG, "Invalid URL $relUrl")
                        }
                    }
                } else {
                    // Any URL for which isDomain("netflix.com") is false is kept out of the
                    // WebView, even when no external app can open it.
                    if (!url.isDomain("netflix.com")) {
                        // Open web pages (other than Netflix) in the system browser
                        Intent(Intent.ACTION_VIEW, url).also { intent ->
                            if (null != intent.resolveActivity(packageManager)) {
                                startActivity(intent)
                            }
                        }
                        handled = true
                    }
                }
            }
            // Logs the URL with its query removed, so the code and state values are not written to
            // the log.
            Log.d(TAG, "shouldOverrideUrlLoading: ${request?.url?.buildUpon()?.clearQuery()?.build()} $handled")
            return handled
        }

        // A load failure while connected is a load error, otherwise it is reported as no connectivity
        private fun resolveLoadError(): StatusCode {
            val isConnected = isUiNetworkConnected
            return if (isConnected) {
                StatusCode.OAUTH2_WEBVIEW_LOAD_ERROR
            } else {
                StatusCode.NO_CONNECTIVITY
            }
        }

        /**
         * Runs for every finished page, not only the first. It shows the WebView and ends the
         * render session with Success.
         */
        override fun onPageFinished(view: WebView, url: String) {
            setWebViewVisibility(true)
            Log.d(TAG, "onPageFinished flowSsn=" + FlowSession.flowSessionId())
            endRenderNavigationLevelSession(RenderCompletionReason.Success)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: android.webkit.WebResourceError,
        ) {
            val uri = request.url
            val errorCode = error.errorCode
            val description = error.description
            val logMessage = "onReceivedError request=$uri ERR=($errorCode) $description"
            val code = resolveLoadError()
            // Main-frame failures end the activity. Sub-resource failures only log a non-fatal
            // ErrorOccurred, and the page stays open.
            if (request.isForMainFrame) {
                endRenderNavigationLevelSession(RenderCompletionReason.Failed)
                reportError(code, logMessage)
                setResult(resultCodeFor(code))
                finish()
            } else {
                val flowSsn = FlowSession.flowSessionId()
                clLogger.log(
                    ErrorOccurred(
                        null,
                        ErrorType.auth,
                        null,
                        ErrorDetails(
                            code.name,
                            code.value.toString(),
                            false,
                            "flwssn=" + flowSsn,
                            arrayOf(logMessage)
                        ),
                        NetflixPlatformProvider.getGamePlaySessionId(),
                        NetflixPlatformProvider.getGameSdkType(),
                        null
                    )
                )
                Log.w(TAG, "Error " + code.name + ": " + logMessage)
            }
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse,
        ) {
            // Finishes whichever resource the HTTP error belongs to, so an error status on any
            // request ends the flow.
            super.onReceivedHttpError(view, request, errorResponse)
            val logMessage = "onReceivedHttpError code=" + errorResponse.statusCode
            val code = resolveLoadError()
            endRenderNavigationLevelSession(RenderCompletionReason.Failed)
            reportError(code, logMessage)
            setResult(resultCodeFor(code))
            finish()
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: android.webkit.SslErrorHandler?,
            error: SslError?,
        ) {
            // The default WebViewClient implementation cancels the load, and then the activity
            // ends with an error result.
            super.onReceivedSslError(view, handler, error)
            val logMessage = "onReceivedSslError code=" + error
            val code = resolveLoadError()
            endRenderNavigationLevelSession(RenderCompletionReason.Failed)
            reportError(code, logMessage)
            setResult(resultCodeFor(code))
            finish()
        }
    }
}
