/*
 * Lets a player create or change a public game handle. onCreateView binds the layout and
 * subscribes to an activity-scoped IdentityViewModel. Profile emissions fill the input, and each
 * edit goes through HandleTextWatcher into checkHandleInput, which checks length and pattern
 * locally or else asks the view model for a server availability check while a delayed coroutine
 * shows a wait indicator. Results return as view-model events to handleUiEvent, which recolors the
 * input and enables or disables Save. Save sends the handle through the view model, and
 * handleSetHandleResult either finishes the activity with RESULT_OK or shows a dialog and reports
 * the error.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.games.cl.ClSession
import com.netflix.games.cl.ErrorReporter
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.LogSources
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.mediaclient.ui.widget.tooltip.showTooltip
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.ScrollPadding
import com.netflix.mediaclient.util.WindowInsetsUtils
import com.netflix.mediaclient.util.formatCode
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.IdentityFragmentBinding
import com.netflix.nfgsdk.internal.playeridentity.IdentityStatus
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderMetrics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Screen state sits in the fields below and is shared between the view-model observers, the text
 * watcher and the click handlers, all of which run on the main thread.
 */
class IdentityFragment : NetflixFragment() {
    /**
     * False when the fragment is rebuilt from saved state, so bindUserProfile then keeps the
     * restored input instead of overwriting it with the profile's handle.
     */
    private var isFreshStart: Boolean = true
    private lateinit var composeOverlayManager: ComposeViewOverlayManager
    private lateinit var viewModel: IdentityViewModel
    private lateinit var viewBinding: IdentityFragmentBinding
    /**
     * Delayed job that shows the wait indicator; it is cancelled when a new check starts or a
     * result arrives.
     */
    private var handleCheckJob: Job? = null
    /**
     * True when the last edit was checked while offline, so onNetworkChange knows to run the check
     * again.
     */
    private var textChangedPending: Boolean = false
    /**
     * How long an availability check may stay pending before the wait indicator appears.
     */
    private val timeout = 1.toDuration(DurationUnit.SECONDS)
    private val clSession = ClSession()
    private val errorReporter = ErrorReporter(clSession)
    /**
     * True when the profile had no handle at bind time; it selects the create or edit wording and
     * is passed to the view model's suggest and save calls.
     */
    private var shouldSuggestHandle = false

    companion object {
        fun newInstance(): IdentityFragment {
            return IdentityFragment()
        }

        const val TAG = "nf_IdentityFragment"
    }

    /**
     * Last profile from the view model; checkHandleInput compares input against its handle.
     */
    private var userProfile: UserProfile? = null

    /**
     * Reads the input's current text again rather than a stored copy, so the check uses whatever
     * the user typed last.
     */
    fun onNetworkChange() {
        if (textChangedPending) {
            checkHandleInput(viewBinding.handleInput.text.toString())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model is scoped to the activity and outlives this view, so it holds the typed
        // text across recreation.
        viewModel.updateEditTextFieldForStateRestore(viewBinding.handleInput.text.toString())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            RenderMetrics.reportRender(
                it,
                RenderCompletionReason.Success
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before any observer below fires, because each of them writes to
        // its views.
        viewBinding = IdentityFragmentBinding.inflate(inflater, container)
        val hostingActivity = requireActivity()
        // Scoped to the hosting activity, not the fragment, so the same IdentityViewModel instance
        // is shared by every fragment of that activity and survives configuration changes.
        viewModel = ViewModelProvider(
            hostingActivity, IdentityViewModelFactory()
        )[IdentityViewModel::class.java]
        composeOverlayManager = ComposeViewOverlayManager(hostingActivity)
        // A null bundle means first creation; see bindUserProfile for what this changes.
        isFreshStart = savedInstanceState == null

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and never
        // write to a stale binding.
        viewModel.uiEvents.observe(viewLifecycleOwner) {
            handleUiEvent(it)
        }
        viewModel.profile.observe(viewLifecycleOwner, ::bindUserProfile)
        // Observers are registered before the fetch so that the resulting profile is handled by
        // bindUserProfile.
        viewModel.fetchProfilesList()

        viewModel.suggestedHandle.observe(viewLifecycleOwner) { suggestedHandle ->
            if (suggestedHandle.isNotEmpty()) {
                // setText fires HandleTextWatcher, so a suggested handle is checked like a typed
                // one.
                viewBinding.handleInput.setText(suggestedHandle)
                val noInput = suggestedHandle.isEmpty()
                val hasFocus = viewBinding.handleInput.hasFocus()
                updateInputPadding(noInput, hasFocus)
            }
        }

        viewModel.showSuggestHandleTooltip.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                // Show tooltip waiting until the view is laid out first (i.e., available dimensions are defined)
                try {
                    val anchor = viewBinding.suggestButton
                    // Tooltip placement needs the anchor's size and position, which exist only
                    // after layout.
                    if (anchor.isLaidOut) {
                        // The anchor view already has its dimensions, show the tooltip right away
                        showSuggestTooltip(anchor)
                    } else {
                        // Use a ViewTreeObserver.OnGlobalLayoutListener to wait until the anchor view has been laid out
                        val listener = ShowSuggestHandleTooltipListener(anchor, this)
                        anchor.viewTreeObserver.addOnGlobalLayoutListener(listener)
                    }
                } catch (e: Exception) {
                    // A tooltip failure is reported with its message and the screen carries on
                    // without the tooltip.
                    errorReporter.report(
                        com.netflix.cl.model.game.ErrorType.identity,
                        "error_show_suggest_handle_tooltip ${e.message}",
                        LogSources.SUGGEST_HANDLE,
                        false
                    )
                }
            }
        }

        viewBinding.toolbar.setNavigationOnClickListener { v ->
            onBackClicked(v)
        }

        viewBinding.saveButton.setOnClickListener { v ->
            onSaveClicked(v)
        }
        // The input's counter limit follows the view model's maximum, the same bound
        // checkHandleInput enforces.
        viewBinding.inputLayout.counterMaxLength = viewModel.maxLength

        val suggestButton = viewBinding.suggestButton
        val onSuggestHandle = { v: View ->
            onSuggestHandleClicked(v)
        }
        // The button's enabled state and visibility follow the view model's suggest state.
        viewModel.suggestHandleState.observe(viewLifecycleOwner) {
            updateSuggestButton(suggestButton, it)
        }
        suggestButton.setOnClickListener(onSuggestHandle)

        val root = viewBinding.root
        // The lambda hands the root's current padding and margins to the insets helper each time
        // it asks.
        WindowInsetsUtils.applyInsets(
            root,
            true,
            true,
            true,
            true,
            false,
            false,
            false
        ) {
            paddingOf(root)
        }

        return root
    }

    /**
     * An empty, unfocused field gets 2dp top and 8dp bottom; otherwise top and bottom swap to 8dp
     * and 2dp, with 16dp on both sides. Values are converted with the system display metrics; at
     * density 2.0, 16dp becomes 32px.
     */
    private fun updateInputPadding(noInput: Boolean, hasFocus: Boolean) {
        if (noInput && !hasFocus)
            viewBinding.inputLayout.setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        else viewBinding.inputLayout.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
    }

    private fun onSuggestHandleClicked(v: View) {
        // Passes true as the first argument where bindUserProfile's automatic call passes false.
        viewModel.suggestHandle(true, shouldSuggestHandle)
    }

    private fun onBackClicked(v: View) {
        activity?.onBackPressed()
    }

    private fun updateSuggestButton(
        suggestButton: AppCompatImageButton,
        suggestHandleState: IdentityViewModel.SuggestHandleState?
    ) {
        // Null or any other state hides the button entirely and leaves it disabled.
        when (suggestHandleState) {
            IdentityViewModel.SuggestHandleState.ENABLED -> {
                suggestButton.isEnabled = true
                suggestButton.visibility = View.VISIBLE
            }

            IdentityViewModel.SuggestHandleState.DISABLED -> {
                suggestButton.isEnabled = false
                suggestButton.visibility = View.VISIBLE
            }

            else -> {
                suggestButton.isEnabled = false
                suggestButton.visibility = View.GONE
            }
        }
    }

    /**
     * Collects the view's padding and margins into one ScrollPadding for the insets helper.
     */
    private fun paddingOf(view: NestedScrollView): ScrollPadding {
        val layoutParams = view.layoutParams
        val vtop = view.paddingTop
        val vbottom = view.paddingBottom
        val vleft = view.paddingLeft
        val vright = view.paddingRight

        // Margins fall back to 0 when the layout params are not MarginLayoutParams, including when
        // they are null.
        val mtop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val mbottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val mleft = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        val mright = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

        return ScrollPadding(
            vtop,
            vbottom,
            vleft,
            vright,
            mtop,
            mbottom,
            mleft,
            mright
        )
    }

    private fun onSaveClicked(v: View) {
        val hostingActivity = requireActivity()
        // Offline saves never reach the view model; a NetworkError result is built locally and
        // handled like a server answer.
        val isConnected = ConnectivityUtils.isNetworkAvailable(hostingActivity)

        if (isConnected) {
            viewModel.setHandle(viewBinding.handleInput.text.toString(), shouldSuggestHandle)
            // Save stays disabled with its text squeezed to zero width while the progress view
            // shows; handleSetHandleResult restores all three.
            viewBinding.saveButton.isEnabled = false
            viewBinding.progressView.visibility = View.VISIBLE
            viewBinding.saveButton.textScaleX = 0f
        } else {
            handleSetHandleResult(
                SetHandleRequest.Result(
                    IdentityStatus.NetworkError,
                    null,
                    null
                )
            )
        }
    }

    /**
     * A null title falls back to the generic handle error title; the message is passed as given.
     */
    private fun showServiceAgentDialog(title: String?, message: String?) {
        (activity as NetflixActivity).displayServiceAgentDialog(
            title ?: getString(R.string.handle_error_dialog_title), message, this::onDialogConfirm, true
        )
    }

    private fun onDialogConfirm() {
        // no-op
    }

    private fun onDialogRetry() {
        // no-op
    }

    /**
     * Handles the view model's save result and the local offline result alike.
     */
    private fun handleSetHandleResult(result: SetHandleRequest.Result?) {
        // The button and progress state are reset before the null check, so even a null result
        // ends the wait.
        viewBinding.saveButton.isEnabled = true
        viewBinding.progressView.visibility = View.GONE
        viewBinding.saveButton.textScaleX = 1f

        result ?: return
        when (result.status) {
            IdentityStatus.Ok -> {
                val intent = Intent()
                // An empty intent with RESULT_OK tells the caller the handle was saved before the
                // activity closes.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }

            IdentityStatus.NetworkError -> {
                val title = getString(R.string.error_no_network_title)
                val message = getString(R.string.error_no_network_message)
                showServiceAgentDialog(title, message)
                errorReporter.report(
                    com.netflix.cl.model.game.ErrorType.network, "error_set_handle_no_network",
                    LogSources.NO_NETWORK, true
                )
            }

            // Both server-side statuses share one generic failure dialog and one report.
            IdentityStatus.ServerUnavailableError, IdentityStatus.ServerInternalError -> {
                val title = getString(R.string.error_login_failure_unknown_title)
                val message = getString(R.string.error_login_failure_unknown_message)
                showServiceAgentDialog(title, message)
                errorReporter.report(
                    com.netflix.cl.model.game.ErrorType.network, "error_set_handle_server_unavailable",
                    LogSources.SERVER_ERROR, true
                )
            }

            else -> {

                // other failures: show the server-provided alert, falling back to generic texts
                val alertFields = result.alertFields
                // The dialog is shown only when the host is a NetflixActivity, but the error is
                // reported either way.
                if (activity is NetflixActivity) {
                    val title = alertFields?.title?.text?.value ?: getString(R.string.handle_error_dialog_title)
                    var message = alertFields?.message?.text?.value ?: getString(R.string.handle_error_dialog_message_generic)
                    val errorCode = alertFields?.errorCode?.toInt()
                    // Only the three public-handle codes in this list are added to the message;
                    // any other code leaves the message unchanged. A matching code is appended
                    // after StringUtils.SEPARATOR, formatted with formatCode.
                    val resolvedErrorCode = listOf(
                        StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR,
                        StatusCode.PUBLIC_HANDLE_MODERATION_ERROR,
                        StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR
                    ).firstOrNull { errorCode != null && errorCode == it.value }
                    if (resolvedErrorCode != null) message += StringUtils.SEPARATOR + getString(
                            R.string.error_code,
                            resolvedErrorCode.formatCode()
                        )
                    // The server's positive button label is used when present, otherwise the
                    // generic OK text.
                    val buttonText = alertFields?.buttons?.positive?.label?.value ?: getString(R.string.label_ok)
                    (activity as NetflixActivity).displayServiceAgentDialog(
                        title, message, buttonText, this::onDialogRetry, true
                    )
                }

                // Reports the server's raw code string, or the UNKNOWN code's value when the
                // server sent none.
                val errorCode = alertFields?.errorCode ?: StatusCode.UNKNOWN.value.toString()
                errorReporter.reportCode(
                    com.netflix.cl.model.game.ErrorType.network, "error_set_handle_server_other",
                    errorCode
                )
            }
        }
    }

    /**
     * statusText always shows the message, while the input layout shows it either as helper text
     * or as an error, never both; clearing the other one resets its styling.
     */
    private fun setHandleMessage(message: String, error: Boolean) {
        viewBinding.statusText.text = message
        if (error) {
            viewBinding.inputLayout.helperText = null
            viewBinding.inputLayout.error = message
        } else {
            viewBinding.inputLayout.helperText = message
            viewBinding.inputLayout.error = null
        }
    }

    /**
     * Padding follows focus so an empty field shifts between its idle and active layout.
     */
    private fun onHandleFocusChanged(v: View, hasFocus: Boolean) {
        val noInput = viewBinding.handleInput.text?.isEmpty() == true
        updateInputPadding(noInput, hasFocus)
    }


    /**
     * Runs on every profile emission. On a fresh start it copies the profile's handle into the
     * input and, for a profile without a handle, asks the view model for a suggestion at once;
     * otherwise it only enables the suggest button.
     */
    private fun bindUserProfile(userProfile: UserProfile?) {
        this.userProfile = userProfile
        userProfile?.let { profile ->
            shouldSuggestHandle = profile.fullHandle.isNullOrEmpty()
            if (isFreshStart) {
                viewBinding.handleInput.setText(profile.fullHandle)
                val noInput = profile.fullHandle.isNullOrEmpty()
                val hasFocus = false
                updateInputPadding(noInput, hasFocus)

                if (profile.fullHandle.isNullOrEmpty()) {
                    shouldSuggestHandle = true
                    viewModel.suggestHandle(false, shouldSuggestHandle)
                } else {
                    shouldSuggestHandle = false
                    viewModel.enableSuggestHandle()
                }
            }

            // A profile without a handle gets the create wording for button and heading, otherwise
            // the manage wording.
            viewBinding.saveButton.text = if (profile.fullHandle.isNullOrEmpty()) {
                resources.getText(R.string.handle_creation_button_text)
            } else {
                resources.getText(R.string.manage_handle_save_button)
            }

            val headingText = if (profile.fullHandle.isNullOrEmpty()) {
                resources.getText(R.string.create_game_handle_title)
            } else {
                resources.getText(R.string.manage_game_handle_title)
            }
            // The heading's content description is set to the same text as its label.
            viewBinding.heading.contentDescription = headingText
            viewBinding.heading.text = headingText
        }

        val descriptionResId = if (userProfile?.fullHandle.isNullOrEmpty()) {
            R.string.handle_creation_description_text
        } else {
            R.string.handle_management_description_text
        }
        // The description string takes the profile name as an argument, or an empty string without
        // a profile, and is rendered as legacy-mode HTML.
        val description = Html.fromHtml(
            getString(descriptionResId, userProfile?.profileName ?: ""),
            Html.FROM_HTML_MODE_LEGACY
        )
        viewBinding.description.text = description

        val textWatcher = HandleTextWatcher(this)
        viewBinding.handleInput.addTextChangedListener(textWatcher)
        viewBinding.handleInput.setOnFocusChangeListener(this::onHandleFocusChanged)

        val avatarUrl = userProfile?.avatarUrl
        val profileName = userProfile?.profileName
        // The avatar and name are captured now, so the dialog shows the profile as it was at this
        // bind.
        viewBinding.learnMore.setOnClickListener { onLearnMoreClicked(avatarUrl, profileName, it) }
    }

    private fun showSuggestTooltip(anchor: View) {
        // Light theme, placed above the anchor with 4dp padding and zero offsets and margins.
        composeOverlayManager.showTooltip(
            anchorView = anchor,
            style = HawkinsTooltip.Style(
                theme = Theme.Light,
                tooltipPadding = 4.0f.dp,
                position = HawkinsTooltip.Position.Top,
                horizontalOffset = 0.0f.dp,
                startMargin = 0.0f.dp,
                endMargin = 0.0f.dp,
                actionTextVerticalExpansionDp = 0.0f.dp
            ),
            onTooltipShown = ::onTooltipShown,
            content = { SuggestHandleTooltipContent() }
        )
    }

    private fun showAvailabilityError(
        result: CheckHandleAvailabilityRequest.Result?,
        error: IdentityViewModel.HandleCheckError
    ) {
        // A message from the result's alert fields wins; the error kind only picks the local
        // fallback text.
        val message = result?.alertFields?.message?.text?.value ?: when (error) {
            IdentityViewModel.HandleCheckError.INVALID_CHAR ->
                getString(R.string.handle_error_invalid_character)

            IdentityViewModel.HandleCheckError.MAX_COUNT_EXCEEDED ->
                getString(R.string.handle_error_dialog_message_long, viewModel.maxLength)

            IdentityViewModel.HandleCheckError.TOO_SHORT_COUNT ->
                getString(R.string.handle_error_dialog_message_short, viewModel.minLength)

            // HIDE_ERROR shows no local text and keeps Save enabled, unless the result carries a
            // message of its own.
            IdentityViewModel.HandleCheckError.HIDE_ERROR -> ""
            else ->
                getString(R.string.handle_error_not_available)
        }
        setHandleMessage(message, true)
        if (error != IdentityViewModel.HandleCheckError.HIDE_ERROR) {
            viewBinding.inputBackground.setBackgroundResource(R.drawable.handle_input_error_background)
            viewBinding.statusText.setTextColor(resources.getColor(R.color.handle_input_text_border_error, null))
            viewBinding.saveButton.isEnabled = false
        } else {
            viewBinding.saveButton.isEnabled = true
        }
        // Any result, error or not, hides the wait indicator that checkHandleAvailability may have
        // shown.
        viewBinding.suggestHint?.visibility = View.GONE
    }

    private fun showHandleAvailable() {
        setHandleMessage(getString(R.string.handle_available_text), false)
        viewBinding.inputBackground.setBackgroundResource(R.drawable.handle_input_available_background)
        viewBinding.statusText.setTextColor(resources.getColor(R.color.handle_input_text_border_available, null))
        viewBinding.suggestHint?.visibility = View.GONE
        viewBinding.saveButton.isEnabled = true
    }

    private fun onLearnMoreClicked(avatarUrl: String?, profileName: String?, view: View) {
        // The logged view is the create screen when the profile had no handle, the edit screen
        // otherwise.
        Logger.INSTANCE.logEvent(
            Selected(
                AppView.learnMoreButton,
                (if (shouldSuggestHandle) AppView.createPublicHandle else AppView.editPublicHandle),
                CommandValue.LearnMoreCommand,
                null
            )
        )
        // Shown only while the fragment is attached to an activity.
        activity?.let {
            InterstitialDialogFragment.newInstance(
                avatarUrl, profileName
            ).show(
                it.supportFragmentManager,
                "nf_InterstitialDialogFragment_TAG"
            )
        }
    }

    private fun onTooltipShown(shown: Boolean) {
        // The shown flag is ignored; the view model is told in every case.
        viewModel.suggestHandleTooltipShown()
    }

    /**
     * The checks run in order and the first that matches wins: empty input clears the state; input
     * shorter than minLength or longer than maxLength gets a length error; input that fails the
     * regex gets INVALID_CHAR; input equal to the current handle, ignoring case, counts as
     * available; anything else goes to the server. The length checks come first, so an overlong
     * handle with bad characters reports its length.
     */
    private fun checkHandleInput(handle: String) {
        viewBinding.characterCounter.text =
            getString(R.string.handle_character_counter, handle.length.toString())
        // Any pending suggestion and server check is dropped, so a late answer for older text
        // cannot override this one.
        viewModel.cancelSuggestHandleJob()
        viewModel.cancelHandleAvailabilityCheck()
        when {
            handle.isEmpty() -> {
                viewModel.cancelHandleAvailabilityCheck()
                clearHandleState()
            }

            handle.length > 0 && handle.length < viewModel.minLength -> {

                // Each local validation failure is wrapped as a ValidationError result so it can
                // be shown and logged like a server answer.
                viewModel.startValidateInputCLSession()

                val status = IdentityStatus.ValidationError
                val alertFields = viewModel.createAlertFieldsWithErrorCodeForCL(
                    StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value.toString()
                )
                val checkHandleAvailabilityResult = CheckHandleAvailabilityRequest.Result(
                    status, alertFields
                )

                showAvailabilityError(
                    checkHandleAvailabilityResult,
                    IdentityViewModel.HandleCheckError.TOO_SHORT_COUNT
                )

                viewModel.endValidateInputCLSession(checkHandleAvailabilityResult)
            }

            (viewModel.maxLength + 1) <= handle.length && handle.length <= Int.MAX_VALUE -> {
                val status = IdentityStatus.ValidationError
                val alertFields = viewModel.createAlertFieldsWithErrorCodeForCL(
                    StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value.toString()
                )
                val checkHandleAvailabilityResult = CheckHandleAvailabilityRequest.Result(
                    status, alertFields
                )

                viewModel.startValidateInputCLSession()

                showAvailabilityError(
                    checkHandleAvailabilityResult,
                    IdentityViewModel.HandleCheckError.MAX_COUNT_EXCEEDED
                )

                viewModel.endValidateInputCLSession(checkHandleAvailabilityResult)
            }

            !viewModel.regex.matches(handle) -> {
                val status = IdentityStatus.ValidationError
                val alertFields = viewModel.createAlertFieldsWithErrorCodeForCL(
                    StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value.toString()
                )
                val checkHandleAvailabilityResult = CheckHandleAvailabilityRequest.Result(
                    status, alertFields
                )

                viewModel.startValidateInputCLSession()

                showAvailabilityError(
                    checkHandleAvailabilityResult,
                    IdentityViewModel.HandleCheckError.INVALID_CHAR
                )

                viewModel.endValidateInputCLSession(checkHandleAvailabilityResult)
            }

            // Example: current handle "Player1" and input "player1" match, so the handle is shown
            // as available with no server call.
            userProfile?.fullHandle?.equals(handle, true) == true -> {
                showHandleAvailable()
            }

            else -> {
                // The old indicator timer is cancelled and the state cleared, which disables Save,
                // before a new timer starts and the request goes out.
                handleCheckJob?.cancel()
                clearHandleState()
                handleCheckJob = viewLifecycleOwner.lifecycleScope.launch {
                    checkHandleAvailability(this@IdentityFragment)
                }
                viewModel.checkHandleAvailability(handle)
            }
        }
        // Cleared after every check; HandleTextWatcher sets it again right after when the device
        // is offline.
        textChangedPending = false
    }

    /**
     * Back to the neutral look with no message; Save stays disabled until a check reports the
     * handle available.
     */
    private fun clearHandleState() {
        setHandleMessage("", false)
        viewBinding.statusText.setTextColor(resources.getColor(R.color.primary_text_color, null))
        viewBinding.inputBackground.setBackgroundResource(R.drawable.handle_input_text_background)
        viewBinding.suggestHint?.visibility = View.GONE
        viewBinding.saveButton.isEnabled = false
    }

    private fun handleUiEvent(event: IdentityViewModel.Event) {
        when (event) {
            is IdentityViewModel.Event.HandleAvailabilityResult -> {
                // A result ends the wait, so the pending indicator timer must not fire afterwards.
                handleCheckJob?.cancel()
                event.status?.let {
                    when (it.status) {
                        IdentityStatus.Ok -> {
                            showHandleAvailable()
                        }

                        // Network and server failures during a check show no error of their own
                        // and keep Save usable, so saving reports the failure.
                        IdentityStatus.NetworkError, IdentityStatus.ServerInternalError, IdentityStatus.ServerUnavailableError -> {
                            showAvailabilityError(it, IdentityViewModel.HandleCheckError.HIDE_ERROR)
                        }

                        // Unknown, moderation and unavailable statuses all show the not-available
                        // message unless the server sent one.
                        IdentityStatus.Unknown, IdentityStatus.ModerationError, IdentityStatus.UnavailableError -> {
                            showAvailabilityError(
                                it,
                                IdentityViewModel.HandleCheckError.NOT_AVAILABLE
                            )
                        }

                        IdentityStatus.ValidationError -> {
                            showAvailabilityError(
                                it,
                                IdentityViewModel.HandleCheckError.INVALID_CHAR
                            )
                        }
                    }
                }
            }

            is IdentityViewModel.Event.SetHandleResult -> {
                handleSetHandleResult(event.status)
            }
            // The view model's loading, error and finish events ask nothing of this screen.
            else -> Unit
        }
    }

    /*
     * Written from the calls above (missing from the first commit): the check's wait indicator, the
     * layout listener that shows the suggest tooltip once its anchor is laid out, and the input's
     * text watcher.
     */

    /**
     * Runs while an availability check is pending and is cancelled when its result arrives: a check
     * still pending after [timeout] shows the progress indicator under the input.
     */
    private suspend fun checkHandleAvailability(fragment: IdentityFragment) {
        // delay is cancellable, so a job cancelled within the timeout returns here without showing
        // anything.
        kotlinx.coroutines.delay(fragment.timeout)
        // The indicator is hidden again by showHandleAvailable, showAvailabilityError or
        // clearHandleState.
        fragment.viewBinding.suggestHint?.visibility = View.VISIBLE
    }

    private class ShowSuggestHandleTooltipListener(
        private val anchor: View,
        private val fragment: IdentityFragment,
    ) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Global layout fires on every layout pass, so the listener waits until the anchor is laid
         * out.
         */
        override fun onGlobalLayout() {
            if (anchor.isLaidOut) {
                // Removed before the tooltip is shown, so the tooltip appears once per request.
                anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                fragment.showSuggestTooltip(anchor)
            }
        }
    }

    /**
     * Checks each edit of the handle. An edit checked offline stays pending, so that
     * [onNetworkChange] checks it again with the server once the network changes.
     */
    private class HandleTextWatcher(private val fragment: IdentityFragment) : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: android.text.Editable?) {
            // A null Editable is checked as empty input, which clears the state.
            fragment.checkHandleInput(s?.toString() ?: "")
            // Without a context the flag stays as checkHandleInput left it, false.
            val context = fragment.context ?: return
            // Set after checkHandleInput, which resets it, so the offline result of this edit is
            // what remains.
            fragment.textChangedPending = !ConnectivityUtils.isNetworkAvailable(context)
        }
    }
}
