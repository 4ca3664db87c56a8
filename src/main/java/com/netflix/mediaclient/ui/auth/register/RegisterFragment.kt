/*
 * Shows a registration dialog that collects an email, a password and consent checkboxes, and
 * builds its form from a registration config held by a shared SdkAuthViewModel. The view model is
 * taken from the activity scope in onCreateView. Its registrationConfig drives setupViews, its
 * currentCountryCode drives the flag picker, and its navigateTo flow delivers ShowError events
 * that become inline field errors. Text watchers and checkbox listeners call updateSubmitEnabled
 * to gate the register button. onSubmit validates locally, shows the loading layout and calls
 * register; reset brings the form back.
 */
package com.netflix.mediaclient.ui.auth.register

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.apollographql.apollo.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus as Statuses
import com.netflix.mediaclient.keyboard.KeyboardUtils
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.RecaptchaManager
import com.netflix.mediaclient.ui.auth.RegisterBackPressFlow
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.TouchTargetUtils as AccessibilityUtils
import com.netflix.mediaclient.util.TextConstants
import com.netflix.nfgsdk.databinding.ConsentItemBinding as CheckboxItemBinding
import com.netflix.nfgsdk.databinding.RegisterLayoutBinding
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsentAcceptance as NGPSignupCheckboxInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.qoe.api.QoeApi
import com.netflix.nfgsdk.R

import kotlinx.coroutines.launch

class RegisterFragment : NetflixDialogFragment() {
    companion object {
        /**
         * Public so callers can show or look up this dialog in a fragment manager under a known
         * tag.
         */
        const val TAG = "RegisterFragment_TAG"
        private const val TAGARG_KEY_BACK_PRESS_FLOW = "RegisterFragment_TAGARG_KEY_BACK_PRESS_FLOW"
        private const val TAGARG_KEY_PREPOPULATE_EMAIL = "RegisterFragment_TAGARG_KEY_PREPOPULATE_EMAIL"

        /**
         * Inclusive bounds: a 6-character password passes and a 61-character one fails.
         */
        val validPasswordLengthRange = 6..60

        private val helpUri = Uri.parse("http://www.help.example/help?appsource=android")

        /**
         * Null, empty or whitespace-only input is rejected before the platform email pattern is
         * tried, so "   " returns false without reaching the matcher.
         */
        private fun isValidEmail(email: String?): Boolean {
            if (email.isNullOrBlank()) return false
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /**
         * Length is counted on the raw string, spaces included. "abc12" has 5 characters and
         * fails. Eight spaces also fail, because the blank check runs first.
         */
        private fun isValidPassword(password: String?): Boolean {
            if (password.isNullOrBlank()) return false
            return password.length in validPasswordLengthRange
        }

        /**
         * When the key is absent the stored default is BACK_TO_LOGIN's name, so a bundle without
         * the key yields BACK_TO_LOGIN.
         */
        private fun parseBackPressFlow(args: Bundle) =
            RegisterBackPressFlow.valueOf(args.getString(TAGARG_KEY_BACK_PRESS_FLOW, RegisterBackPressFlow.BACK_TO_LOGIN.name))

        /**
         * Builds the dialog's arguments, which onCreateView reads back. A null prepopulateEmail is
         * stored as null and later skipped by the blank check.
         */
        fun newInstance(backPressFlow: RegisterBackPressFlow, prepopulateEmail: String?): RegisterFragment {
            return RegisterFragment().apply {
                arguments = Bundle().apply {
                    putString(TAGARG_KEY_BACK_PRESS_FLOW, backPressFlow.name)
                    putString(TAGARG_KEY_PREPOPULATE_EMAIL, prepopulateEmail)
                }
            }
        }
    }

    /**
     * View references are cached by setupViews from the binding so listeners and error helpers can
     * reach them without going through binding.
     */
    private var recaptchaManager: RecaptchaManager? = null
    private var emailField: EditText? = null
    private var passwordField: EditText? = null
    private var countryPicker: CountryFlagPicker? = null
    private var emailContainer: View? = null
    private var passwordContainer: View? = null
    private var loadingContainer: View? = null
    private var footerView: View? = null
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private var showPasswordButton: NetflixTextButton? = null
    private var passwordErrorView: TextView? = null
    private var emailErrorView: TextView? = null
    /**
     * Holds the email text captured at the latest submit, not the live field contents.
     */
    private var emailText: String? = null
    private var selectedCountryLabel: String? = null
    private var selectedCountryId: String? = null
    /**
     * Set by setLoading. While true, the system back callback does nothing.
     */
    private var isLoading = false
    /**
     * Starts false, so the first toggle reveals the password text and sets this to true. A second
     * toggle masks it again and sets it back to false.
     */
    private var passwordHidden: Boolean = false
    private var hasTopMessage: Boolean = false
    private var hasBottomMessage: Boolean = false
    /**
     * Only the consent options marked required. These gate the register button.
     */
    private var checkboxItems: List<ModeFields.RegistrationConsent> = emptyList()
    /**
     * Checked state per consent id, for every option, required or not. All entries are sent with
     * the registration.
     */
    private val checkboxStates = mutableMapOf<String, Boolean>()
    private var paused = false
    private var backPressFlow = RegisterBackPressFlow.BACK_TO_LOGIN
    private var registrationData: NgpRegistrationConfigurationMutation.Data? = null
    private var binding: RegisterLayoutBinding? = null
    private lateinit var viewModel: SdkAuthViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val prepopulateEmail = arguments?.getString(TAGARG_KEY_PREPOPULATE_EMAIL)

        // Requires arguments to be set, as newInstance does. A fragment created without them fails
        // here.
        backPressFlow = parseBackPressFlow(arguments!!)
        activityNavigationSetup()
        binding = RegisterLayoutBinding.bind(
            inflater.inflate(R.layout.register_layout, container, false)
        )

        // When an email is handed in, it fills the email input and focus moves to the password,
        // since the email is already known.
        if (!prepopulateEmail.isNullOrBlank()) {
            binding?.views?.emailInput?.setTextKeepState(prepopulateEmail)
            binding?.views?.passwordInput?.requestFocus()
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        val factory = SdkAuthViewModelFactory(requireActivity())
        // Scoping the view model to the activity means this dialog shares state and events with
        // whatever else in that activity uses SdkAuthViewModel.
        viewModel = ViewModelProvider(requireActivity(), factory)[SdkAuthViewModel::class.java]
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on each
            // start, so events are not handled while it is stopped.
            this@RegisterFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only ShowError events are acted on here. All other navigation events are ignored
                // by this dialog.
                viewModel.navigateTo.collect { event ->
                    when (event) {
                        is SdkAuthViewModel.Event.ShowError -> handleInlineErrors(event)
                        else -> {
                            // Not our concern
                        }
                    }
                }
            }
        }

        // Observed with the fragment's lifecycle rather than the view's, so updates arrive while
        // the fragment is active. onCountryChanged ignores null values.
        viewModel.currentCountryCode.observe(this) { selectedItem -> onCountryChanged(selectedItem) }

        return binding!!.root
    }

    /**
     * Hooks the dialog's own back dispatcher. The callback is tied to this fragment's lifecycle,
     * so it is removed when the fragment is destroyed.
     */
    private fun setupBackPressHandler() {
        (requireDialog() as ComponentDialog).onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.d(DiscoveryClImpl.getLogTag(), " BackPressedCallback ")

                    // Back is swallowed while a registration request is loading. Otherwise the
                    // view model is told which back flow applies and the dialog closes.
                    if (!isLoading) {
                        viewModel.handleRegisterBack(backPressFlow)
                        dismiss()
                    }
                }
            }
        )
    }

    /**
     * Starts navigation tracking for the registration view when a QoE agent with a tracker exists,
     * then calls endNavigateSession. The activity must be a NetflixActivity for the cast to
     * succeed.
     */
    private fun activityNavigationSetup() {
        val navigationMetrics = QoeApi.getAgent()?.navigationTracker
        if (navigationMetrics != null) {
            navigationMetrics.startNavigation(activity as NetflixActivity, AppView.registration)
        }

        endNavigateSession()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the destroyed view tree from being held. Later calls
        // that use binding!! would throw until a new view is created.
        binding = null

        val navigationMetrics = QoeApi.getAgent()?.navigationTracker
        if (navigationMetrics != null) {
            // Closes the registration navigation started in activityNavigationSetup, if a tracker
            // is available.
            navigationMetrics.endNavigation(activity as NetflixActivity, AppView.registration)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // Records the pause state and logs it.
        Log.d(TAG, "Login is paused$paused")
    }

    override fun onResume() {
        super.onResume()
        paused = false

        // Focus returns to the email input on every resume, and the transparent background is
        // applied again.
        emailField?.requestFocus()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Field contents may have been restored while paused, so the button state is computed
        // again from current text and checkbox states.
        updateSubmitEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so setupViews runs for each config emission while this view
        // exists, including the current value when observation starts.
        viewModel.registrationConfig.observe(viewLifecycleOwner) { data -> setupViews(data) }

        setupBackPressHandler()
        // Sizes the dialog through setWidthPercent with 90 and 740. setLoading reapplies the same
        // values when loading ends.
        setWidthPercent(this, 90, 740)
    }

    private fun setupViews(data: NgpRegistrationConfigurationMutation.Data?) {
        // Kept so onSubmit can read the flow id from it. The data must not be null, or the next
        // line throws.
        registrationData = data
        // A missing form config is allowed: hints keep their layout defaults and the header,
        // footer, disclaimers, link and checkboxes are all hidden.
        val config = data!!.registration?.signupFlowState?.mode?.modeFields?.form

        val b = binding!!
        emailField = b.views.emailInput
        passwordField = b.views.passwordInput
        emailContainer = b.views.emailContainer
        passwordContainer = b.views.passwordContainer
        val minimumButtonSize = resources.getDimensionPixelSize(R.dimen.accessibility_button_min_size)
        val emailTextInputLayout = b.views.emailInputLayout
        AccessibilityUtils.applyMinTouchTarget(emailTextInputLayout, b.views.emailInput, minimumButtonSize)
        val passwordTextInputLayout = b.views.passwordInputLayout
        AccessibilityUtils.applyMinTouchTarget(passwordTextInputLayout, b.views.passwordInput, minimumButtonSize)
        val contentRoot = b.views.root
        // The content root is given a minimum width from a dimension resource so the form does not
        // shrink below it.
        contentRoot.minWidth = contentRoot.resources.getDimensionPixelOffset(R.dimen.welcome_login_dialog_width)
        // The content root is the view swapped against the loading container in setLoading.
        footerView = contentRoot
        loadingContainer = b.loadingContainer
        progressBar = b.root.findViewById(R.id.loading_view)
        progressText = b.progressText
        showPasswordButton = b.views.showPasswordButton
        passwordErrorView = b.views.passwordError
        emailErrorView = b.views.emailError
        countryPicker = b.views.countryFlagPicker

        countryPicker?.setOnClickListener { openCountrySelector() }

        emailField?.requestFocus()
        // Focus was requested before the listener below is attached, so the selected state is
        // synced by hand once here.
        emailContainer?.isSelected = emailField?.hasFocus() == true
        emailField?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            emailFocusChanged(
                view,
                hasFocus
            )
        }

        // Labels from the config replace the layout hints only when present. showEmailError later
        // reads this hint back for accessibility.
        config?.email?.field?.label?.text?.let { emailTextInputLayout.hint = it }
        config?.password?.field?.label?.text?.let { passwordTextInputLayout.hint = it }

        passwordContainer?.isSelected = passwordField?.hasFocus() == true
        passwordField?.onFocusChangeListener = View.OnFocusChangeListener { view, _ ->
            updatePasswordContainerSelected(view)
        }

        emailField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // No op
            }

            // Only hides an error once the text becomes valid; invalid text never shows one here.
            // Errors appear only from onSubmit or server statuses.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Clear email error as soon as valid content is entered
                if (isValidEmail(emailField?.text?.toString())) {
                    emailErrorView?.visibility = View.GONE
                    emailContainer?.setBackgroundResource(R.drawable.login_input_background)
                }
                updateSubmitEnabled()
            }

            override fun afterTextChanged(editable: Editable) {
                // No op
            }
        })
        // Lets the keyboard's action key submit the form from the password field. Returning true
        // marks the action as consumed.
        passwordField?.setOnEditorActionListener { _, i, keyEvent ->
            Log.i(TAG, "Editor action: $i, keyEvent: $keyEvent")

            if (isSubmitAction(i)) {
                onSubmit()
                true
            } else {
                false
            }
        }

        passwordField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // No op
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Clear password error as soon as valid content is entered
                if (isValidPassword(passwordField?.text?.toString())) {
                    passwordErrorView?.visibility = View.GONE
                    passwordContainer?.setBackgroundResource(R.drawable.login_input_background)
                }

                // Show/hide button based on whether password has content
                if (passwordField?.text?.toString().isNullOrBlank()) {
                    showPasswordButton?.visibility = View.GONE
                } else {
                    showPasswordButton?.visibility = View.VISIBLE
                }

                updateSubmitEnabled()
            }

            override fun afterTextChanged(editable: Editable) {
                // No op
            }
        })

        showPasswordButton?.setOnClickListener { togglePasswordVisibility() }
        b.views.registerButton.setOnClickListener { onSubmit() }
        b.views.helpButton.setOnClickListener { onHelpClicked() }
        b.views.backButton.setOnClickListener { onBackClicked() }
        // RecaptchaManager is built only when the fragment is attached to an activity; otherwise
        // the field stays null.
        recaptchaManager = activity?.let { RecaptchaManager(it) }

        // The header and footer are shown only when their message text exists in the config.
        hasTopMessage = config?.header?.message?.text != null

        hasBottomMessage = config?.footer?.message?.text != null

        b.views.topMessage.visibility = if (hasTopMessage) View.VISIBLE else View.GONE
        config?.header?.message?.text?.let { b.views.topMessage.text = it }

        b.views.bottomMessage.visibility = if (hasBottomMessage) View.VISIBLE else View.GONE
        config?.footer?.message?.text?.let { b.views.bottomMessage.text = it }

        config?.submit?.button?.label?.text?.let { b.views.registerButton.text = it }
        // Shown when at least one disclaimer exists. A null or empty list hides it.
        b.views.disclaimerText.visibility =
            if (config?.disclaimers?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Disclaimer texts are joined in order with TextConstants.SEPARATOR, so entries A and B
        // become A, then the separator, then B, in a single text view.
        config?.disclaimers
            ?.map { it.content.text }
            ?.joinToString(TextConstants.SEPARATOR)
            ?.let {
                b.views.disclaimerText.text = it
            }

        // Link from the config, shown only when a URL is provided
        val helpHref = config?.linkUrl
        // The link button appears only when the config supplies a URL, and it opens that URL
        // through openUrl.
        if (helpHref != null) {
            b.views.linkButton.visibility = View.VISIBLE
            b.views.linkButton.setOnClickListener { openUrl(helpHref) }
        } else {
            b.views.linkButton.visibility = View.GONE
        }

        // Consent checkboxes from the registration config
        val options = config?.checkboxes
        // setupViews can run once per config emission, so old checkbox views, states and required
        // items are cleared before the new set is built.
        b.views.checkboxContainer.removeAllViews()
        checkboxStates.clear()
        checkboxItems = emptyList()
        if (!options.isNullOrEmpty()) {
            b.views.checkboxContainer.visibility = View.VISIBLE
            // Only required options are kept for gating the button; every option still gets a view
            // and a state entry below.
            checkboxItems = options.filter { it.checkboxFields.isRequired }

            options.forEach { option ->
                val itemBinding = CheckboxItemBinding.inflate(layoutInflater)
                val itemView = itemBinding.root

                itemBinding.checkbox.isChecked = option.checkboxFields.isChecked
                // The consent id is stored as the tag, and onCheckboxChanged reads it back as a
                // String to update checkboxStates.
                itemBinding.checkbox.tag = option.checkboxFields.id
                itemBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                    onCheckboxChanged(buttonView, isChecked)
                }
                // Each state starts from the config's isChecked value, so a required option that
                // is pre-checked does not block submission.
                checkboxStates[option.checkboxFields.id] = option.checkboxFields.isChecked
                itemBinding.label.text = option.checkboxFields.label?.content?.text

                b.views.checkboxContainer.addView(itemView)
            }
            // Runs after all states are seeded, so the button reflects the initial checkbox
            // values.
            updateSubmitEnabled()
        } else {
            b.views.checkboxContainer.visibility = View.GONE
        }
    }

    private fun updatePasswordContainerSelected(view: View) {
        // The selected state follows the password field's current focus. The passed view is not
        // used.
        passwordContainer?.isSelected = passwordField?.hasFocus() == true
    }

    private fun emailFocusChanged(view: View, hasFocus: Boolean) {
        emailContainer?.isSelected = hasFocus
    }

    /**
     * Starts a navigation session from the back button, then takes the same path as system back.
     * Unlike that callback, this path does not check isLoading.
     */
    private fun onBackClicked() {
        Logger.startSession(
            Navigate(AppView.backButton, AppView.registration, null, null)
        )

        viewModel.handleRegisterBack(backPressFlow)
        dismiss()
    }

    private fun onHelpClicked() {
        // Help goes through PlayerGateDialog for the SDK help location, with openHelpPage passed
        // as the callback.
        val activity = activity as FragmentActivity?
        PlayerGateDialog.Companion.showIfConfigured(
            activity?.supportFragmentManager,
            PlayerGateLocation.SDK_HELP_PAGE,
        ) { i -> openHelpPage(i) }
    }

    private fun openHelpPage(i: Int) {
        // resolveActivity returning null means no installed app can handle the view intent.
        // Skipping startActivity then avoids an ActivityNotFoundException. The Int argument is not
        // used.
        val intent = Intent(Intent.ACTION_VIEW, helpUri)
        val activity = activity
        if (activity != null) {
            val resolveInfo = intent.resolveActivity(activity.packageManager)
            if (resolveInfo != null) {
                startActivity(intent)
            }
        }
    }

    private fun openUrl(url: String) {
        // Same resolve check as openHelpPage, applied to the URL from the config. Nothing happens
        // when detached or when no app can open the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val activity = activity
        if (activity != null) {
            val resolveInfo = intent.resolveActivity(activity.packageManager)
            if (resolveInfo != null) {
                startActivity(intent)
            }
        }
    }

    private fun openCountrySelector() {
        val activity = activity ?: return
        // The tag lookup stops a second country selector from being stacked on top of an open one.
        val existingFragment =
            activity.supportFragmentManager
                .findFragmentByTag("CountrySelectorTakeoverDialogFragment")
        if (existingFragment == null) {
            // Preselects the view model's current country. If there is none, it falls back to the
            // country code of the current app locale, which may also be null.
            val selectedCountryCode =
                viewModel.currentCountryCode?.value?.id
                    ?: viewModel.getCurrentAppLocale(activity)?.countryCode
            CountrySelectorTakeoverDialogFragment
                .newInstance(selectedCountryCode)
                .show(activity.supportFragmentManager, "CountrySelectorTakeoverDialogFragment")
        }
    }

    private fun onCountryChanged(selectedItem: PhoneCode?) {
        if (selectedItem == null) return
        selectedCountryId = selectedItem.id

        // The label comes from the country list entry whose id matches the selected id, compared
        // case-insensitively. A missing name or phone prefix becomes an empty string, and an entry
        // without an id gives a null label.
        val countryLabel =
            viewModel.countries?.value
                ?.first { selectedItem.id.equals(it.id, ignoreCase = true) }
                ?.let { item ->
                    val countryCode = item.id ?: return@let null
                    val countryName = item.name?.value ?: ""
                    val phoneCode = item.phoneCodePrefix ?: ""
                    PhoneCode(countryCode, countryName, phoneCode).formattedCountryCode
                }
        selectedCountryLabel = countryLabel
        // The flag is updated from the selected item's id even when no label could be built.
        countryPicker?.updateFlag(selectedItem.id)
    }

    /**
     * Accepts IME_NULL, which is sent for an Enter key press, IME_ACTION_DONE, or the value of
     * R.integer.ime_action_login.
     */
    private fun isSubmitAction(actionId: Int): Boolean =
        actionId == R.integer.ime_action_login ||
            actionId == EditorInfo.IME_NULL ||
            actionId == EditorInfo.IME_ACTION_DONE

    private fun onCheckboxChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The tag set in setupViews identifies which consent entry to update before the button
        // state is computed again.
        checkboxStates[buttonView.tag as String] = isChecked
        updateSubmitEnabled()
    }

    private fun updateSubmitEnabled() {
        val hasEmail = emailField?.text?.isNotBlank() == true
        val hasPassword = passwordField?.text?.isNotBlank() == true
        // Only required items are checked, and a missing state counts as unchecked. For example,
        // with one required and one optional option, checking just the optional one keeps the
        // button disabled.
        val allCheckboxesChecked = checkboxItems.all { checkboxStates[it.checkboxFields.id] == true }
        binding!!.views.registerButton.isEnabled = hasEmail && hasPassword && allCheckboxesChecked
    }

    internal fun onSubmit() {
        // Clear previous errors
        emailField?.error = null
        passwordField?.error = null

        // A null field falls back to the literal string "null", which then fails the email pattern
        // check below.
        emailText = emailField?.text?.toString() ?: "null"
        val password = passwordField?.text?.toString() ?: "null"

        var focus: View? = null
        var cancel = false

        // The password is checked before the email, so when both are invalid the email field's
        // focus overwrites the password's and the email field gets focus. Both errors are still
        // shown.
        if (!isValidPassword(password)) {
            showPasswordError(getString(R.string.label_password_inline_error_2))
            focus = passwordField
            cancel = true
        }

        if (!isValidEmail(emailText ?: "")) {
            showEmailError(getString(R.string.invalid_email_2))
            focus = emailField
            cancel = true
        }

        if (cancel) {
            Log.e(TAG, "There was an error - skipping registration and showing error msg")
            focus?.requestFocus()
            return
        }

        // The progress text and hidden keyboard come before the two early returns below. The
        // loading layout is shown only when a flow id is available.
        progressText?.setText(R.string.login_progress_signing_in)
        progressText?.visibility = View.VISIBLE

        passwordField?.let { KeyboardUtils.hideKeyboard(it) }

        val registeringData = registrationData ?: return
        // The flow id from the stored config identifies the form to the register call. Without
        // config data or a flow id, submission stops here.
        val formId = registeringData.registration?.signupFlowState?.flowId ?: return
        setLoading(true)

        // The session id returned for this next-button navigation is handed to
        // NextButtonSessionIdHolder.
        val sessionId = Logger.startSession(
            Navigate(AppView.nextButton, AppView.registration, null, null)
        )
        NextButtonSessionIdHolder.setSessionId(sessionId)

        viewModel.register(
            formId,
            NGPSignupRegistrationInputFields(
                Optional.present(emailText.orEmpty()),
                Optional.present(password),
                Optional.present(
                    checkboxStates.map { (checkboxId, checked) ->
                        NGPSignupCheckboxInput(checkboxId, checked)
                    }
                )
            )
        )

        // Registration navigation tracking is ended once the request is issued; onDestroyView ends
        // it again on teardown.
        val navigationMetrics = QoeApi.getAgent()?.navigationTracker
        if (navigationMetrics != null) {
            navigationMetrics.endNavigation(activity as NetflixActivity, AppView.registration)
        }
    }

    /**
     * While loading, the dialog window wraps its content and only the loading container and
     * progress bar are visible. Afterwards, the form is shown again at its percent-based width.
     */
    private fun setLoading(loading: Boolean) {
        isLoading = loading
        if (loading) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            setWidthPercent(this, 90, 740)
        }
        loadingContainer?.visibility = if (loading) View.VISIBLE else View.GONE
        progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
        footerView?.visibility = if (!loading) View.VISIBLE else View.GONE
    }

    private fun handleInlineErrors(showError: SdkAuthViewModel.Event.ShowError) {
        // A missing status is treated as DEFAULT, which maps to no inline error but is still
        // logged below.
        val status = showError.status ?: Statuses.DEFAULT
        // Only three statuses produce inline errors; any other status is only logged.
        when (status) {
            Statuses.UNRECOGNIZED_EMAIL ->
                handleStatus(StatusCode.ERROR_UNRECOGNIZED_EMAIL)

            Statuses.INCORRECT_PASSWORD ->
                handleStatus(StatusCode.ERROR_INCORRECT_PASSWORD)

            Statuses.INCORRECT_PHONE_NUMBER ->
                handleStatus(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER)
        }
        // Each ShowError is reported as an identity error, with the status code name and its
        // numeric value as text, plus the current game play session id and SDK type.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    status.statusCode.name,
                    status.statusCode.value.toString(),
                    null,
                    null,
                    null,
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        )
    }

    /**
     * Each code decides which field shows the message and receives focus. Phone-related codes
     * reuse the email field's error slot.
     */
    private fun handleStatus(status: StatusCode) {
        when (status) {
            StatusCode.ERROR_UNRECOGNIZED_EMAIL,
            StatusCode.ERROR_UNRECOGNIZED_CONSUMPTION,
            StatusCode.ERROR_UNRECOGNIZED_REDIRECT -> {
                showEmailError(getString(R.string.error_account_not_found_email_inline))
                emailField?.requestFocus()
            }

            StatusCode.ERROR_UNRECOGNIZED_PHONE -> {
                showEmailError(getString(R.string.error_account_not_found_phone_inline))
                emailField?.requestFocus()
            }

            StatusCode.ERROR_INCORRECT_PASSWORD,
            StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET -> {
                showPasswordError(getString(R.string.error_incorrect_password_inline))
                passwordField?.requestFocus()
            }

            StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER -> {
                showEmailError(getString(R.string.error_account_not_found_phone_inline))
                emailField?.requestFocus()
            }

            else -> Log.d(TAG, "Unhanlded Status code: ${status.name}")
        }
    }

    fun reset() {
        progressText?.visibility = View.GONE
        setLoading(false)
    }

    private fun showEmailError(message: String) {
        // The email hint may be the config label set in setupViews. An empty string is used when
        // there is no hint.
        val layout = binding!!.views.emailInputLayout
        val layoutHint = layout.hint?.toString() ?: ""

        emailErrorView?.text = message
        emailErrorView?.visibility = View.VISIBLE
        // The error background is cleared again by the email text watcher once valid content is
        // typed.
        emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)

        // A11y: read the error message alongside the field label when the user
        // focuses the email input
        emailField?.setAccessibilityDelegate(LoginErrorAccessibilityDelegate(message, layoutHint))
    }

    private fun showPasswordError(message: String) {
        // Unlike the email error, the spoken label here always comes from a string resource, not
        // from the config label.
        val hint = getString(R.string.login_password_label)

        passwordErrorView?.text = message
        passwordErrorView?.visibility = View.VISIBLE
        passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)

        // A11y: read the error message alongside the field label when the user
        // focuses the password input
        passwordField?.setAccessibilityDelegate(LoginErrorAccessibilityDelegate(message, hint))
    }

    private fun togglePasswordVisibility() {
        if (!passwordHidden) {
            // Show password
            passwordField?.transformationMethod = null
            // Changing the transformation method can move the cursor, so it is placed back at the
            // end of the text in both branches.
            passwordField?.text?.length?.let { passwordField?.setSelection(it) }

            // The button then offers to hide the text again.
            showPasswordButton?.text = getString(R.string.login_password_hide_label)
            passwordHidden = true
        } else {
            // Hide password
            passwordField?.transformationMethod = PasswordTransformationMethod()
            passwordField?.text?.length?.let { passwordField?.setSelection(it) }

            showPasswordButton?.text = getString(R.string.login_password_show_label)
            passwordHidden = false
        }
    }

  /**
   * Exposes an inline error as the node text and the field label as its hint
   * to accessibility services.
   */
    class LoginErrorAccessibilityDelegate(
        private val errorText: String,
        private val hintText: String
    ): View.AccessibilityDelegate() {
        /**
         * super runs first so the default node info is filled in, and only the text and hint are
         * then replaced with the error message and the field label.
         */
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.text = errorText
            info.hintText = hintText
        }
    }
}
