/*
 * Runs a Compose sign-up screen that shows a link, keeps checking the user's profile, and returns
 * a result code to the caller. onCreate starts one coroutine that turns view-model events into
 * finish or link-open actions. It then sets the screen content and starts a second coroutine that
 * refreshes the profile while the activity is resumed. Service agents, the auth repository and the
 * copy-link extra are resolved lazily and passed to the view model through a custom factory. The
 * companion builds the launching intent and defines the extra key and the custom result codes.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.netflix.cl.model.AppView
import com.netflix.reporting.MetricReporter as MetricsHelper
import com.netflix.reporting.ProvideMetricReporter as ProvideMetricsHelper
import com.netflix.design.theme.ProvideTheme as HawkinsTheme
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SignUpCopyUrlActivity : SdkBaseActivity() {
    override fun getUiScreen(): AppView =
        AppView.finishSignUp
    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.SignUpCopyUrlActivity
    override fun getNetflixActivityResult(): NetflixActivityResult =
        NetflixActivityResult.EndUiFlow

    private val metricsHelper: MetricsHelper by lazy { createMetricsHelper(this) }
    /**
     * Null when the platform or its service provider is absent, and callers fall back in that
     * case.
     */
    private val sdkConfig: SdkConfigAgent? by lazy { findSdkConfig() }
    private val sdkAuthRepository by lazy { SdkAuthRepository() }
    private val userAgent: UserAgent? by lazy { findUserAgent() }

    /**
     * The factory runs on first access, which is the event collection in onCreate, so the lazy
     * fields and copyLink are read then, once the intent is available.
     */
    private val viewModel: SignUpCopyUrlViewModel by viewModels { viewModelFactory() }

    private fun viewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SignUpCopyUrlViewModel(
                    app = application,
                    sdkAuthRepository = sdkAuthRepository,
                    userAgent = userAgent,
                    sdkConfig = sdkConfig,
                    copyLink = copyLink
                ) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collects for as long as lifecycleScope lives, so events are handled even while paused;
        // every event except OpenLink finishes the activity with a result.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    Event.MemberRegistered -> handleMemberRegistered()
                    Event.DoItLaterClick -> handleDismiss()
                    is Event.OpenLink -> openLink(event.url)
                    Event.SignOutClick -> handleSignOut()
                }
            }
        }
        setContent {
            ProvideMetricsHelper(metricsHelper) {
                HawkinsTheme {
                    Scaffold(containerColor = Color.Transparent) { innerPadding ->
                        SignUpCopyUrlScreen(
                            values = innerPadding,
                            model = viewModel
                        )
                    }
                }
            }
        }
        lifecycleScope.launch {
            // The block restarts on every resume and is cancelled on pause, so polling stops while
            // the screen is not in front and begins again with an immediate refresh.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!isActive) return@repeatOnLifecycle
                viewModel.refreshProfile() // Refresh immediately after resuming
                while (true) {
                    Log.d("nf_copy_url", "Refreshed profile")
                    // Waits the configured rate in seconds, so a rate of 30 gives a 30 second
                    // pause; if the config agent or its rate is null, DEFAULT_REFRESH_DELAY is
                    // used.
                    delay(sdkConfig?.signupAccountRefreshRate?.toDuration(DurationUnit.SECONDS) ?: DEFAULT_REFRESH_DELAY)
                    if (!isActive) return@repeatOnLifecycle
                    viewModel.refreshProfile() // Repeatedly refresh every delay
                }
            }
        }
    }

    /**
     * Leaving early still counts as success when the view model reports a free trial or a
     * membership; otherwise the caller receives RESULT_DISMISSED.
     */
    private fun handleDismiss() {
        if (viewModel.isFreeTrial || viewModel.isMember) {
            setResult(RESULT_OK)
            finish()
        } else {
            setResult(RESULT_DISMISSED)
            finish()
        }
    }

    private fun handleMemberRegistered() {
        setResult(RESULT_OK)
        finish()
    }

    private fun handleSignOut() {
        setResult(RESULT_SIGN_OUT_REQUESTED)
        finish()
    }

    /**
     * ACTION_VIEW lets the system choose which app handles the URL.
     */
    private fun openLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    /**
     * Null when the launching intent carried no copy-link extra, and the view model then receives
     * that null.
     */
    val copyLink: CopyLinkData? by lazy { intent.getParcelableExtra(EXTRA_COPY_LINK_DATA) }

    /**
     * Returns null if the platform property or its service provider is missing; if a provider
     * exists but has no config agent, requireNotNull throws instead of returning null.
     */
    private fun findSdkConfig(): SdkConfigAgent? {
        return NetflixPlatformProvider
            .netflixPlatformProperty
            ?.serviceProvider()
            ?.let { sp ->
                requireNotNull(sp.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
            }
    }

    private fun findUserAgent(): UserAgent? {
        return NetflixPlatformProvider
            .netflixPlatformProperty
            ?.serviceProvider()
            ?.let { sp ->
                requireNotNull(sp.getAgent(UserAgent::class.java)) as UserAgent
            }
    }

    private fun createMetricsHelper(activity: SignUpCopyUrlActivity): MetricsHelper {
        return MetricsHelper.create(activity)
    }

    companion object {
        /**
         * Builds the intent for this screen without starting it; the caller's session key goes
         * through the generator before it is attached, and copyLink is stored under the key that
         * the copyLink property reads back.
         */
        fun startActivityIntent(
            context: Activity,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
            copyLink: CopyLinkData?,
        ): Intent {
            val intent = Intent(context, SignUpCopyUrlActivity::class.java)
            if (newTask) {
                // setFlags replaces any flags already on the intent rather than adding to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate(netflixActivitySessionKey)
            )
            intent.putExtra(EXTRA_COPY_LINK_DATA, copyLink)
            return intent
        }

        const val EXTRA_COPY_LINK_DATA = "extra:copy_link_data"
        /**
         * With RESULT_FIRST_USER equal to 1, sign-out is 10 and dismiss is 11, so both stay clear
         * of RESULT_OK and RESULT_CANCELED.
         */
        const val RESULT_SIGN_OUT_REQUESTED = Activity.RESULT_FIRST_USER + 9
        const val RESULT_DISMISSED = Activity.RESULT_FIRST_USER + 10
    }
}
