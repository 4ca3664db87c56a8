/*
 * Runs the profile gate screen: it hosts the gate fragment and the profile PIN dialog, and turns
 * events from two view models into navigation, error dialogs and the activity result. Both view
 * models expose a navigateTo stream that is observed in onCreate, so every user outcome arrives
 * through handleEvent or handlePinEvent. When a profile is chosen, or the identity creation flow
 * is opened from the gate, promptForNotificationPermissionIfNecessary first asks for notification
 * permission where needed and only then finishes or navigates. Every finish reports RESULT_OK to
 * the caller, which started the gate with REQUEST_CODE.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.ErrorType
import com.netflix.fcm.ManifestFlags
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.cl.ErrorReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NotificationPermissionStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory
import com.netflix.mediaclient.util.CpuMetrics
import com.netflix.mediaclient.util.ErrorCodeFormatter
import com.netflix.nfgsdk.R
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.take

/**
 * Activity hosting the profile gate flow, including the profile PIN dialog.
 */
class ProfilesGateActivity : SdkBaseActivity() {

    // Viewmodels
    private lateinit var viewModel: ProfilesGateViewModel
    /**
     * Drives the PIN dialog; its events go to handlePinEvent, not handleEvent.
     */
    private lateinit var pinViewModel: ProfilePinViewModel

    // Loggers
    private val errorLogger = ErrorReporter(DefaultClLogger())
    /**
     * Identifies this screen to NetflixActivityStateManager.
     */
    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity

    /**
     * Gets the result for the activity.
     */
    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    /**
     * Also passed as the source screen when the identity creation activity is started.
     */
    override fun getUiScreen(): AppView = AppView.profilesGate

    /**
     * Assigned in onCreate; requestNotificationPermission reads it, so no permission request can
     * run before onCreate has set it.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is created up front, before any event can trigger a permission request.
        permissionLauncher = with(NotificationPermissionStateManager) { createPermissionRequestLauncher() }
        viewModel = ViewModelProvider(this, ProfilesGateViewModelFactory()).get(ProfilesGateViewModel::class.java)
        // Observing with this activity as owner means events are delivered only while the activity
        // is active.
        viewModel.navigateTo.observe(this) { event: ProfilesGateViewModel.Event -> handleEvent(event) }
        pinViewModel = ViewModelProvider(this, ProfilePinViewModelFactory()).get(ProfilePinViewModel::class.java)
        pinViewModel.navigateTo.observe(this) { event: ProfilePinViewModel.Event -> handlePinEvent(event) }
        setContentView(R.layout.profiles_gate_activity)
        // Only add the gate fragment on first creation; after recreation the fragment manager
        // restores it under the same tag, which the event handlers look up.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ProfilesGateFragment.newInstance(), "ProfilesGateFragment_TAG")
                .commit()
        }
        // Looks up SdkConfigAgent only when the platform is available; requireNotNull throws if
        // the registry has no such agent, and putMetric is skipped if any step yields null.
        NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()?.let {
            requireNotNull(it.getAgent(SdkConfigAgent::class.java)).getLatestDiff()
        }?.putMetric()
        // An enabled callback registered for this lifecycle consumes the back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is swallowed while the profile gate is shown
            }
        })
    }

    /**
     * Reloads profiles each time the gate comes to the foreground, e.g. after returning from
     * identity creation or from an error dialog.
     */
    override fun onResume() {
        viewModel.refreshProfilesList()
        super.onResume()
    }

    /**
     * Maps gate events to UI actions; the fragment is found by the tag used in onCreate, and a
     * missing fragment makes progress updates no-ops.
     */
    private fun handleEvent(event: ProfilesGateViewModel.Event) {
        when (event) {
            is ProfilesGateViewModel.Event.Close -> {
                finish()
            }

            is ProfilesGateViewModel.Event.ProfileSelected -> {
                // Finishing waits for the permission prompt, so the caller gets its result only
                // after the user has answered.
                promptForNotificationPermissionIfNecessary { finish() }
            }

            is ProfilesGateViewModel.Event.NavigateToHandleFlow -> {
                promptForNotificationPermissionIfNecessary { openIdentityCreation() }
            }

            is ProfilesGateViewModel.Event.ShowPinDialog -> {
                // Uses the tag that pinDialog() looks up later, so PIN events can reach this
                // dialog.
                ProfilePinDialogFragment.newInstance(event.profile.profileGuid).show(supportFragmentManager, "ProfilePinDialogFragment_TAG")
            }

            is ProfilesGateViewModel.Event.ShowLoading -> {
                (supportFragmentManager.findFragmentByTag("ProfilesGateFragment_TAG") as? ProfilesGateFragment)?.showProgress(true)
            }

            is ProfilesGateViewModel.Event.ShowError -> {
                // Progress is turned off before any dialog is shown, so the gate is interactive
                // again after an error.
                val gateFragment = (supportFragmentManager.findFragmentByTag("ProfilesGateFragment_TAG") as? ProfilesGateFragment)
                gateFragment?.showProgress(false)

                when (event.status.statusCode) {
                    // A profile switch authentication failure offers only one action, which logs
                    // out and kills the app; the message ends with the formatted error code.
                    StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR -> {
                        displayServiceAgentDialog(
                            getString(R.string.error_title_login_required),
                            getString(R.string.nflx_membership_changed_error) +
                                CpuMetrics.SEPARATOR +
                                getString(R.string.error_code, ErrorCodeFormatter.format(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR)),
                            getString(R.string.label_ok),
                            { logoutAndKill() },
                            false
                        )
                    }

                    // Maturity failure offers logout or a retry that reloads the profile list.
                    StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH -> {
                        displayServiceAgentDialog(
                            getString(R.string.error_maturity_rating_title),
                            getString(R.string.error_maturity_rating_message) + CpuMetrics.SEPARATOR + CpuMetrics.SEPARATOR +
                                getString(R.string.error_code, ErrorCodeFormatter.format(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH)),
                            getString(R.string.logout_confirmation_dialog_cta), { viewModel.logout() },
                            getString(R.string.error_cta_retry), { viewModel.refreshProfilesList() },
                            false
                        )
                    }

                    else -> {
                        // Other errors show the event's own message, or a generic switch-profile
                        // message when it is null, and retry by reloading profiles.
                        displayServiceAgentDialog(
                            event.localizedMessage ?: getString(R.string.nflx_switch_profile_error),
                            { viewModel.refreshProfilesList() },
                            true
                        )
                    }
                }
                // Runs after every error branch, so each error status is logged once whichever
                // dialog was shown.
                errorLogger.logStatus(ErrorType.identity, event.status)
            }
        }
    }

    /**
     * Handles outcomes of the PIN dialog; every branch that reaches the dialog tolerates it being
     * absent.
     */
    private fun handlePinEvent(event: ProfilePinViewModel.Event) {
        when (event) {
            is ProfilePinViewModel.Event.ProfileSelected -> {
                // The dialog is dismissed at once, while finishing may wait for the permission
                // prompt.
                pinDialog()?.dismiss()
                promptForNotificationPermissionIfNecessary { finish() }
            }
            is ProfilePinViewModel.Event.NavigateToHandleCreationFlow -> {
                // Identity creation is started first and the dialog dismissed after; this branch
                // does not go through the permission prompt.
                IdentityActivity.startIdentityCreationActivity(
                    this,
                    true,
                    getUiScreen(),
                    NetflixActivitySessionKeyGenerator.generate("openGameIdentity")
                )
                pinDialog()?.dismiss()
            }
            is ProfilePinViewModel.Event.ShowError -> {
                // The list is reloaded and the error status is handed to the dialog, which stays
                // open.
                viewModel.refreshProfilesList()
                pinDialog()?.handlePinError(event.status)
            }
            is ProfilePinViewModel.Event.Loading -> pinDialog()?.showProgress(true)
            // The dialog closes itself on cancel; the gate stays for another choice.
            is ProfilePinViewModel.Event.Cancelled -> Unit
        }
    }

    /**
     * Returns null when no PIN dialog is currently added, turning the calls above into no-ops.
     */
    private fun pinDialog() = (supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment)

    /**
     * Same launch as the PIN creation branch, reached from the gate after the permission prompt.
     */
    private fun openIdentityCreation() {
        Log.d(TAG, "showHandleCreationFlow and wait for activity result")
        IdentityActivity.startIdentityCreationActivity(
            this,
            true,
            getUiScreen(),
            NetflixActivitySessionKeyGenerator.generate("openGameIdentity")
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored here.
        if (requestCode == REQ_CODE_HANDLE_FLOW) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Identity creation succeeded, so the gate ends with RESULT_OK through the
                    // finish override.
                    this@ProfilesGateActivity.finish()
                }

                // Any result code other than OK or CANCELED leaves the screen as it is.
                Activity.RESULT_CANCELED -> {
                    // Re-activate the button
                    val gateFragment = (supportFragmentManager.findFragmentByTag("ProfilesGateFragment_TAG") as? ProfilesGateFragment)
                    gateFragment?.showProgress(false)
                }
            }
        }
    }

    /**
     * Every exit, including Close and the back-out paths, reports RESULT_OK; the result is set
     * before super.finish so it is delivered with the finish.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    /**
     * Logout is requested before the app is killed with the given reason.
     */
    private fun logoutAndKill() {
        viewModel.logout()
        killApp("Log in required")
    }

    private fun promptForNotificationPermissionIfNecessary(onDone: () -> Unit) {
        // The runtime POST_NOTIFICATIONS permission exists only from API 33, so older devices, or
        // builds with the manifest flag set, continue synchronously.
        if(ManifestFlags.isAutoPushConsentDisabled() || Build.VERSION.SDK_INT < 33) {
            onDone()
            return
        }
        // The coroutine is bound to the activity lifecycle, so if the activity is destroyed first,
        // onDone never runs; the granted flag is ignored and onDone runs either way.
        lifecycleScope.launch {
            requestNotificationPermission()
            withContext(Dispatchers.Main) {
                onDone()
            }
        }
    }

    /**
     * Suspends until a grant answer is known: true at once when already granted, otherwise the
     * first value emitted by the permission state flow after the system request is launched.
     */
    private suspend fun requestNotificationPermission() = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<Boolean> { continuation ->
            // First, check if permission is already granted
            if (ContextCompat.checkSelfPermission(
                    this@ProfilesGateActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                continuation.resume(true)
                // Returning here skips both the flow collection and the system request.
                return@suspendCancellableCoroutine
            }

            launch {
                // take(1) stops collection after one value, so the continuation is resumed only
                // once; resuming it twice would throw.
                NotificationPermissionStateManager.notificationPermissionFlow().take(1).collect {
                    continuation.resume(it)
                }
            }
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Request codes and extras shared with callers of the gate.
     */
    companion object {
        const val TAG = "ProfilesGateActivity"
        /**
         * Request code callers should match in their own onActivityResult.
         */
        const val REQUEST_CODE = 9091
        /**
         * The only request code onActivityResult reacts to.
         */
        private const val REQ_CODE_HANDLE_FLOW = 1001

        /**
         * Starts the [ProfilesGateActivity] for a result, with [REQUEST_CODE] as the request code.
         * @param activity the activity that will be the parent
         * @param reason identifies the reason for the flow request
         * @param netflixActivityId the session key attached to the [Intent]
         */
        fun startProfilesGatesActivityForResult(activity: Activity, reason: ProfileGateReason? = null, netflixActivityId: String) {
            // The session key is always attached; the reason is stored under EXTRA_REASON as its
            // enum name only when it is non-null.
            activity.startActivityForResult(
                Intent(activity, ProfilesGateActivity::class.java)
                    .also { NetflixActivity.addNetflixActivitySessionKey(it, netflixActivityId) }
                    .also { reason?.let { requestReason ->  it.putExtra(EXTRA_REASON, requestReason.name)} },
                REQUEST_CODE
            )
        }

        /**
         * Intent extra holding the name of the [ProfileGateReason] for the flow.
         */
        const val EXTRA_REASON = "reason"
    }
}
