/*
 * Shows an informational sign-up screen built with Compose and always hands RESULT_OK back to the
 * caller, whether the user taps OK or presses back. Callers build the launch intent with
 * startActivityIntent, which stores a generated session key and a full-screen flag; onCreate reads
 * that flag back before it installs the back handler and the content. The content tree wraps the
 * shared screen composable in an activity environment and a theme, and passes it two callbacks. OK
 * logs a navigate session and then finishes, while help opens an external link activity.
 */
package com.netflix.mediaclient.ui.sign_up

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.enterFullScreen
import com.netflix.design.theme.ProvideTheme

class SignUpInfoActivity : SdkBaseActivity() {

    override fun getUiScreen(): AppView = AppView.signUpOrCheckAccount

    /**
     * Built on first access, which happens when Content composes, so one instance is created per
     * activity and reused across recompositions.
     */
    private val metric by lazy { createMetric() }

    /**
     * Kept as fields so the same lambda instances reach the screen on every recomposition.
     */
    private val onOkClick: () -> Unit = { finishWithOk() }
    private val onHelpClick: () -> Unit = { openHelp() }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.SignUpInfoActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as false, so full-screen mode only applies when the launcher asked
        // for it.
        if (hasFullScreenExtra(intent)) {
            enterFullScreen(this)
        }
        // Back ends the flow with RESULT_OK just as OK does, but unlike finishWithOk it logs no
        // navigate session; registering with this activity as lifecycle owner drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_OK)
                finish()
            }
        })
        setContent { Content() }
    }

    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    private fun createMetric(): ActivityEnvironment {
        return ActivityEnvironment.from(this)
    }

    private fun openHelp() {
        ExternalLinkActivity.startActivity(
            this,
            "https://www.help-center.example/help?netflixsource=android",
            null,
            AppView.help,
            NetflixActivitySessionKeyGenerator.generate("openHelp")
        )
    }

    private fun finishWithOk() {
        // The session is started and ended at once, so it records a single navigate event from the
        // OK button to this screen before the result is set.
        val command = Navigate(AppView.okButton, AppView.signUpOrCheckAccount, null, null)
        val session = Logger.startSession(command)
        Logger.endSession(session)
        setResult(RESULT_OK)
        finish()
    }

    @Composable
    private fun Content() {
        ProvideActivityEnvironment(metric) { ScreenWithTheme() }
    }

    @Composable
    private fun ScreenWithTheme() {
        ProvideTheme { theme -> ThemedSurface(theme) }
    }

    @Composable
    private fun ThemedSurface(theme: Theme) {
        // Transparent, so the dialog card drawn inside is the only part of the screen that paints
        // a background.
        Surface(
            color = Color.Transparent
        ) {
            SignUpInfoScreen(
                onOkClick = onOkClick,
                onHelpClick = onHelpClick
            )
        }
    }

    companion object {
        /**
         * The key must match the one written in startActivityIntent, or full-screen mode silently
         * stays off.
         */
        private fun hasFullScreenExtra(intent: Intent): Boolean {
            return intent.getBooleanExtra("extra_full_screen", false)
        }

        fun startActivity(
            context: Context,
            fullScreen: Boolean = false,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ) {
            context.startActivity(startActivityIntent(context, fullScreen, newTask, netflixActivitySessionKey))
        }

        fun startActivityIntent(
            context: Context,
            fullScreen: Boolean = false,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ): Intent {
            // When newTask is false the flags are left untouched; when true they are replaced
            // outright, not combined, which is needed when starting from a non-activity context.
            return Intent(context, SignUpInfoActivity::class.java).also { intent ->
                if (newTask) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // The caller's key is passed through generate rather than stored unchanged.
                NetflixActivity.addNetflixActivitySessionKey(intent, NetflixActivitySessionKeyGenerator.generate(netflixActivitySessionKey))
                intent.putExtra("extra_full_screen", fullScreen)
            }
        }
    }
}
