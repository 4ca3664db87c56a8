/*
 * Shows one of several social screens in a single shared webview, picked by the launching intent.
 * The companion launchers build intents carrying the screen type, an optional player id and a
 * background flag. onCreate takes the shared webview instance and points its context wrapper at
 * this activity. It then moves the webview into this activity's container and collects the view
 * model's WebViewEvent stream on the main thread to toggle loading state, show dialogs, record
 * tracking, reset or finish. finish and onDestroy detach the webview again, onDestroy restores the
 * application context, and the tracker session opened in onCreate is either handed over on error
 * 8001 or closed in finish.
 */
package com.netflix.games.social.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.tracking.SessionTracker
import com.netflix.games.social.tracking.SessionTrackerImpl
import com.netflix.games.social.ui.viewmodel.SocialWebViewModel
import com.netflix.games.social.ui.viewmodel.SocialWebViewModelFactory
import com.netflix.games.social.ui.viewmodel.WebViewErrorType
import com.netflix.games.social.ui.viewmodel.WebViewEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagProvider
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.setSDKBackground
import com.netflix.mediaclient.ui.web_view.SocialWebChromeClient
import com.netflix.mediaclient.util.SdkUiUtils
import com.netflix.mediaclient.util.text.MessageTemplate

import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import androidx.core.util.TypedValueCompat

/**
 * Activity hosting the shared social webview.
 */
class SocialWebViewActivity : SdkBaseActivity() {

    // Scope for collecting webview events and running alert actions.
    private val scope: CoroutineScope = kotlinx.coroutines.MainScope()

    /**
     * Opens the pending session, records every alert and error code, and later takes the pending
     * session via setSession or closeSession.
     */
    private val sessionTracker: SessionTracker = SessionTrackerImpl()

    /**
     * Built in onCreate around the shared webview controller; its webViewEvents flow drives all UI
     * changes below.
     */
    private lateinit var viewModel: SocialWebViewModel

    /**
     * The shared instance from SocialWebView.getInstance; it is cast to SocialWebView wherever
     * Android view calls are needed.
     */
    private lateinit var webView: SocialWebViewController
    /**
     * Read once from the intent in onCreate and used to pick transition animations both on entry
     * and in finish.
     */
    private var displayBackground : Boolean = false
    private lateinit var webViewContainer : FrameLayout

    // This is the container of this activity
    private lateinit var contentView : ViewGroup

    private lateinit var loadingView : ProgressBar

    /**
     * Stays true until the first Ready or Failed event, so endRenderNavigationLevelSession runs at
     * most once per activity instance.
     */
    private var resetPending : Boolean = true

    /**
     * Set in onCreate and nulled by whichever of the error-8001 handoff or finish uses it first,
     * so the session is never both handed over and closed.
     */
    private var pendingSession : Session? = null

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.SocialWebViewActivity

    companion object Launcher : LogTagProvider("nf_SocialWebviewActivity") {

        /**
         * Throws IllegalArgumentException only when requirePlayerId is true and playerId is null;
         * the extras it writes are read back by onCreate and handleIntent under the same keys.
         */
        private fun createIntent(
            context: Context,
            socialView: SocialViewType,
            playerId: String? = null,
            requirePlayerId: Boolean = false,
            displayBackground: Boolean = false
        ): Intent {
            if (requirePlayerId && playerId == null) {
                throw IllegalArgumentException("Player ID is missing!")
            }
            return Intent(context, SocialWebViewActivity::class.java).apply {
                putExtra("extra_display_background", displayBackground)
                putExtra("extra_social_view", socialView)
                // The player id extra is left out when null, so handleIntent then reads null and
                // passes it on as is.
                playerId?.let { putExtra("extra_player_id", it) }
                NetflixActivity.addNetflixActivitySessionKey(
                    this,
                    NetflixActivitySessionKeyGenerator.generate("friendsActivity"))
            }
        }

        /**
         * Opens the blocked players list with the background shown; no player id and no extra
         * flags.
         */
        fun showBlockedPlayers(
            context: Context
        ){
            context.startActivity(
                createIntent(
                    context = context,
                    socialView = SocialViewType.BLOCKED_PLAYERS,
                    displayBackground = true))
        }

        /**
         * Requires a player id and starts in a new task without the background.
         */
        fun reportPlayer(
            context: Context,
            playerId: String
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    socialView = SocialViewType.REPORT_PLAYER,
                    playerId = playerId,
                    requirePlayerId = true
                ).apply {
                    // Assignment replaces the whole flag set rather than adding one flag.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
        }

        /**
         * Opens privacy settings with the background shown.
         */
        fun showPrivacySettings(
            context: Context
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    socialView = SocialViewType.PRIVACY_SETTINGS,
                    displayBackground = true))
        }

        /**
         * Same launch shape as reportPlayer, but for the player action screen.
         */
        fun playerAction(
            context: Context,
            playerId: String
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    socialView = SocialViewType.PLAYER_ACTION,
                    playerId = playerId,
                    requirePlayerId = true
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
        }

        /**
         * Opens the friends list with the background shown.
         */
        fun showFriendsList(
            context: Context
        ){
            context.startActivity(
                createIntent(
                    context = context,
                    socialView = SocialViewType.FRIENDS_LIST,
                    displayBackground = true))
        }

        /**
         * Same launch shape as reportPlayer, but for the block player screen.
         */
        fun blockPlayer(
            context: Context,
            playerId: String
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    socialView = SocialViewType.BLOCK_PLAYER,
                    playerId = playerId,
                    requirePlayerId = true
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
        }
    }

    /**
     * super.finish runs first, then the tracker session is closed only if it was not already
     * handed over through the error-8001 path.
     */
    override fun finish() {
        super.finish()
        pendingSession?.let {
            sessionTracker.closeSession(it)
            pendingSession = null
        }
        // Detaches the shared webview so the next activity that takes the instance can add it to
        // its own container.
        webViewContainer.removeView(webView as SocialWebView)
        if (displayBackground) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * finish already picked animations, and the later call here replaces them, so this path always
     * fades even when displayBackground is false.
     */
    private fun finishWithFade() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the webview is not READY the callback disables itself for good and re-dispatches,
        // so the default back handling runs; when READY, back navigates inside the webview
        // instead.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.d(logTag, "handleOnBackPressed")
                    if (webView.state.value != WebViewState.READY) {
                        // if WebView is not ready, perform default behaviour.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    } else {
                        webView.goBack()
                    }
                }
            })
        SdkUiUtils.prepareActivity(this)
        setContentView(R.layout.social_webview_container_activity)
        // The non-null assertions make a missing view in the inflated layout fail here with an
        // exception.
        contentView = findViewById<ViewGroup>(android.R.id.content)!!
        webViewContainer = findViewById<FrameLayout>(R.id.webview_container)!!
        loadingView = findViewById<ProgressBar>(R.id.loading_view)!!

        displayBackground = intent.getBooleanExtra("extra_display_background", false)
        if (displayBackground) {
            setSDKBackground(this)
            overridePendingTransition(R.anim.fade_in, 0)
        } else {
            overridePendingTransition(0, 0)
        }

        // Opened before any event can arrive, so the error-8001 handoff and finish always see it.
        pendingSession = sessionTracker.createSession()

        // Points the wrapper's base context at this activity while attached; onDestroy swaps it
        // back to the application context.
        val instance = SocialWebView.getInstance(this)
        (instance.context as MutableContextWrapper).baseContext = this
        webView = instance
        // The factory receives the controller, so the view model and this activity act on the same
        // shared webview.
        viewModel = ViewModelProvider(
            this,
            SocialWebViewModelFactory(webView))[SocialWebViewModel::class.java]
        // Detaching first keeps addView below from failing on a view that already has a parent.
        val socialWebView = webView as SocialWebView
        (socialWebView.parent as? ViewGroup)?.let {
            // The shared webview may still be attached to a previous container.
            it.removeView(socialWebView)
            Log.d(logTag,"Removed singleton webview from previous parent before adding it")
        }
        socialWebView.id = R.id.social_webview
        // Kept invisible until a Loaded or Ready event, with the spinner shown meanwhile.
        socialWebView.visibility = View.INVISIBLE
        webViewContainer.addView(socialWebView)
        // Transparent so the background set by setSDKBackground shows through the page.
        socialWebView.setBackgroundColor(Color.TRANSPARENT)
        SdkUiUtils.prepareWebSettings(socialWebView.settings)
        // Every insets dispatch pushes fresh safe-area values into the page through applyInsets.
        ViewCompat.setOnApplyWindowInsetsListener(webView as SocialWebView) { view, insets ->
            applyInsets(view, insets)
        }

        // Collection runs until onDestroy cancels the scope, so no event is handled after that.
        scope.launch {
            viewModel.webViewEvents.collect { event ->
                Log.d(logTag,"webViewEvents: $event")
                when (event) {
                    WebViewEvent.Loading -> {
                        loadingView.visibility = View.VISIBLE
                        (webView as SocialWebView).visibility = View.INVISIBLE
                    }
                    WebViewEvent.Loaded -> {
                        loadingView.visibility = View.GONE
                        (webView as SocialWebView).visibility = View.VISIBLE
                    }
                    // Shows the page and, on the first Ready only, ends the render session as a
                    // success.
                    WebViewEvent.Ready -> {
                        loadingView.visibility = View.GONE
                        (webView as SocialWebView).visibility = View.VISIBLE
                        if (resetPending) {
                            resetPending = false
                            endRenderNavigationLevelSession(
                                RenderCompletionReason.Success
                            )
                        }
                    }
                    WebViewEvent.Finished -> {
                        finishWithFade()
                    }
                    // Only ends the render session as failed; spinner and webview visibility are
                    // left as they were.
                    WebViewEvent.Failed -> {
                        if (resetPending) {
                            resetPending = false
                            endRenderNavigationLevelSession(RenderCompletionReason.Failed)
                        }
                    }
                    WebViewEvent.Closed -> {
                        sendFinishNetflixActivitiesBroadcast()
                    }
                    is WebViewEvent.Alert -> {
                        loadingView.visibility = View.GONE

                        showDialog(
                            event.alert.contentTitle,
                            event.alert.contentDescription,
                            event.alert.primaryButtonText,
                            { scope.launch { webView.showAlert(event.alert, event.alert.primaryButtonType) } },
                            event.alert.secondaryButtonText,
                            { event.alert.secondaryButtonType?.let { scope.launch { webView.showAlert(event.alert, it) } } }
                        )
                        sessionTracker.recordAlert(event.alert)
                    }
                    // Resets without clearing the cache and, by the default finishActivity,
                    // finishes; skipped when the activity is already finishing or destroyed.
                    WebViewEvent.NavigatedHome -> {
                        if (isFinishing || isDestroyed) {
                            Log.d(logTag,"webViewEvents: ResetWebView - state valid, do nothing")
                        } else {
                            Log.d(logTag,"webViewEvents: ResetWebView - navigated home, resetting webview")
                            resetWebView(clearCache = false, reason = SessionTrackerImpl.ResetReason.NAVIGATED_HOME)
                        }
                    }
                    is WebViewEvent.Error -> {
                        // Every error hides the spinner and shows a dialog chosen by type; the
                        // code is shown as NGP-2-<code> through buildErrorMessage.
                        loadingView.visibility = View.GONE

                        when (event.type) {
                            WebViewErrorType.BRIDGE -> {
                                showDialog(
                                    getString(R.string.error_login_failure_unknown_title),
                                    buildErrorMessage(R.string.error_try_again_later, event.errorCode),
                                    getString(R.string.label_ok),
                                    {
                                        // Bridge errors pass their code on to reset, not forced,
                                        // and the default finishActivity closes this activity.
                                        resetWebView(force = false,
                                            errorCode = event.errorCode,
                                            reason = SessionTrackerImpl.ResetReason.DIALOG_ERROR_BRIDGE)
                                    }
                                )
                            }
                            // Init errors reset without an error code, then finish.
                            WebViewErrorType.INIT -> {
                                showDialog(
                                    getString(R.string.error_login_failure_unknown_title),
                                    buildErrorMessage(R.string.error_login_failure_unknown_message, event.errorCode),
                                    getString(R.string.label_ok),
                                    { resetWebView(force = false, reason = SessionTrackerImpl.ResetReason.DIALOG_ERROR_INIT) }
                                )
                            }
                            // Network errors only close the activity, with no reset.
                            WebViewErrorType.NETWORK -> {
                                showDialog(
                                    getString(R.string.error_no_network_title),
                                    buildErrorMessage(R.string.error_no_network_message, event.errorCode),
                                    getString(R.string.label_ok),
                                    { finishWithFade() }
                                )
                            }
                        }
                        // For this one code the pending session goes to setSession and is nulled,
                        // so finish will not close it.
                        if (event.errorCode == 8001) {
                            pendingSession?.let {
                                sessionTracker.setSession(it)
                                pendingSession = null
                            }
                        }
                        // Every error code is recorded, whichever dialog was shown.
                        sessionTracker.recordError(event.errorCode)
                    }
                }
            }
        }

        // Runs after the event collector is launched, so events raised by loading the view are
        // already observed.
        if (intent == null) {
            Log.e("SdkBaseActivity", "Started with no intent! It should no happen!")
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            return
        } else {
            handleIntent(intent)
        }
    }

    /**
     * Restores the application context so the shared webview no longer wraps this activity, then
     * cancels the scope to stop event collection and pending alert actions.
     */
    override fun onDestroy() {
        ((webView as SocialWebView).context as MutableContextWrapper).baseContext = applicationContext
        webViewContainer.removeView(webView as SocialWebView)
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Loads the new screen into the same webview; displayBackground and the tracker session from
     * onCreate are not re-read or renewed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("SdkBaseActivity", "Received new intent when UI is visible")
        handleIntent(intent)
    }

    override fun getNetflixActivityResult(): NetflixActivityResult {
        // Reports the end of the UI flow to the base activity.
        return NetflixActivityResult.EndUiFlow
    }

    /**
     * Names the webview screen for AppView-based tracking.
     */
    override fun getUiScreen(): AppView {
        return AppView.webView
    }

    override fun onStart() {
        super.onStart()

        // A webview left in ERROR is force-reset on each start but the activity stays open, and
        // the game session id is pushed on every start.
        if (webView.state.value == WebViewState.ERROR) {
            Log.w(logTag, "Bridge is in error state, calling resetWebView")
            resetWebView(
                finishActivity = false,
                force = true,
                reason = SessionTrackerImpl.ResetReason.ON_START_BRIDGE_IN_ERROR_STATE)
        }
        webView.setGameSessionId(NetflixPlatformProvider.getGamePlaySessionId());
    }

    /**
     * Combines system bars, display cutout and keyboard insets, converts each side to dp and
     * returns the insets unchanged; for example a 96 px top inset at density 3.0 becomes 32.0px in
     * the script.
     */
    private fun applyInsets(view: View, insets: WindowInsetsCompat) : WindowInsetsCompat {
        val barInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout() or
                    WindowInsetsCompat.Type.ime()
        )

        val displayMetrics = (webView as SocialWebView).context.resources.displayMetrics
        // Sets four CSS custom properties on the root element that the page can read as safe-area
        // padding.
        val script = """
            document.documentElement.style.setProperty('--android-safe-area-inset-top', '${TypedValueCompat.pxToDp(barInsets.top.toFloat(), displayMetrics)}px');
            document.documentElement.style.setProperty('--android-safe-area-inset-right', '${TypedValueCompat.pxToDp(barInsets.right.toFloat(), displayMetrics)}px');
            document.documentElement.style.setProperty('--android-safe-area-inset-bottom', '${TypedValueCompat.pxToDp(barInsets.bottom.toFloat(), displayMetrics)}px');
            document.documentElement.style.setProperty('--android-safe-area-inset-left', '${TypedValueCompat.pxToDp(barInsets.left.toFloat(), displayMetrics)}px');
            """

        (webView as SocialWebView).evaluateJavascript(script, null)

        return insets
    }

    /**
     * onCancel is wrapped only when non-null, so a null secondary action stays null; the final
     * false is passed on to displayServiceAgentDialog as is.
     */
    private fun showDialog(
        title: String,
        message: String,
        okLabel: String,
        onOk: () -> Unit,
        cancelLabel: String? = null,
        onCancel: (() -> Unit)? = null,
    ) {
        displayServiceAgentDialog(
            title,
            message,
            okLabel, {
                onOk()
            },
            cancelLabel, onCancel?.let { { it() } },
            false)
    }

    private fun handleIntent(intent: Intent) {
        // A missing or non-SocialViewType extra makes this a no-op, leaving whatever the webview
        // shows.
        val socialView = intent.getSerializableExtra("extra_social_view") as? SocialViewType
        if (socialView != null) {
            val playerId = intent.getStringExtra("extra_player_id")
            loadSocialView(socialView, playerId)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "NewApi")
    private fun loadSocialView(socialView: SocialViewType, playerId: String?) {
        // Each load installs a new chrome client and touch listener before asking the view model
        // to load.
        Log.d(logTag, "loadView $socialView with playerID $playerId")
        (webView as SocialWebView).webChromeClient = SocialWebChromeClient()
        (webView as SocialWebView).setOnTouchListener(View.OnTouchListener { view, event ->
            return@OnTouchListener handleTouch(view, event)
        })
        viewModel.loadView(socialView, playerId)
    }

    /**
     * Appends the formatted error-code label on a new line; for example code 8001 fills the
     * template's errorCode with NGP-2-8001.
     */
    private fun buildErrorMessage(messageRes: Int, errorCode: Int): String {
        var message = getString(messageRes)
        message += "\n${MessageTemplate
            .from(getString(R.string.label_error_code))
            .put("errorCode", "NGP-2-${errorCode}")
            .format()}"
        return message
    }

    /**
     * Defaults clear the cache and finish with a fade; finishActivity false keeps the activity
     * open, as onStart uses it.
     */
    private fun resetWebView(
        clearCache: Boolean = true,
        finishActivity: Boolean = true,
        errorCode: Int? = null,
        force: Boolean = false,
        reason: SessionTrackerImpl.ResetReason
    ) {
        webView.reset(clearCache, reason, force, errorCode)
        if (finishActivity) {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Always returns false, so the webview still gets every touch; it only requests focus on press
     * or release when the view lacks it.
     */
    private fun handleTouch(view: View, event: MotionEvent) : Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            // Request focus for the touched view on press or release.
            if (!view.hasFocus()) {
                view.requestFocus()
            }
        }
        return false
    }
}
