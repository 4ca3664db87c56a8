/*
 * Shows the trial-over dialog. It inflates its layout through a view binding and obtains the
 * SdkAuthViewModel scoped to the host activity. When the continue button is tapped, it logs a
 * navigation event, hands control to that view model and dismisses itself. The binding is valid
 * only from onCreateView to onDestroyView.
 */
package com.netflix.mediaclient.ui.auth.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.TrialOverLayoutBinding

class TrialOverDialogFragment : NetflixDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` in onViewCreated relies on
     * onCreateView having run first.
     */
    private var binding: TrialOverLayoutBinding? = null

    private lateinit var viewModel: SdkAuthViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrialOverLayoutBinding.bind(
            inflater.inflate(
                R.layout.trial_over_layout,
                container,
                false
            )
        )

        // Makes the window background transparent, so only the layout's own drawing shows around
        // the dialog content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)

        val viewModelStoreOwner = requireActivity()
        // Scoped to the activity rather than the fragment, so this returns the same
        // SdkAuthViewModel instance that other code of that activity gets from this provider and
        // class.
        viewModel = ViewModelProvider(viewModelStoreOwner, SdkAuthViewModelFactory(viewModelStoreOwner)).get(
            SdkAuthViewModel::class.java)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references after its view is gone, since the
        // fragment object itself can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.continueButton.setOnClickListener(::onContinueClick)
    }

    override fun onResume() {
        super.onResume()

        // Applied again on each resume, which also covers the case where dialog or window was
        // still null when onCreateView ran.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onContinueClick(view: View) {
        // The session is started and ended at once, recording one Navigate from the confirm button
        // to the limitedAccessEnd view, with the last two Navigate arguments left null.
        Logger.endSession(
            Logger.startSession(
                Navigate(
                    AppView.confirmButton,
                    AppView.limitedAccessEnd,
                    null,
                    null
                )
            )
        )
        // The event is logged before the view model call, and dismissal comes last, so the
        // fragment is still attached when requireContext runs.
        viewModel.handleTrialOverContinue(requireContext())
        dismiss()
    }

    companion object {
        val TAG = "AccountFoundDialogFragment_TAG"
    }
}
