/*
 * Shows the parental gate as a Compose dialog and wires it to the view model, the logging class
 * and the config provider. showIfConfigured is the entry point. When there is no fragment manager
 * or the location is not enabled, it reports birth year 0 at once. Otherwise it dismisses any
 * dialog under the same tag and shows a new one, with the app view and location in its arguments.
 * The dialog builds its view model from those arguments, the config and the listener. It starts a
 * navigation level when its view is created and ends it when the view is destroyed. It dismisses
 * itself when the view model emits OnDismiss.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.util.withTestTag as enforceTest

class PlayerGateDialog : DialogFragment() {

    /**
     * Held only in this instance and passed to the view model factory; showIfConfigured sets it
     * before the dialog is shown.
     */
    private var listener: PlayerGateViewModel.Listener? = null
    private lateinit var viewModel: PlayerGateViewModel

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back-press cancel reaches the caller here; touches outside cannot cancel because
        // onCreateDialog turns that off.
        listener?.onDialogCanceled()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ngpPlayerGateConfig = PlayerGateConfigProvider
            .playerGateConfigProvider
            .ngpPlayerGateConfig
        if (ngpPlayerGateConfig == null) {
            // Without a config the gate is skipped and the caller is told right away.
            dismiss()
            // Birth year 0 is the same value showIfConfigured reports when it skips the gate.
            listener?.onBirthYearValidated(0)
            // onCreateView must still return a View, so an empty ComposeView is returned even
            // though the dialog is dismissing.
            return ComposeView(requireContext())
        }
        // ViewModelProvider scoped to this fragment returns the same view model across
        // configuration changes, so the factory runs only on first creation.
        viewModel = ViewModelProvider(
            owner = this,
            factory = PlayerGateViewModel.Factory(
                cl = PlayerGateClImpl(),
                bundle = arguments,
                config = ngpPlayerGateConfig,
                listener = listener
            )
        )[PlayerGateViewModel::class.java]

        // Paired with endNavigationLevel in onDestroyView.
        viewModel.startNavigationLevel(requireActivity())

        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed.
        viewModel.uiEvent.observe(viewLifecycleOwner) { event -> handleEvent(event) }
        return ComposeView(context = requireContext()).apply {
            setContent {
                val config = PlayerGateConfigProvider
                    .playerGateConfigProvider
                    .ngpPlayerGateConfig
                // The config is read again on each composition; if it has become null, birth year
                // 0 is reported through the view model instead of drawing the gate.
                if (config == null) {
                    viewModel.onBirthYearValidated(0)
                } else {
                    PlayerGateUi(
                        viewModel = viewModel,
                        modifier = Modifier.enforceTest("player_gate_dialog")
                    )
                }
            }
        }
    }

    private fun handleEvent(event: PlayerGateViewModel.Event) {
        when (event) {
            is PlayerGateViewModel.Event.OnDismiss -> dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards the no-config path, where onCreateView returns before viewModel is assigned.
        if (::viewModel.isInitialized) {
            viewModel.endNavigationLevel(requireActivity())
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val orientation = resources.configuration.orientation
            val screenSize = resources.displayMetrics.widthPixels
            // Example: on a 1080-pixel-wide screen the dialog is 972 pixels wide, and its height
            // wraps its content.
            window.setLayout(
                (screenSize * 0.9).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Replaces the default dialog window background with a transparent one.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun setListener(listener: PlayerGateViewModel.Listener) {
        this.listener = listener
    }

    companion object {

        fun showIfConfigured(
            manager: FragmentManager?,
            location: PlayerGateLocation,
            appView: AppView? = AppView.parentalControlsModal,
            tag: String = "ParentalGateDialog",
            onDialogCancelled: () -> Unit = {},
            onBirthYearValidated: (birthYear: Int) -> Unit
        ) {
            // Without a manager the dialog cannot be shown, so the caller goes on with birth year
            // 0.
            if (manager == null) {
                onBirthYearValidated(0)
                return
            }
            if (!(PlayerGateConfigProvider.playerGateConfigProvider.isLocationEnabled(location))) {
                onBirthYearValidated(0)
            } else {
                (manager.findFragmentByTag(tag) as? DialogFragment)
                    ?.dismissAllowingStateLoss()
                // Any DialogFragment already under this tag is dismissed first, allowing state
                // loss, so one gate shows per tag.
                PlayerGateDialog()
                    .apply {
                        // Arguments are kept when the fragment is recreated, unlike the listener,
                        // and reach the view model factory as its bundle.
                        arguments = Bundle().apply {
                            putSerializable("PlayerGateDialog_app_view", appView)
                            putSerializable(
                                "PlayerGateDialog_player_gate_location",
                                location
                            )
                        }
                    }
                    .apply {
                        // The listener only forwards to the two lambdas; onDialogCancelled does
                        // nothing by default.
                        setListener(
                            listener = object : PlayerGateViewModel.Listener {
                                override fun onDialogCanceled() {
                                    onDialogCancelled()
                                }

                                override fun onBirthYearValidated(birthYear: Int) {
                                    onBirthYearValidated(birthYear)
                                }
                            }
                        )
                    }
                    .show(manager, tag)
            }
        }
    }
}
