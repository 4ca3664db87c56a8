/*
 * Hosts the account flow as one activity driven by events from SdkAuthViewModel. onCreate creates
 * the view model, starts collecting its navigateTo events while the activity is at least STARTED,
 * and then passes the launch intent's extras to populateAuthFlowStatus so the view model can pick
 * the first destination. Each event becomes a dialog fragment, an activity started for result, or
 * an error dialog, and most returns from those activities finish this one. Each start helper in
 * the companion adds one extra and a session key to the intent.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.AuthFlow
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.Event
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferActivity
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.WelcomeDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestActivity
import com.netflix.mediaclient.ui.auth.register.AccountFoundDialogFragment
import com.netflix.mediaclient.ui.auth.register.ConfirmTrialDialogFragment
import com.netflix.mediaclient.ui.auth.register.RegisterFragment
import com.netflix.mediaclient.ui.auth.register.TrialOverDialogFragment
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.sign_up.SignUpCopyUrlActivity
import com.netflix.mediaclient.ui.sign_up.SignUpInfoActivity
import com.netflix.mediaclient.ui.sign_up.toData
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

/**
 * Hosts the sign-in and sign-up flow over the game: welcome, sign-in, sign-up, trial and account
 * dialogs, and the screens they lead to. [SdkAuthViewModel] decides where the flow goes; this
 * activity shows each destination and finishes when the flow ends.
 */
class SdkAuthActivity : SdkBaseActivity() {
    /**
     * Assigned right after super.onCreate, before the event collection or any result callback can
     * read it.
     */
    private lateinit var viewModel: SdkAuthViewModel

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity
    /**
     * Gives the same EndUiFlow for every way this activity ends; no branch here sets a different
     * result.
     */
    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow
    override fun getUiScreen(): AppView = AppView.login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scoped to this activity returns the same view model after a
        // configuration change, so the flow's state survives a rotation; the factory is used only
        // the first time.
        viewModel = ViewModelProvider(this, SdkAuthViewModelFactory(this))[SdkAuthViewModel::class.java]
        lifecycleScope.launch {
            // Collection runs only while the activity is STARTED. It is cancelled on stop and
            // started again from navigateTo on the next start, so no dialog or activity is
            // launched while this activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateTo.collect { handleEvent(it) }
            }
        }
        // goToProfileGate only checks that the extra exists; navigateTo reads its value again
        // later. The upsell extras hold enum names, so "MENU" becomes UpsellSourceType.MENU, and
        // valueOf throws IllegalArgumentException on any other text. Absent extras give null or
        // false.
        viewModel.populateAuthFlowStatus(
            this,
            goToProfileGate = intent.hasExtra(EXTRA_PROFILE_GATE_REASON),
            upsellSignInSourceType = intent.getStringExtra(EXTRA_UPSELL_SIGN_IN)?.let { UpsellSourceType.valueOf(it) },
            upsellSignUpSourceType = intent.getStringExtra(EXTRA_UPSELL_SIGN_UP)?.let { UpsellSourceType.valueOf(it) },
            goToUpsellRegister = intent.getBooleanExtra(EXTRA_UPSELL_REGISTER, false),
            goToConfirmTrial = intent.getBooleanExtra(EXTRA_CONFIRM_TRIAL, false),
        )
    }

    private fun handleEvent(event: Event) {
        // ShowLoading does nothing in this activity. For ShowServerError, a null title falls back
        // to the generic failure title, and the body joins the non-null parts with a space. For
        // example, message "m" with code "c" gives "m" followed by the error_code string formatted
        // with "c"; when both are null, the body is empty.
        when (event) {
            is Event.NavigateTo -> navigateTo(event.destination)
            is Event.FinishWithSuccess -> finishOrTransfer()
            is Event.ShowLoading -> Unit
            is Event.ShowPinDialog -> show(ProfilePinDialogFragment.newInstance(event.profile.profileGuid), ProfilePinDialogFragment.TAG)
            is Event.ShowServerErrorWithChoice -> show(AccountFoundDialogFragment.newInstance(event), AccountFoundDialogFragment.TAG)
            is Event.ShowServerError -> displayServiceAgentDialog(
                event.title ?: getString(R.string.error_login_failure_unknown_title),
                listOfNotNull(event.message, event.errorCode?.let { getString(R.string.error_code, it) }).joinToString(" "),
                null,
                false,
            )
            // The forms show their own inline errors for these; the rest get a dialog.
            is Event.ShowError -> if (event.destination !is AuthFlow.LOGIN && event.destination !is AuthFlow.REGISTER) {
                displayServiceAgentDialog(
                    getString(R.string.error_login_failure_unknown_title),
                    getString(R.string.error_login_failure_unknown_message),
                    null,
                    false,
                )
            }
        }
    }

    private fun navigateTo(destination: AuthFlow) {
        // Dialogs go through show, and screens that must report back are started for result and
        // handled in onActivityResult. COPY_URL and SIGN_UP pass fixed session keys, while the
        // others generate a new key on each start. PROFILES_GATE reads its reason from the launch
        // intent, so the reason is null when this activity was started without that extra. A
        // WEB_BROWSER destination with a null url does nothing.
        when (destination) {
            // Where the config's guest mode is on, the welcome offers to play as a guest.
            is AuthFlow.WELCOME -> if (viewModel.isGuestModeEnabled) {
                // Started for result so that onActivityResult can tell the welcome screen's
                // sign-in choice apart from the user leaving it.
                @Suppress("DEPRECATION") startActivityForResult(
                    WelcomeGuestActivity.startActivityIntent(this, NetflixActivitySessionKeyGenerator.generate("openWelcomeGuest")),
                    REQUEST_CODE_WELCOME_GUEST,
                )
            } else {
                show(WelcomeDialogFragment(), WelcomeDialogFragment.TAG)
            }
            is AuthFlow.LOGIN -> launchLoginScreen(null, null, destination.loginBackPressFlow)
            is AuthFlow.REGISTER -> show(
                RegisterFragment.newInstance(destination.registerBackPressFlow, destination.prepopulateEmail),
                RegisterFragment.TAG,
            )
            is AuthFlow.ACCOUNT_FOUND -> show(AccountFoundDialogFragment.newInstance(null), AccountFoundDialogFragment.TAG)
            is AuthFlow.CONFIRM_TRIAL -> show(ConfirmTrialDialogFragment(), ConfirmTrialDialogFragment.TAG)
            is AuthFlow.END_TRIAL -> show(TrialOverDialogFragment(), TrialOverDialogFragment.TAG)
            is AuthFlow.PROFILES_GATE -> ProfilesGateActivity.startProfilesGatesActivityForResult(
                this,
                intent.getStringExtra(EXTRA_PROFILE_GATE_REASON)?.let { ProfileGateReason.valueOf(it) },
                NetflixActivitySessionKeyGenerator.generate("openProfilesGate"),
            )
            is AuthFlow.HANDLE_CREATION -> IdentityActivity.startIdentityCreationActivity(
                this,
                true,
                getUiScreen(),
                NetflixActivitySessionKeyGenerator.generate("openGameIdentity"),
            )
            is AuthFlow.COPY_URL -> @Suppress("DEPRECATION") startActivityForResult(
                SignUpCopyUrlActivity.startActivityIntent(
                    this,
                    netflixActivitySessionKey = "authCopyUrl",
                    copyLink = viewModel.getCopyLinkData().toData(),
                ),
                REQUEST_CODE_COPY_URL,
            )
            is AuthFlow.SIGN_UP -> @Suppress("DEPRECATION") startActivityForResult(
                SignUpInfoActivity.startActivityIntent(this, netflixActivitySessionKey = "authSignUp"),
                REQUEST_CODE_SIGN_UP_INFO,
            )
            is AuthFlow.WEB_BROWSER -> destination.url?.let {
                ExternalLinkActivity.startActivity(this, it, null, AppView.help, NetflixActivitySessionKeyGenerator.generate("authWebBrowser"))
            }
            is AuthFlow.NONE -> Unit
        }
    }

    /** The flow ends, through the account transfer where the signed-in guest has progress to keep. */
    private fun finishOrTransfer() {
        // return finish() returns Unit. When no transfer is needed, the activity finishes at once;
        // otherwise it finishes when the transfer reports back under
        // REQUEST_CODE_ACCOUNT_TRANSFER.
        if (!viewModel.shouldShowAccountTransfer()) return finish()
        @Suppress("DEPRECATION") startActivityForResult(
            AccountTransferActivity.startActivityIntent(this, NetflixActivitySessionKeyGenerator.generate("openAccountTransfer")),
            REQUEST_CODE_ACCOUNT_TRANSFER,
        )
    }

    /** The sign-in dialog, filled in with the given email and password. */
    fun launchLoginScreen(email: String?, password: String?, backPressFlow: LoginBackPressFlow) {
        // Goes through show, so the dialog is skipped while the fragment manager's state is saved.
        show(LoginDialogFragment.newInstance(email, password, backPressFlow), LoginDialogFragment.TAG)
    }

    private fun show(dialog: DialogFragment, tag: String) {
        // Showing a dialog after onSaveInstanceState throws IllegalStateException, so during that
        // window the dialog is dropped, not queued for later.
        if (!supportFragmentManager.isStateSaved) {
            dialog.show(supportFragmentManager, tag)
        }
    }

    @Deprecated("The screens this activity starts report back through onActivityResult.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes not listed here fall through and nothing happens.
        when (requestCode) {
            // handleCopyUrlDismiss decides the outcome: true finishes the activity, and false
            // leaves it open.
            REQUEST_CODE_COPY_URL -> if (viewModel.handleCopyUrlDismiss()) finish()
            // The sign-up info screen tells the user where to sign up; the flow ends once it is left.
            REQUEST_CODE_SIGN_UP_INFO -> finish()
            // The handle is made (or the user left its screen): the flow ends.
            IdentityActivity.REQUEST_CODE -> finish()
            // The gate ends with a profile chosen (every way out of it reports OK): so does the flow.
            ProfilesGateActivity.REQUEST_CODE -> finish()
            // The transfer ends kept or cancelled (both report OK): so does the flow.
            REQUEST_CODE_ACCOUNT_TRANSFER -> finish()
            // Sign in goes on to the sign-in form (back from it returns to the guest welcome); the
            // guest made, or the welcome left, ends the flow.
            REQUEST_CODE_WELCOME_GUEST -> if (resultCode == WelcomeGuestActivity.RESULT_SIGN_IN) {
                viewModel.handleLoginFromWelcomeGuest()
            } else {
                finish()
            }
        }
    }

    companion object {
        /** Where an upsell to sign in or sign up was started from. */
        enum class UpsellSourceType { IN_GAME, MENU }

        /**
         * These codes must differ from IdentityActivity.REQUEST_CODE and
         * ProfilesGateActivity.REQUEST_CODE, because the when in onActivityResult takes the first
         * matching branch, and a clash would send one screen's result to another screen's branch.
         */
        private const val REQUEST_CODE_COPY_URL = 9092
        private const val REQUEST_CODE_SIGN_UP_INFO = 9093
        private const val REQUEST_CODE_ACCOUNT_TRANSFER = 9094
        private const val REQUEST_CODE_WELCOME_GUEST = 9095
        /**
         * The extra keys are prefixed with the class name, and the string extras carry enum names
         * that onCreate and navigateTo read back with valueOf.
         */
        private const val EXTRA_PROFILE_GATE_REASON = "SdkAuthActivity.profileGateReason"
        private const val EXTRA_UPSELL_SIGN_IN = "SdkAuthActivity.upsellSignIn"
        private const val EXTRA_UPSELL_SIGN_UP = "SdkAuthActivity.upsellSignUp"
        private const val EXTRA_UPSELL_REGISTER = "SdkAuthActivity.upsellRegister"
        private const val EXTRA_CONFIRM_TRIAL = "SdkAuthActivity.confirmTrial"

        /**
         * Every start helper goes through here; the extras are applied to the intent before the
         * session key is added.
         */
        private fun start(context: Context, sessionKey: String, extras: Intent.() -> Unit = {}) {
            with(Intent(context, SdkAuthActivity::class.java)) {
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that
                // is not an activity, such as the application context; when started from an
                // activity, the new screen joins that activity's task.
                if (context !is android.app.Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                extras()
                addNetflixActivitySessionKey(sessionKey)
                context.startActivity(this)
            }
        }

        /** Sign-in or sign-up, from wherever the account left off (welcome when nothing is pending). */
        fun startSdkAuthActivity(context: Context, sessionKey: String) = start(context, sessionKey)

        /**
         * reason.name is the text that navigateTo turns back into a ProfileGateReason for the
         * profiles gate.
         */
        fun startSdkAuthActivityForProfileGate(context: Context, reason: ProfileGateReason, sessionKey: String) =
            start(context, sessionKey) { putExtra(EXTRA_PROFILE_GATE_REASON, reason.name) }

        fun startSdkAuthActivityForUpsellSignIn(context: Context, sessionKey: String, source: UpsellSourceType) =
            start(context, sessionKey) { putExtra(EXTRA_UPSELL_SIGN_IN, source.name) }

        fun startSdkAuthActivityForUpsellSignUp(context: Context, sessionKey: String, source: UpsellSourceType) =
            start(context, sessionKey) { putExtra(EXTRA_UPSELL_SIGN_UP, source.name) }

        /**
         * These boolean extras default to false in onCreate, so only these two helpers turn their
         * flows on.
         */
        fun startSdkAuthActivityForUpsellRegister(context: Context, sessionKey: String) =
            start(context, sessionKey) { putExtra(EXTRA_UPSELL_REGISTER, true) }

        fun startSdkAuthActivityForConfirmTrial(context: Context, sessionKey: String) =
            start(context, sessionKey) { putExtra(EXTRA_CONFIRM_TRIAL, true) }
    }
}
