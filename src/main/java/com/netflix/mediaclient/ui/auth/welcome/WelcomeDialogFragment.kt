/*
 * Builds the landing welcome dialog and shows one of three Compose screens: registration, kids, or
 * plain welcome. onCreate and onCreateDialog read the lazy kids-mode flag to make the window
 * frameless, fullscreen and edge to edge. onCreateView then gets the activity-scoped auth view
 * model (plus the kids view model in kids mode), copies the registration flag, logs that the
 * screen was shown, and returns a ComposeView. The composable wraps the chosen screen in
 * environment, metric reporter and theme providers. Click handlers log an event, hand the action
 * to the shared auth view model, and, except for privacy, dismiss the dialog.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.netflix.reporting.MetricReporter
import com.netflix.reporting.ProvideMetricReporter
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.design.theme.ProvideTheme as AppTheme
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeLoggerImpl
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModel
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.kids.KidsConfig
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationMetrics
import com.netflix.nfgsdk.internal.qoe.api.QoeApi
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeUi

/**
 * Welcome dialog shown on the landing screen.
 * Shows the registration UI, the kids UI or the plain welcome UI.
 */
class WelcomeDialogFragment : NetflixDialogFragment() {

    /**
     * Set in onCreateView from the activity's ViewModelProvider, so it is shared with others using
     * the same activity as owner; every click handler relies on it being set before the UI exists.
     */
    private lateinit var sdkAuthViewModel: SdkAuthViewModel
    /**
     * Initialized only in kids mode; reading it otherwise would throw, so only the kids branch of
     * WelcomeThemeContent touches it.
     */
    private lateinit var kidsWelcomeViewModel: KidsWelcomeViewModel
    /**
     * Copied from the auth view model in onCreateView; onViewCreated and the composable read it
     * afterwards, so it is false until then.
     */
    private var isRegistrationEnabled = false

    /**
     * Lazy because building it needs a context, which exists only once the fragment is attached.
     */
    private val kidsConfig by lazy { createKidsConfig() }
    /**
     * Evaluated once, first in onCreate, so the dialog keeps the same mode for the life of this
     * instance.
     */
    private val isKidsMode by lazy { isKidsModeEnabled() }
    private val metricReporter by lazy { createMetricReporter() }
    private val environment by lazy { ActivityEnvironment.from(requireActivity()) }
    private val kidsWelcomeLogger by lazy { createKidsWelcomeLogger() }

    companion object {
        const val TAG = "WelcomeDialogFragment_TAG"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kids mode switches to a frameless fullscreen style; setStyle must run here, before the
        // dialog is created, to take effect.
        if (isKidsMode) {
            // Set fullscreen style for Kids platform
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Transparent window background behind the dialog content
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Kids platform: fullscreen window drawn edge to edge
        if (isKidsMode) {
            // Makes the window fill the screen in both directions.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // With decor fitting off, the content draws behind the system bars.
            dialog.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
            // Ensure transparent background
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Get shared SdkAuthViewModel scoped to the activity
        val activity = requireActivity()
        val sdkAuthViewModelFactory = SdkAuthViewModelFactory(activity)
        // Activity scope means every caller using this activity as owner gets the same instance.
        sdkAuthViewModel = ViewModelProvider(activity, sdkAuthViewModelFactory)
            .get(SdkAuthViewModel::class.java)

        // Registration mode comes from the shared view model
        isRegistrationEnabled = sdkAuthViewModel.enableRegistration

        // Get KidsWelcomeViewModel only for Kids platform
        if (isKidsMode) {
            val kidsWelcomeViewModelFactory = KidsWelcomeViewModelFactory(activity)
            kidsWelcomeViewModel = ViewModelProvider(activity, kidsWelcomeViewModelFactory)
                .get(KidsWelcomeViewModel::class.java)
        }

        // Exactly one screen-shown event is recorded: the kids logger in kids mode, otherwise
        // landing-view metrics, tracked only when the QoE instance and its navigation metrics are
        // both present.
        if (isKidsMode) {
            kidsWelcomeLogger.onDialogShown(getActivity() as NetflixActivity)
        } else {
            // Create composite metrics for AppView.nmLanding
            QoeApi.getInstance()?.navigationMetrics()?.let { parentMetrics ->
                NavigationMetrics.trackScreen(
                    parentMetrics,
                    getActivity() as NetflixActivity,
                    AppView.nmLanding
                )
            }
        }

        // The Compose tree reads isRegistrationEnabled and isKidsMode when it composes, so both
        // must already be set above.
        return ComposeView(requireContext()).apply {
            setContent {
                WelcomeContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration mode uses a wider dialog
        if (isRegistrationEnabled) {
            // Registration takes priority over kids mode: with both on, the wider sizing applies
            // and the kids check below is skipped.
            setWidthPercent(95, 840)
            return
        }

        // Kids platform: No width constraints for full screen experience
        if (!isKidsMode) {
            // Plain welcome gets the narrower 360 value; kids mode keeps the fullscreen layout set
            // in onCreateDialog.
            setWidthPercent(95, 360)
        }
    }

    @Composable
    private fun WelcomeContent() {
        // Providers nest so the screens below can read the activity environment, the metric
        // reporter and the theme.
        ProvideActivityEnvironment(environment) {
            ProvideMetricReporter(metricReporter) {
                AppTheme { _ ->
                    WelcomeThemeContent()
                }
            }
        }
    }

    @Composable
    private fun WelcomeThemeContent() {
        // Branch order sets priority: registration first, then kids, then plain welcome.
        if (isRegistrationEnabled) {
            KrakenWelcomeLoginScreen(
                ::onTrialClick,
                ::onLoginClick,
                ::onPrivacyClick
            )
        } else if (isKidsMode) {
            val viewModel = kidsWelcomeViewModel
            // Collecting as state recomposes this branch each time the view model publishes a new
            // image-data value.
            val imageDataState by viewModel.kidsImageData.collectAsState()

            // Only a loaded result provides image data
            val kidsImageData = when (val data = imageDataState) {
                is Async.Success<KidsImageUrlData> -> data()
                is Async.Loading, is Async.Fail, Async.Uninitialized -> null
            }

            // primaryUrl stays null until the load reaches Success; while Loading or after Fail,
            // only the default billboard URL from the view model is passed.
            KidsWelcomeUi(
                onNextClick = { onNextButtonClick() },
                onPrivacyClick = { onKidsPrivacyClick() },
                primaryUrl = kidsImageData?.imageUrl,
                secondaryUrl = viewModel.getDefaultBillboardUrl(),
                onPlaybackChanged = { isServerImage -> onServerImageLoad(kidsImageData, isServerImage) }
            )
        } else {
            WelcomeUi(
                ::onLoginClick,
                ::onPrivacyClick
            )
        }
    }

    /**
     * Starting a Navigate session and ending it at once records one sign-in navigation from the
     * landing view before login is handed off and the dialog closes.
     */
    private fun onLoginClick() {
        Logger.endSession(
            Logger.startSession(
                Navigate(
                    AppView.signInButton,
                    AppView.nmLanding,
                    null,
                    null
                )
            )
        )
        sdkAuthViewModel.handleLogin()
        dismiss()
    }

    /**
     * Same pattern as login, recording a get-started navigation before the trial flow starts.
     */
    private fun onTrialClick() {
        Logger.endSession(
            Logger.startSession(
                Navigate(AppView.getStartedButton, AppView.nmLanding, null, null)
            )
        )
        sdkAuthViewModel.handleTrial()
        dismiss()
    }

    /**
     * Unlike login and trial, privacy leaves the dialog open.
     */
    private fun onPrivacyClick() {
        Logger.logEvent(Selected(AppView.privacyPolicy, AppView.nmLanding, CommandValue.SelectCommand, null))
        sdkAuthViewModel.handlePrivacy(null)
    }

    /**
     * Kids variant of privacy that logs through the kids logger instead of a Selected event.
     */
    private fun onKidsPrivacyClick() {
        kidsWelcomeLogger.onPrivacyClick()
        sdkAuthViewModel.handlePrivacy(null)
    }

    /**
     * The kids Next button leads into the same login path as the sign-in button, with its own
     * logging.
     */
    private fun onNextButtonClick() {
        val activity = getActivity()
        kidsWelcomeLogger.onNextButtonClick(activity as NetflixActivity)
        sdkAuthViewModel.handleLogin()
        dismiss()
    }

    /**
     * kidsData is null when the image has not loaded, in which case null tracking info is logged.
     */
    private fun onServerImageLoad(kidsData: KidsImageUrlData?, isServerImage: Boolean) {
        kidsWelcomeLogger.onServerImageLoad(isServerImage, kidsData?.trackingInfo)
    }

    private fun createKidsConfig(): KidsConfig {
        return KidsConfigImpl(requireContext())
    }

    private fun isKidsModeEnabled(): Boolean {
        return kidsConfig.isKidsModeEnabled
    }

    private fun createMetricReporter(): MetricReporter {
        return MetricReporter.from(requireActivity())
    }

    private fun createKidsWelcomeLogger(): KidsWelcomeLoggerImpl {
        return KidsWelcomeLoggerImpl(Logger)
    }
}
