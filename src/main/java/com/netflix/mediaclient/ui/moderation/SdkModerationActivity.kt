/*
 * Shows a moderation message full screen and routes the player's choices back through the
 * activity. The message arrives as an intent extra, in onCreate and again in onNewIntent. It is
 * passed into a ModerationViewModel that is built with this activity as its action handler. The
 * view model then calls back into the toast, guidelines and dismiss overrides, and it also handles
 * back presses. The Compose tree reads the same view model, so onCreate must set viewModel before
 * the content is composed or any method that reads it runs.
 */
package com.netflix.mediaclient.ui.moderation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.compose.ComposeEnvironment
import com.netflix.compose.ProvideComposeEnvironment
import com.netflix.design.theme.ProvideTheme
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagHolder
import com.netflix.mediaclient.service.PlatformClientContextProvider
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.ContextUrlParams
import com.netflix.mediaclient.util.UrlBuilder

/**
 * Full screen activity that shows a moderation message to the player.
 *
 * The message travels in the launch intent as a parcelable [ModerationMessage] extra. When a new
 * intent arrives, [onNewIntent] reads the new message and pushes it into the view model instead of
 * recreating the activity.
 */
class SdkModerationActivity : SdkBaseActivity(), ModerationActionHandler {

    private lateinit var viewModel: ModerationViewModel
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Built lazily, on the first composition that reads it, so it is created from the activity
     * once the activity is fully set up.
     */
    private val metrics: ComposeEnvironment by lazy { createMetrics() }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.SdkModerationActivity

    override fun checkPlayerAccess() {
        doCheckAuth()
    }

    override fun showToast(messageResId: Int) {
        Toast.makeText(this, resources.getText(messageResId), Toast.LENGTH_LONG).show()
    }

    /**
     * The platform client context is optional. When it is missing, composite is passed as null to
     * the URL builder.
     */
    override fun showCommunityGuidelines(playerId: String?) {
        val url = UrlBuilder.build(
            "https://help.netflix.com/legal/gamescommunityguidelines",
            composite = PlatformClientContextProvider.getPlatformClientContext()?.toUrlParameter(),
            context = ContextUrlParams.from(this)
        )
        // A new session key is generated for each opening of the guidelines page.
        ExternalLinkActivity.startActivity(
            this,
            url,
            playerId,
            AppView.communityGuideline,
            NetflixActivitySessionKeyGenerator.generate("openCommunityGuidelines")
        )
    }

    /**
     * Passing true sends the whole task to the background and keeps this activity alive. Passing
     * false destroys the activity.
     */
    override fun dismiss(moveTaskToBack: Boolean) {
        if (moveTaskToBack) {
            moveTaskToBack(true)
        } else {
            finish()
        }
    }

    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    override fun getUiScreen(): AppView {
        // This reads the lateinit viewModel, so it throws if it is called before onCreate has
        // assigned it.
        return viewModel.parentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.write(logTag, "onCreate called")
        super.onCreate(savedInstanceState)

        // On API 33 and later, the typed overload is used. Older versions only have the deprecated
        // untyped call.
        val moderationMessage: ModerationMessage? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "moderation_message",
                    ModerationMessage::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("moderation_message")
            }

        // With no message, the activity closes before any view model or back callback exists.
        if (moderationMessage == null) {
            finish()
            return
        }

        // The user agent is only looked up when the platform and its agent registry are available.
        val provider = NetflixPlatformProvider.netflixPlatformProperty
        val context = provider?.agentRegistry
        val userAgent: UserAgent? = if (context != null) {
            // requireNotNull throws IllegalArgumentException when the registry has no UserAgent.
            requireNotNull(context.getAgent(UserAgent::class.java)) as UserAgent
        } else {
            null
        }

        val moderation = PreferenceUtils.getStringPref(
            application,
            "netflixGameLogoUrlForDiscoveryMenu",
            null
        )
        // ViewModelProvider returns the existing instance after a configuration change, so these
        // factory arguments only take effect the first time.
        viewModel = ViewModelProvider(
            this,
            ModerationViewModelFactory(
                moderationMessage,
                userAgent,
                ModerationCLImpl(),
                this,
                moderation
            )
        ).get(ModerationViewModel::class.java)

        // The callback starts enabled, so every back press goes to the view model instead of
        // closing the activity by default.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleBackPressed()
            }
        }
        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        backPressedCallback = backCallback

        setContent { ModerationRoot() }
    }

    override fun onNewIntent(intent: Intent) {
        Log.write(logTag, "onNewIntent called")
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent return the newest message, not
        // the launch one.
        setIntent(intent)

        val newMessage: ModerationMessage? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "moderation_message",
                    ModerationMessage::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("moderation_message")
            }
        if (newMessage == null) {
            finish()
            return
        }
        // The existing view model and composition are reused, and only the message is swapped.
        viewModel.message = newMessage
        // The callback is enabled again, so back presses for the new message reach the view model
        // even if it had been turned off.
        backPressedCallback?.isEnabled = true
    }

    @Composable
    private fun ModerationRoot() {
        // The wrappers nest in this order: environment, theme, surface, SDK background and then
        // the moderation screen.
        ProvideComposeEnvironment(metrics) { ThemeHost() }
    }

    @Composable
    private fun ThemeHost() {
        ProvideTheme { _ -> ModerationSurface() }
    }

    @Composable
    private fun ModerationSurface() {
        Surface { BackgroundContainer() }
    }

    @Composable
    private fun BackgroundContainer() {
        NetflixContainerWithSDKBackground { ModerationScreenContent() }
    }

    @Composable
    private fun ModerationScreenContent() {
        ModerationScreen(viewModel)
    }

    private fun createMetrics(): ComposeEnvironment {
        return ComposeEnvironment.from(this)
    }

    companion object : LogTagHolder("SdkModerationActivity") {
        /** Starts [SdkModerationActivity] with the provided moderation message. */
        fun startSdkModerationActivity(
            context: Context,
            netflixActivitySessionKey: String,
            message: ModerationMessage
        ) {
            Log.write(logTag, "Start SdkModerationActivity")
            // NEW_TASK allows starting from a non-activity context. CLEAR_TOP removes activities
            // above an existing instance in its task.
            val intent = Intent(context, SdkModerationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // The session key is added to the same intent that carries the message, before the
            // start call.
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            intent.putExtra("moderation_message", message)
            context.startActivity(intent)
        }
    }
}
