/*
 * Shows a dialog for one of two cases: a server error that offers a login choice, passed in the
 * arguments by newInstance, or the returning account held by the shared SdkAuthViewModel. The
 * UiModel is built lazily, and building it sets both the texts and, as a side effect, the primary
 * and dismiss actions. It must therefore be read after onCreateView has set viewModel and before
 * any click, which is what onViewCreated does. Each action returns whether the dialog should
 * close. Navigation for the returningAccount view starts in onCreateView and is reported complete
 * in onDestroyView.
 */
package com.netflix.mediaclient.ui.auth.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.LoginBackPressFlow
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.AccountFoundLayoutBinding
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlin.LazyThreadSafetyMode

class AccountFoundDialogFragment : NetflixDialogFragment() {
    /**
     * Built on its first read in onViewCreated, and that read also assigns primaryAction and
     * dismissAction, which the click handlers need.
     */
    private val uiModel by lazy(LazyThreadSafetyMode.NONE) {
        buildUiModel()
    }
    private lateinit var viewModel: SdkAuthViewModel

    private var binding: AccountFoundLayoutBinding? = null
    /**
     * Returns true when the dialog should be dismissed after the primary button is clicked.
     */
    private lateinit var primaryAction: () -> Boolean
    /**
     * Left null in the returning account case, so the secondary button then never dismisses the
     * dialog.
     */
    private var dismissAction: (() -> Boolean)? = null

    // Uses the error event passed in the arguments if present, else the returning account of the view model.
    private fun buildUiModel(): UiModel {
        // A null event given to newInstance is stored as null under this key, so this lookup
        // yields null and the run branch is taken.
        return arguments?.getParcelable<SdkAuthViewModel.Event.ShowServerErrorWithChoice>("fragment:key:model")?.let { accountErrorModel ->
            primaryAction  = {launchLogin(accountErrorModel)}
            dismissAction = {alwaysTrue()}
            // The event's secondaryAction labels the primary button, and its dismissAction labels
            // the secondary button.
            UiModel(accountErrorModel.title,
                accountErrorModel.message,
                accountErrorModel.secondaryAction,
                accountErrorModel.dismissAction)
        } ?: run {
            // Reads viewModel, so this branch must not run before onCreateView has assigned it.
            val model = viewModel.getReturningAccount()
            primaryAction = {confirmAccountFound()}
            UiModel(model?.title?.locValue?.value,
                model?.description?.locFormattedValue?.value,
                model?.`continue`?.label?.locValue?.value,
                null)
        }
    }

    private fun launchLogin(model: SdkAuthViewModel.Event.ShowServerErrorWithChoice): Boolean {
        val appCompatActivity = requireActivity() as SdkAuthActivity
        // Passes on the email and password carried by the event.
        appCompatActivity.launchLoginScreen(
            model.emailToPass,
            model.pwdToPass,
            backPressFlow = LoginBackPressFlow.BACK_TO_DISMISS,
        )
        return true
    }

    private fun alwaysTrue() = true

    private fun onSignOutClicked() {
        viewModel.handleSignOut()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        QoeManager.current?.navigation?.startNavigation(activity as NetflixActivity, AppView.returningAccount, null)
        binding = AccountFoundLayoutBinding.bind(inflater.inflate(R.layout.account_found_layout, container, false))
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT),
        )
        setStyle(STYLE_NO_TITLE, 0)
        val factory =
            SdkAuthViewModelFactory(requireActivity())
        // Scoped to the activity, so this dialog shares one SdkAuthViewModel with anything else
        // that gets it from the same activity's provider.
        viewModel = ViewModelProvider(
            requireActivity(),
            factory,
        ).get(SdkAuthViewModel::class.java)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held, and any binding!! after this point
        // would throw.
        binding = null
        // Closes the navigation started in onCreateView, reporting a success reason.
        QoeManager.current?.navigation?.reportRenderCompletion(activity as NetflixActivity, AppView.returningAccount, null, true, RenderCompletionReason.Success, false)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.primaryButton.setOnClickListener { onPrimaryClicked() }
        binding!!.secondaryButton.setOnClickListener { onDismissClicked() }
        binding!!.signOutButton.setOnClickListener { onSignOutClicked() }

        binding!!.titleText.text = uiModel.title
        binding!!.descriptionText.text = Html.fromHtml(uiModel.description, Html.FROM_HTML_MODE_COMPACT)

        // Keeps the layout's own button text when the model has no label.
        uiModel.primaryAction?.let { binding!!.primaryButton.text = it }
        with(binding!!.secondaryButton) {
            text = uiModel.secondaryAction
            visibility = if (uiModel.secondaryAction != null) View.VISIBLE else View.GONE
        }
    }

    private fun onDismissClicked() {
        // A null dismissAction is not equal to true, so the click does nothing.
        if (dismissAction?.invoke() == true) {
            dismiss()
        }
    }

    private fun confirmAccountFound(): Boolean {
        // Logs a Navigate from continueButton as a session that is started and ended at once.
        Logger.endSession(Logger.startSession(Navigate(AppView.continueButton, AppView.returningAccount, null, null)))
        // Without a flow key nothing is confirmed, yet true is still returned and the dialog
        // closes.
        viewModel.getFlowKey()?.let { viewModel.handleConfirmAccountFound(it) }
        return true
    }

    private fun onPrimaryClicked() {
        if (primaryAction()) {
            dismiss()
        }
    }

    companion object {
        const val TAG = "AccountFoundDialogFragment_TAG"

        fun newInstance(errorMessageEvent: SdkAuthViewModel.Event.ShowServerErrorWithChoice?): AccountFoundDialogFragment {
            return AccountFoundDialogFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(
                            "fragment:key:model",
                            errorMessageEvent,
                        )
                    }
            }
        }
    }

    data class UiModel(
        val title: String?,
        val description: String?,
        val primaryAction: String?,
        val secondaryAction: String?,
    )
}
