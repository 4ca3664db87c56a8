/*
 * Presents a sign-in dialog that takes an email or phone number plus a password, checks them
 * locally and hands the credentials to an activity-scoped SdkAuthViewModel. onCreateView reads the
 * launch arguments written by newInstance and subscribes to the view-model's error events and
 * selected country. onViewCreated then caches views from the binding and wires every listener, so
 * it must run after onCreateView has set viewModel. A sign-in attempt runs signIn, then the player
 * gate, then signInWithRecaptcha, then the RecaptchaManager callback, then viewModel.login.
 * Failures come back as ShowError events that showStatusError turns into inline field errors,
 * while hideLoginForm and the alternate sign-in button switch between the collapsed and the full
 * form.
 */
package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputEditText
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.keyboard.KeyboardUtils
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.ImageSize
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.LoginBackPressFlow
import com.netflix.mediaclient.ui.auth.RecaptchaManager
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.TouchTargetUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.LoginLayoutBinding
import com.netflix.nfgsdk.internal.qoe.api.QoeApi
import kotlinx.coroutines.launch

class LoginDialogFragment : NetflixDialogFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws, because the getter force-unwraps this field.
     */
    private var _binding: LoginLayoutBinding? = null
    private val binding get() = _binding!!

    private var countryFlagPicker: CountryFlagPicker? = null

    /**
     * Written by signIn and force-unwrapped in the recaptcha callback, so signIn must run before
     * any login request is built.
     */
    private var email: String? = null
    private var emailInput: EditText? = null
    private var passwordInput: EditText? = null
    private var emailError: TextView? = null
    private var passwordError: TextView? = null
    private var recaptchaDisclaimer: RecaptchaDisclaimer? = null
    private var emailContainer: View? = null
    private var passwordContainer: View? = null
    private var signInButtonText: TextView? = null
    /**
     * False means the password is masked; the show-password button flips it together with the
     * field's transformation method and the button label.
     */
    private var isPasswordVisible = false

    private var altSignInButton: NetflixTextButton? = null
    private var nextButton: NetflixTextButton? = null
    private var showPasswordButton: NetflixTextButton? = null

    private var loadingContainer: View? = null
    private var loadingView: ProgressBar? = null
    private var spareView: View? = null

    /**
     * The two fill-in values and the back-press flow are read from the fragment arguments in
     * onCreateView and applied in onViewCreated.
     */
    private var fillInEmail: String? = null
    private var fillInPassword: String? = null
    private var backPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE
    private var recaptchaManager: RecaptchaManager? = null
    /**
     * Assigned in onCreateView only when an activity is attached; every listener set up in
     * onViewCreated reads it.
     */
    private lateinit var viewModel: SdkAuthViewModel

    /**
     * Set by onPause and cleared by onResume; in this class it appears only in the pause log line.
     */
    private var isPaused = false
    /**
     * Both country fields are filled by updateCountry and sent with the credentials; they stay
     * null until a country has been applied.
     */
    private var countryCode: String? = null
    private var countryName: String? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Starts the login navigation measurement when a QoE instance exists; onDestroyView and
        // the recaptcha callback report the matching end.
        QoeApi.getInstance()?.navigationTracker
                ?.let {
                    it.onNavigationStart(activity as NetflixActivity, AppView.login)
                }
        endNavigateSession()

        // Inflates without attaching, since the dialog fragment attaches the returned root view
        // itself.
        this._binding = LoginLayoutBinding.bind(inflater.inflate(R.layout.login_layout, container, false))
        // The force-unwrap requires arguments, which newInstance always sets; a missing back-press
        // key falls back to NONE inside readBackPressFlow.
        fillInEmail = readFillInEmail(arguments!!)
        fillInPassword = readFillInPassword(arguments!!)
        backPressFlow = readBackPressFlow(arguments!!)

        // Replaces the dialog window's default background with a transparent one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        activity?.let { netflixActivity ->
            // Wire up view model
            val viewModelFactory = SdkAuthViewModelFactory(netflixActivity)
            // The provider is keyed on the activity, so every fragment of that activity asking for
            // SdkAuthViewModel receives the same instance.
            val provider = ViewModelProvider(netflixActivity, viewModelFactory)
            viewModel = provider.get(SdkAuthViewModel::class.java)

            lifecycleScope.launch {
                // Collection is cancelled when the fragment drops below STARTED and is relaunched
                // when it starts again.
                this@LoginDialogFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.navigateTo.collect { event ->
                        if (event is SdkAuthViewModel.Event.ShowError) {
                            // Only these three statuses show an inline error here; any other
                            // ShowError status still gets logged below but changes nothing on
                            // screen.
                            when (event.status) {
                                CommonStatus.UNRECOGNIZED_EMAIL -> showStatusError(StatusCode.ERROR_UNRECOGNIZED_EMAIL)
                                CommonStatus.INCORRECT_PASSWORD -> showStatusError(StatusCode.ERROR_INCORRECT_PASSWORD)
                                CommonStatus.INCORRECT_PHONE_NUMBER -> showStatusError(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER)
                            }
                            // Reports the failure with the status code's name and its numeric
                            // value as strings, tagged as a password sign-in.
                            Logger.logEvent(SignedInFailedWithErrors(
                                    ErrorDetails(
                                            event.status.statusCode.name,
                                            event.status.statusCode.value.toString(),
                                            true,
                                            null,
                                            null
                                    ),
                                    AuthType.password
                            ))
                        }
                    }
                }
            }

            // Each non-null country the view-model publishes is pushed through updateCountry,
            // which also updates the flag on the picker.
            viewModel.currentCountryCode.observe(this) { country ->
                country?.let {
                    updateCountry(it.id)
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive, then reports the
        // end of the navigation measurement.
        _binding = null
        QoeApi.getInstance()?.navigationTracker
            ?.let {
                it.onNavigationEnd(
                    activity as NetflixActivity,
                    AppView.login
                )
            }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        Log.i(TAG, "Login is paused" + isPaused)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // Puts focus back on the email field whenever the dialog returns to the foreground.
        emailInput?.requestFocus()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90, 740)

        val backBtn = binding.loginContent.backButton
        // The back button is shown only when a back-press flow was requested; the back-press
        // callback at the end of this method makes the same check.
        if (backPressFlow != LoginBackPressFlow.NONE) {
            backBtn.visibility = View.VISIBLE
            backBtn.setOnClickListener {
                handleBack()
            }
        } else {
            backBtn.visibility = View.GONE
        }

        emailInput = binding.loginContent.emailInput
        passwordInput = binding.loginContent.passwordInput

        // Prefilling happens before the text watchers are added, so these setText calls neither
        // toggle the flag picker nor the show-password button.
        fillInEmail?.let { (emailInput as TextInputEditText).setText(it) }
        fillInPassword?.let {
            (passwordInput as TextInputEditText).setText(it)
        }

        emailContainer = binding.loginContent.emailContainer
        passwordContainer = binding.loginContent.passwordContainer

        // Both input fields get their touch area widened to the accessibility minimum size taken
        // from resources.
        val minimumTouchTarget =
            resources.getDimensionPixelSize(R.dimen.accessibility_button_min_size)
        TouchTargetUtils.applyMinimumTouchTarget(
                binding.loginContent.emailInputLayout,
                binding.loginContent.emailInput,
                minimumTouchTarget
        )
        TouchTargetUtils.applyMinimumTouchTarget(
                binding.loginContent.passwordInputLayout,
                binding.loginContent.passwordInput,
                minimumTouchTarget
        )

        // nextButton refers to the forgot-password button; form collapsing and the loading state
        // both change its visibility or enabled state.
        nextButton = binding.loginContent.forgotPasswordButton
        loadingContainer = binding.loadingContainer
        // The progress bar is looked up by id on the root view rather than taken from a binding
        // property.
        loadingView = binding.root.findViewById(R.id.loading_view)
        signInButtonText = binding.loadingText

        showPasswordButton = binding.loginContent.showPasswordButton
        passwordError = binding.loginContent.passwordError
        emailError = binding.loginContent.emailError
        recaptchaDisclaimer = binding.loginContent.recaptchaDisclaimer
        altSignInButton = binding.loginContent.altSignInButton

        // Country selector
        countryFlagPicker = binding.loginContent.countryFlagPicker

        countryFlagPicker?.setOnClickListener {
            activity?.let { localContext ->
                if (localContext.supportFragmentManager.findFragmentByTag("CountrySelectorTakeoverDialogFragment") == null) {
                    // Prefers the country the view-model already holds and falls back to the
                    // country of the current app locale.
                    val currentCountryCode =
                        viewModel.currentCountryCode.value?.id
                            ?: viewModel.getCurrentAppLocale(localContext).country

                    CountrySelectorTakeoverDialogFragment.newInstance(currentCountryCode)
                        .show(localContext.supportFragmentManager, "CountrySelectorTakeoverDialogFragment")
                }
            }
        }

        emailInput?.requestFocus()
        // Each container's selected state mirrors its field's focus, both right away and on every
        // later focus change.
        emailContainer?.isSelected = emailInput?.hasFocus() == true
        emailInput?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> emailContainer?.isSelected = hasFocus }
        passwordContainer?.isSelected = passwordInput?.hasFocus() == true
        passwordInput?.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                passwordContainer?.isSelected = passwordInput?.hasFocus() == true
            }

        emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Nothing to do here, but TextWatcher requires it.
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any edit clears a previously shown email error and restores the normal field
                // background.
                emailError?.visibility = View.GONE
                emailContainer?.setBackgroundResource(R.drawable.login_input_background)

                val stringValue = s.toString()
                // For example "+1 (555)" matches and has more than one character, so the flag
                // appears and the country resets to the app locale; "5" alone or "a1" hides it.
                val phoneFormattedRegex = Regex("^[\\d+().\\- ]+$") // digits, +, (, ), ., - and spaces allowed
                // Show the country flag only for phone-like input
                if (phoneFormattedRegex.matches(stringValue) && stringValue.length > 1) {
                    context?.let { context ->
                        val currentCountry = context.let { ctx ->
                            viewModel.getCurrentAppLocale(ctx).country
                        }
                        if (currentCountry != null) {
                            updateCountry(currentCountry)
                        }
                    }
                    countryFlagPicker?.visibility = View.VISIBLE
                } else {
                    countryFlagPicker?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Nothing to do here, but TextWatcher requires it.
            }
        })

        passwordInput?.setOnEditorActionListener{ view: TextView, actionId: Int, keyEvent: KeyEvent? ->
            Log.v(TAG, "Editor action: $actionId, keyEvent: $keyEvent")
            // Returning false on key-up leaves that event unhandled, so only the key-down of the
            // same press can trigger a sign-in.
            if (keyEvent?.getAction() == KeyEvent.ACTION_UP) {
                Log.v(TAG, "ACTION_UP detected")
                return@setOnEditorActionListener false
            }

            if (keyEvent?.getAction() == KeyEvent.ACTION_DOWN) {
                // Any of the three listed action ids on key-down starts sign-in and consumes the
                // event; a null key event matches neither branch and returns false.
                if (actionId == R.integer.ime_action_login || actionId == EditorInfo.IME_NULL  || actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.v(TAG, "Logging in")
                    signIn()
                    return@setOnEditorActionListener true
                }
            }

            Log.v(TAG, "Doing nothing")
            false
        }

        passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Nothing to do here, but TextWatcher requires it.
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The inline error clears once the field is empty or reaches MIN_PASSWORD_CHARS;
                // with the limit of 4, three characters keep it shown and a fourth clears it.
                if ((passwordInput?.length() == 0) ||
                    (passwordInput?.text?.length ?: 0) >= MIN_PASSWORD_CHARS
                ) {
                    passwordError?.visibility = View.GONE
                    passwordContainer?.setBackgroundResource(R.drawable.login_input_background)
                }
                // The show/hide toggle is only offered while the field holds some text.
                if (java.lang.String.valueOf(passwordInput?.text).length > 0) {
                    showPasswordButton?.visibility = View.VISIBLE
                } else {
                    showPasswordButton?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Nothing to do here, but TextWatcher requires it.
            }
        })

        // Swapping the transformation method changes how the text is displayed, and the selection
        // call puts the cursor back at the end of the password.
        showPasswordButton?.setOnClickListener{ event: View? ->
            if (!isPasswordVisible) {
                passwordInput?.setTransformationMethod(null)
                passwordInput?.getText()?.let {
                    passwordInput?.setSelection(it.length)
                }
                showPasswordButton?.setText(getString(R.string.login_password_hide_label))
                isPasswordVisible = true
            } else {
                passwordInput?.setTransformationMethod(PasswordTransformationMethod())
                passwordInput?.getText()?.let {
                    passwordInput?.setSelection(it.length)
                }
                showPasswordButton?.setText(getString(R.string.login_password_show_label))
                isPasswordVisible = false
            }
        }

        // SIGN IN code
        binding.loginContent.signInButton.setOnClickListener {
            // Opens and at once closes a navigate session, so only the button tap itself is
            // logged.
            Logger.endSession(Logger.startSession(Navigate(
                AppView.signInButton,
                AppView.login,
                null,
                null
            )))
            // A short password shows the inline error and a screen-reader hint but does not
            // return; signIn repeats the check, shows its dialog and stops there.
            if (java.lang.String.valueOf(passwordInput?.getText()).length < MIN_PASSWORD_CHARS) {
                passwordError?.visibility = View.VISIBLE
                passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                passwordContainer?.requestFocus()
                passwordInput?.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfo
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.hintText = resources
                            .getString(R.string.label_password_inline_error)
                    }
                }
            }
            signIn()
        }

        // FORGOT PASSWORD code
        binding.loginContent.forgotPasswordButton.setOnClickListener {
            // The help page opens only from inside the player-gate callback, never directly from
            // the tap.
            showPlayerGate(PlayerGateLocation.RESET_PASSWORD) {
                ExternalLinkActivity.startActivity(
                        requireActivity(),
                        "https://www.netflix.com/loginhelp?netflixsource=android",
                        null,
                        AppView.help,
                        NetflixActivitySessionKeyGenerator.generate("openLoginHelp"))
            }
        }

        // ? button (Help Center)
        binding.loginContent.helpButton.setOnClickListener {
            // Same gated pattern as forgot password, but with the help-center location and session
            // key.
            showPlayerGate(PlayerGateLocation.SDK_HELP_PAGE) {
                ExternalLinkActivity.startActivity(
                        requireActivity(),
                        "https://www.netflix.com/help?netflixsource=android",
                        null,
                        AppView.help,
                        NetflixActivitySessionKeyGenerator.generate("openHelp"))
            }
        }

        // Initialize Recaptcha processor
        val activity = activity
        // The manager exists only if an activity is attached at this point; signInWithRecaptcha
        // issues the login request only through this manager.
        recaptchaManager = if (activity != null)
            RecaptchaManager(activity) else null
        val recaptchaManager = this.recaptchaManager

        recaptchaDisclaimer?.apply {
            // The disclaimer is shown only when a manager exists and reports that it can run
            // reCAPTCHA.
            visibility = if (recaptchaManager != null && recaptchaManager.canDoRecaptcha()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Passes hideLoginForm as the disclaimer's callback, so that flow collapses the form
            // down to the alternate sign-in button.
            setupRecaptchaListener(parentFragmentManager) { hideLoginForm() }
        }

        // Alternative SIGN IN
        altSignInButton?.setOnClickListener {
            // Reverses hideLoginForm: the form fields return, while the registration views follow
            // enableRegistrationInLoginFlow instead of always being shown.
            emailContainer?.visibility = View.VISIBLE
            passwordContainer?.visibility = View.VISIBLE
            binding.loginContent.signInButton.visibility = View.VISIBLE
            binding.loginContent.registrationTitle.visibility = if (viewModel.enableRegistrationInLoginFlow)
                View.VISIBLE else View.GONE
            binding.loginContent.registrationDescription.visibility = if (viewModel.enableRegistrationInLoginFlow)
                View.VISIBLE else View.GONE
            binding.loginContent.getStartedButton.visibility = if (viewModel.enableRegistrationInLoginFlow)
                View.VISIBLE else View.GONE
            nextButton?.visibility = View.VISIBLE
            binding.loginContent.registrationGroup?.visibility = View.VISIBLE

            if (viewModel.enableRegistrationInLoginFlow) {
                binding.loginContent.splitGuideline?.setGuidelinePercent(0.54F)
            }
            altSignInButton?.visibility = View.GONE
            // The learn-more link is wired only after the form has been expanded this way, again
            // collapsing it through hideLoginForm.
            recaptchaDisclaimer?.setupLearnMore(parentFragmentManager) { hideLoginForm() }
        }

        // Registration code
        if (viewModel.enableRegistrationInLoginFlow) {
            binding.loginContent.registrationDescription.visibility = View.VISIBLE
            binding.loginContent.getStartedButton.visibility = View.VISIBLE
            binding.loginContent.registrationGroup?.visibility = View.VISIBLE
            binding.loginContent.registrationTitle.visibility = View.VISIBLE
            binding.loginContent.splitGuideline?.setGuidelinePercent(0.54F)
        } else {
            binding.loginContent.registrationTitle.visibility = View.GONE
            binding.loginContent.registrationDescription.visibility = View.GONE
            binding.loginContent.getStartedButton.visibility = View.GONE
            binding.loginContent.registrationGroup?.visibility = View.GONE
            binding.loginContent.splitGuideline?.setGuidelinePercent(1f)
        }

        binding.loginContent.getStartedButton.setOnClickListener {
            Logger.endSession(Logger.startSession(Navigate(
                AppView.getStartedButton,
                AppView.login,
                null,
                null
            )))
            // Dismisses first and then passes whatever is typed in the email field, possibly
            // empty, to the trial flow.
            this@LoginDialogFragment.dismiss()
            val trialIdentifier: String? = binding.loginContent.emailInput.text?.toString()
            viewModel.handleTrial(trialIdentifier)
        }

        (requireDialog() as? ComponentDialog)?.let { dialog ->
            dialog.onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    // With no back-press flow, the callback disables itself and re-dispatches, so
                    // the next callback in the chain or the dialog's default behavior handles the
                    // press.
                    override fun handleOnBackPressed() {
                        if (backPressFlow != LoginBackPressFlow.NONE) {
                            handleBack()
                        } else {
                            this.isEnabled = false
                            val dialog = requireDialog() as ComponentDialog
                            dialog.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            )
        }
    }

    /**
     * Ends the loading state so the buttons work again and the spinner hides; signIn and
     * signInWithRecaptcha do not clear it themselves.
     */
    fun reset() {
        setLoading(isLoading = false)
    }

    private fun handleBack() {
        // Starts a navigate session for the back tap, then tells the view-model which flow to
        // return to before the dialog closes.
        Logger.startSession(Navigate(
            AppView.backButton,
            AppView.login,
            null,
            null
        ))
        viewModel.handleLoginBack(backPressFlow)
        this@LoginDialogFragment.dismiss()
    }

    /**
     * If the fields are valid, kick off the login process.
     */
    internal fun signIn() {
        // Collects the field to focus; the password is checked before the email, so when both fail
        // the email field wins, for example an empty email with a two-character password focuses
        // email.
        var errorField: EditText? = null
        emailInput?.error = null
        passwordInput?.error = null

        email = java.lang.String.valueOf(emailInput?.getText())
        val password = java.lang.String.valueOf(passwordInput?.getText())

        var currentError = false
        // A short or empty password also hides the keyboard and shows a blocking dialog whose
        // first button opens the login-help page.
        if (StringUtils.isEmpty(password) || password.length < MIN_PASSWORD_CHARS) {
            currentError = true
            passwordError?.text = getString(R.string.label_password_inline_error)
            errorField = passwordInput
            errorField?.let { KeyboardUtils.hideKeyboard(it) }

            (requireActivity() as SdkBaseActivity).displayServiceAgentDialog(
                    getString(R.string.label_password_required),
                    getString(R.string.description_password_required_to_play),
                    getString(R.string.error_cta_create_password),
                    Runnable{
                        ExternalLinkActivity.startActivity(
                        requireActivity(),
                        "https://www.netflix.com/loginhelp?netflixsource=android",
                        null,
                        AppView.help,
                        NetflixActivitySessionKeyGenerator.generate("openLoginHelp")
                    )},
                    getString(R.string.error_cta_try_again),
                    null,
                    false
            )
        }
        if (StringUtils.isEmpty(email)) {
            currentError = true
            emailError?.text = getString(R.string.invalid_email)
            errorField = emailInput
        }
        // Any local error stops here, before the player gate or any network work.
        if (currentError) {
            Log.d(TAG, "There was an error - skipping login and showing error msg")
            if (errorField != null) {
                errorField.requestFocus()
            }
            return
        }
        // The password goes to the gated callback as a local value; only the email is kept in a
        // field.
        showPlayerGate(PlayerGateLocation.SIGN_IN) {
            signInWithRecaptcha(password)
        }
    }

    private fun signInWithRecaptcha(password: String) {
        // Shows the signing-in label, hides the keyboard and disables the buttons before the
        // reCAPTCHA request starts.
        signInButtonText?.setText(R.string.login_progress_signing_in)
        passwordInput?.let {
            KeyboardUtils.hideKeyboard(it)
        }
        setLoading(isLoading = true)

        Log.d(TAG, "can we do recaptcha:${recaptchaManager?.canDoRecaptcha()}")

        // The login request is built only inside this callback, and the reCAPTCHA token, error and
        // response time are passed along unchanged.
        recaptchaManager?.getRecaptcha(object : RecaptchaManager.RecaptchaResponseCallback {
            override fun onRecaptchaResponse(result: RecaptchaManager.RecaptchaResponse) {
                viewModel.login(
                    LoginParams.Credentials(
                        email!!,
                        password,
                        countryCode,
                        countryName,
                        false,
                        result.responseTime,
                        result.token,
                        result.error,
                        ImageSize.SIZE_320
                    )
                )
                // Reports the end of the login navigation measurement right after the login
                // request is issued.
                QoeApi.getInstance()?.navigationTracker
                    ?.let {
                        it.onNavigationEnd(
                            activity as NetflixActivity,
                            AppView.login
                        )
                    }
            }
        })
    }

    /**
     * Collapses the dialog to the alternate sign-in button, hiding the fields, their errors,
     * registration views and forgot password, and giving the login side the full width.
     */
    private fun hideLoginForm() {
        emailContainer?.visibility = View.GONE
        passwordContainer?.visibility = View.GONE
        binding.loginContent.signInButton.visibility = View.GONE
        binding.loginContent.registrationTitle.visibility = View.GONE
        binding.loginContent.registrationDescription.visibility = View.GONE
        binding.loginContent.getStartedButton.visibility = View.GONE
        nextButton?.visibility = View.GONE
        emailError?.visibility = View.GONE
        passwordError?.visibility = View.GONE
        altSignInButton?.visibility = View.VISIBLE
        binding.loginContent.registrationGroup?.visibility = View.GONE
        binding.loginContent.splitGuideline?.setGuidelinePercent(1F)

        // When nothing has focus, a new View stands in, and its window token is null because it is
        // not attached.
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity?.currentFocus ?: View(context)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Inline field errors are chosen by status: email-side codes mark the email field,
     * password-side codes mark the password field, and anything else is only logged.
     */
    private fun showStatusError(statusCode: StatusCode) {
        when (statusCode) {
            StatusCode.ERROR_UNRECOGNIZED_EMAIL,
            StatusCode.ERROR_UNRECOGNIZED_CONSUMPTION,
            StatusCode.ERROR_UNRECOGNIZED_REDIRECT -> {
                emailError?.visibility = View.VISIBLE
                emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                emailError?.setText(R.string.error_account_not_found_email_inline)
                
                emailInput?.let {
                    // The delegate makes screen readers read the error message in place of the
                    // field's content, with the field label as hint.
                    it.accessibilityDelegate = LoginErrorAccessibilityDelegate(
                        errorText = resources.getString(R.string.error_account_not_found_email_inline),
                        hintText = resources.getString(R.string.login_email_or_phone_label)
                    )
                }
                emailInput?.requestFocus()
            }
            StatusCode.ERROR_UNRECOGNIZED_PHONE -> {
                emailError?.visibility = View.VISIBLE
                emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                emailError?.setText(R.string.error_account_not_found_phone_inline)
                
                emailInput?.let {
                    it.accessibilityDelegate = LoginErrorAccessibilityDelegate(
                        errorText = resources.getString(R.string.error_account_not_found_phone_inline),
                        hintText = resources.getString(R.string.login_email_or_phone_label)
                    )
                }
                emailInput?.requestFocus()
            }
            StatusCode.ERROR_INCORRECT_PASSWORD -> {
                passwordError?.visibility = View.VISIBLE
                passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                passwordError?.setText(R.string.error_incorrect_password_inline)
                
                passwordInput?.let {
                    it.accessibilityDelegate = LoginErrorAccessibilityDelegate(
                        errorText = resources.getString(R.string.error_incorrect_password_inline),
                        hintText = resources.getString(R.string.login_password_label)
                    )
                }
                passwordInput?.requestFocus()
            }
            // The visible text reuses the incorrect-password message, while the accessibility text
            // uses the no-password message.
            StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET -> {
                passwordError?.visibility = View.VISIBLE
                passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                passwordError?.setText(R.string.error_incorrect_password_inline)
                
                passwordInput?.let {
                    it.accessibilityDelegate = LoginErrorAccessibilityDelegate(
                        errorText = resources.getString(R.string.label_no_password_inline_error),
                        hintText = resources.getString(R.string.login_password_label)
                    )
                }
                passwordInput?.requestFocus()
            }
            StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER -> {
                emailError?.visibility = View.VISIBLE
                emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                emailError?.setText(R.string.error_account_not_found_phone_inline)
                emailInput?.let {
                    it.accessibilityDelegate = LoginErrorAccessibilityDelegate(
                        errorText = resources.getString(R.string.error_account_not_found_phone_inline),
                        hintText = resources.getString(R.string.login_email_or_phone_label)
                    )
                }
                emailInput?.requestFocus()
            }
            else -> {
                Log.i(TAG, "Unhandled Status code: ${statusCode.name}")
            }
        }
    }
    /*
       We find the country code based on the given country, and update the UI.
     */
    private fun updateCountry(name: String) {
        // For example "us" matches a country whose code is "US", since the comparison ignores
        // case, and yields that entry's formatted phone code; with no match or no country list,
        // countryCode becomes null while countryName keeps the name.
        countryName = name
        countryCode = viewModel.countries.value?.firstOrNull {
            name.equals(it.code, ignoreCase = true)
        }?.let {
            PhoneCode(it.code, it.name?.value ?: "", it.phoneCodePrefix ?: "")
        }?.formattedCountryCode

        countryFlagPicker?.updateFlag(name)
    }

    /**
     * Disabling the buttons during a request prevents repeated submissions until reset is called.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.loginContent.signInButton.isEnabled = !isLoading
        binding.loginContent.getStartedButton.isEnabled = !isLoading
        nextButton?.isEnabled = !isLoading
        loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
        loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The action runs only when PlayerGateDialog invokes its callback; the value passed to that
     * callback is ignored.
     */
    private fun showPlayerGate(location: PlayerGateLocation, onConfigured: () -> Unit) {
        PlayerGateDialog.showIfConfigured(parentFragmentManager, location) { _ ->
            onConfigured()
        }
    }

    companion object {
        const val TAG = "LoginFragment_TAG"
        /**
         * Shared by the password watcher, the sign-in button and signIn, so changing it moves all
         * three thresholds together.
         */
        const val MIN_PASSWORD_CHARS = 4
        const val LOGIN_HELP_URL = "https://www.netflix.com/loginhelp?netflixsource=android"

        /**
         * Argument keys are prefixed with TAG to keep them distinct from other entries in the
         * bundle.
         */
        private const val TAG_KEY_FILL_IN_EMAIL = TAG + "ARG_KEY_FILL_IN_EMAIL"
        private const val TAG_KEY_FILL_IN_PWD = TAG + "ARG_KEY_FILL_IN_PWD"
        private const val TAG_BACK_PRESS_FLOW = TAG + "ARG_KEY_BACK_PRESS_FLOW"

        private fun readFillInEmail(bundle: Bundle): String? {
            return bundle.getString(TAG_KEY_FILL_IN_EMAIL)
        }
        private fun readFillInPassword(bundle: Bundle): String? {
            return bundle.getString(TAG_KEY_FILL_IN_PWD)
        }

        private fun readBackPressFlow(bundle: Bundle): LoginBackPressFlow {
            // Missing key gives NONE; a stored name that is not a LoginBackPressFlow constant
            // makes valueOf throw IllegalArgumentException.
            val raw = bundle.getString(TAG_BACK_PRESS_FLOW, LoginBackPressFlow.NONE.name)
            return LoginBackPressFlow.valueOf(raw)
        }

        fun newInstance(
            fillInEmail: String? = null,
            fillInPwd: String? = null,
            backPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE,
        ) = LoginDialogFragment().apply {
            // A null fill-in value is stored as null, and the read helpers then return null, so
            // nothing is prefilled.
            arguments = Bundle().apply {
                putString(TAG_KEY_FILL_IN_EMAIL, fillInEmail)
                putString(TAG_KEY_FILL_IN_PWD, fillInPwd)
                putString(TAG_BACK_PRESS_FLOW, backPressFlow.name)
            }
        }
    }
    /**
     * Overrides a field's accessibility node so its announced text is the error message and its
     * hint is the field label, rather than the typed content.
     */
    class LoginErrorAccessibilityDelegate(
        private val errorText: String,
        private val hintText: String
    ) : View.AccessibilityDelegate() {
        
        override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(v, info)
            info.text = errorText
            info.hintText = hintText
        }
    }
}
