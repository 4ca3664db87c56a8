/*
 * Shows a full-screen error page for a failed Status. The Status passed to newInstance is stored
 * in the fragment arguments. In onViewCreated it is read back, and its status code is mapped to
 * one of several cached Props bundles holding the title, message, buttons and error type. The
 * fragment then renders that bundle, logs an ErrorOccurred event and reports render completion.
 * Each button tap runs a Props action lambda against the host activity, which must implement
 * Listener. onAttach stores that activity before any view exists. The Props bundles are built once
 * in the companion and shared by every instance, so they carry no per-fragment state.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.restart.RestartTracker
import com.netflix.mediaclient.util.StatusArguments
import com.netflix.mediaclient.util.ErrorCodeFormatter as StatusCodeFormatter
import com.netflix.mediaclient.util.TextConstants
import com.netflix.mediaclient.util.ViewSpacing
import com.netflix.mediaclient.util.WindowInsetsHelper
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.SdkErrorFragmentBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.reportRenderCompletion

class SdkErrorFragment : Fragment() {
    /**
     * Callbacks the host activity supplies. Each Props.Action calls exactly one of them, and some
     * pass a short reason string.
     */
    interface Listener {
        fun onRetry()
        fun onKillApp(reason: String)
        fun onLogout()
        fun onGoPlayStoreAndRetry()
        fun onFindMoreNetflixGames(reason: String)
        fun onFinish()
    }

    /**
     * Assigned in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    companion object {
        const val TAG = "SdkErrorFragment"

        /**
         * Each lazy builds its Props on first access and returns the same instance afterwards. The
         * action lambdas take the listener as an argument instead of capturing a fragment, so one
         * instance can serve every fragment.
         */
        private val gameUpdateLazy = lazy { gameUpdateProps() }
        private val noNetworkLazy = lazy { noNetworkProps() }
        private val noNetworkFinishLazy = lazy { noNetworkFinishProps() }
        private val loginFailureUnknownLazy = lazy { loginFailureUnknownProps() }
        private val restartRecommendedLazy = lazy { restartRecommendedProps() }
        private val deviceRestartLazy = lazy { deviceRestartProps() }
        private val tokensExceededLazy = lazy { tokensExceededProps() }
        private val sdkInitFailedLazy = lazy { sdkInitFailedProps() }
        private val gameNoLongerAvailableLazy = lazy { gameNoLongerAvailableProps() }

        /**
         * The Status is written into the fragment arguments, so the framework restores it when the
         * fragment is recreated. onViewCreated reads it back with requireArguments.
         */
        fun newInstance(status: Status): SdkErrorFragment {
            return SdkErrorFragment().apply {
                arguments = StatusArguments.toArgs(status)
            }
        }

        private fun gameUpdate(): Props = gameUpdateLazy.value

        private fun noNetwork(): Props = noNetworkLazy.value

        private fun noNetworkFinish(): Props = noNetworkFinishLazy.value

        private fun restartRecommended(): Props = restartRecommendedLazy.value

        private fun deviceRestart(): Props = deviceRestartLazy.value

        private fun tokensExceeded(): Props = tokensExceededLazy.value

        private fun sdkInitFailed(): Props = sdkInitFailedLazy.value

        private fun gameNoLongerAvailable(): Props =
            gameNoLongerAvailableLazy.value

        private fun loginFailureUnknown(): Props =
            loginFailureUnknownLazy.value

        private fun gameUpdateProps() = Props(
            titleResId = R.string.error_game_update_title,
            messageResId = R.string.error_game_update_message,
            primaryAction = Props.Action(
                labelResId = R.string.error_game_update_cta,
                action = { listener -> listener.onGoPlayStoreAndRetry() }
            ),
            errorType = ErrorType.appStore
        )

        private fun tokensExceededProps() = Props(
            titleResId = R.string.error_tokens_exceeded_title,
            messageResId = R.string.error_tokens_exceeded_message,
            primaryAction = Props.Action(
                labelResId = R.string.error_try_again,
                action = { listener -> listener.onRetry() }
            ),
            secondaryAction = Props.Action(
                labelResId = R.string.error_log_out,
                action = { listener -> listener.onLogout() }
            ),
            errorType = ErrorType.identity
        )

        /**
         * The reason string passed here is handed to the listener unchanged.
         */
        private fun gameNoLongerAvailableProps() = Props(
            titleResId = R.string.error_game_no_longer_available,
            messageResId = R.string.error_game_no_longer_available_description,
            primaryAction = Props.Action(
                labelResId = R.string.error_cta_find_more_games_on_netflix,
                action = { listener -> listener.onFindMoreNetflixGames("Game sunset") }
            ),
            errorType = ErrorType.config
        )

        private fun sdkInitFailedProps() = Props(
            titleResId = R.string.sdk_init_failed_title,
            messageResId = R.string.sdk_init_failed_message,
            primaryAction = Props.Action(
                labelResId = R.string.label_ok,
                action = { listener -> listener.onKillApp("Initialization error") }
            ),
            errorType = ErrorType.config
        )

        private fun noNetworkProps() = Props(
            titleResId = R.string.error_no_network_title,
            messageResId = R.string.error_no_network_message,
            primaryAction = Props.Action(
                labelResId = R.string.label_ok,
                action = { listener -> listener.onKillApp("No network connectivity") }
            ),
            errorType = ErrorType.network
        )

        /**
         * Uses the same title and message as noNetworkProps, but its button calls onFinish instead
         * of onKillApp.
         */
        private fun noNetworkFinishProps() = Props(
            titleResId = R.string.error_no_network_title,
            messageResId = R.string.error_no_network_message,
            primaryAction = Props.Action(
                labelResId = R.string.label_ok,
                action = { listener -> listener.onFinish() }
            ),
            errorType = ErrorType.network
        )

        private fun loginFailureUnknownProps() = Props(
            titleResId = R.string.error_login_failure_unknown_title,
            messageResId = R.string.error_login_failure_unknown_message,
            primaryAction = Props.Action(
                labelResId = R.string.label_ok,
                action = { listener -> listener.onKillApp("Something went wrong") }
            ),
            errorType = ErrorType.config
        )

        private fun restartRecommendedProps() = Props(
            titleResId = R.string.error_game_restart_recommended_title,
            messageResId = R.string.error_game_restart_recommended_message,
            primaryAction = Props.Action(
                labelResId = R.string.label_ok,
                action = { listener -> listener.onKillApp("DRM error") }
            ),
            errorType = ErrorType.drm
        )

        /**
         * Runs the same action as restartRecommendedProps. Only the title and message differ.
         */
        private fun deviceRestartProps() = Props(
            titleResId = R.string.error_device_restart_recommended_title,
            messageResId = R.string.error_device_restart_recommended_message,
            primaryAction = Props.Action(
                labelResId = R.string.label_ok,
                action = { listener -> listener.onKillApp("DRM error") }
            ),
            errorType = ErrorType.drm
        )

        // Initial padding and margins of the layout, used when applying window insets.
        private fun initialSpacing(layout: ConstraintLayout): ViewSpacing {
            // The margins count only if the parent gave the layout MarginLayoutParams. Otherwise
            // every margin is taken as 0.
            val layoutParams: ViewGroup.LayoutParams = layout.layoutParams
            val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
            return ViewSpacing(
                layout.paddingTop,
                layout.paddingBottom,
                layout.paddingLeft,
                layout.paddingRight,
                marginParams?.topMargin ?: 0,
                marginParams?.bottomMargin ?: 0,
                marginParams?.leftMargin ?: 0,
                marginParams?.rightMargin ?: 0
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener fails here, at attach time, rather than later on
        // a button tap.
        listener = (context as? Listener)
            ?: throw IllegalStateException("$context must be an instance of Listener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        binding = SdkErrorFragmentBinding.bind(inflater.inflate(R.layout.sdk_error_fragment, container, false))
        val root = binding.root
        // The lambda gives the helper the layout's starting padding and margins, computed from the
        // root view.
        WindowInsetsHelper.applyInsets(root, true, true, true, true, false, false, false) {
            initialSpacing(root)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This value is handed to StatusArguments.toStatus together with the stored arguments when
        // the Status is rebuilt.
        val lastErrorStatusCode = SdkErrorActivity.getLastErrorCodeValue(view.context)
        val args = StatusArguments.toStatus(requireArguments(), lastErrorStatusCode)

        // The first matching branch wins, so the predicate checks run before the exact-code match
        // below. For example, a code for which isNoErrorGame is true gets the finish-only
        // no-network page, even if isNoNetwork would also match it.
        val props = when {
            args.statusCode.isNoErrorGame() -> noNetworkFinish()
            args.statusCode.isNoNetwork() -> noNetwork()

            args.statusCode.isRestartRequired() -> {
                // RestartTracker chooses between the device-restart and app-restart texts. Both
                // buttons call onKillApp with the same reason.
                if (RestartTracker.shouldRecommendDeviceRestart(context, args.statusCode)) deviceRestart() else restartRecommended()
            }

            else -> {
                // Only codes that fail all three predicates reach this exact-code match.
                when (args.statusCode) {
                    // App update required
                    StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED -> gameUpdate()
                    StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION -> sdkInitFailed()
                    // Both limit codes share the same screen, which offers a retry button and a
                    // log-out button.
                    StatusCode.NGP_LIMIT_TOKENS_EXCEEDED,
                    StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED -> tokensExceeded()

                    StatusCode.NGP_ACCESS_GAME_SUNSET -> gameNoLongerAvailable()

                    // Offline Token expired
                    StatusCode.NGP_OFFLINE_TOKEN_EXPIRED -> noNetwork()

                    else -> loginFailureUnknown().copy(showStatusMessage = args.isPlanExpired())
                }
            }
        }

        binding.titleView.setText(props.titleResId)
        // The message is either the custom error message (when showStatusMessage is set) or the
        // Props message resource. It is followed by a space and then the error_code string filled
        // with the formatted status code.
        binding.messageView.text = buildString {
            if (props.showStatusMessage) {
                append(args.getCustomErrorMessage())
            } else {
                append(getString(props.messageResId))
            }
            append(TextConstants.SPACE)
            append(getString(R.string.error_code, StatusCodeFormatter.format(args.statusCode)))
        }
        // The click listener captures this Props, so a tap always runs the action chosen when the
        // view was built.
        binding.primaryActionButton.apply {
            setText(props.primaryAction.labelResId)
            setOnClickListener { invokePrimary(props, it) }
        }
        // The secondary button is shown only when the Props has a secondaryAction, which among the
        // bundles defined here is only the tokens-exceeded one. Otherwise it is set to GONE so it
        // takes no layout space.
        props.secondaryAction?.let { secondaryAction ->
            binding.secondaryActionButton.apply {
                visibility = View.VISIBLE
                setText(secondaryAction.labelResId)
                setOnClickListener { invokeSecondary(props, it) }
            }
        } ?: run {
            binding.secondaryActionButton.visibility = View.GONE
        }

        // The event carries the error type from Props, the custom message and the numeric status
        // code as a string. It is sent every time the view is created, including after recreation.
        Logger.logEvent(
            ErrorOccurred(
                null,
                props.errorType,
                null,
                ErrorDetails(
                    args.getCustomErrorMessage(),
                    args.statusCode.value.toString(),
                    true,
                    null,
                    null
                ),
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )

        // If the fragment is no longer attached to an activity, activity is null and no completion
        // is reported.
        activity?.reportRenderCompletion(RenderCompletionReason.Success)
    }

    /**
     * Assigned in onCreateView and read in onViewCreated, which the framework always calls
     * afterwards.
     */
    private lateinit var binding: SdkErrorFragmentBinding

    /**
     * An immutable description of one error screen. errorType is used only for the logged event.
     */
    data class Props(
        val titleResId: Int,
        val messageResId: Int,
        val primaryAction: Action,
        val secondaryAction: Action? = null,
        val showStatusMessage: Boolean = false,
        val errorType: ErrorType,
    ) {
        /**
         * Pairs a button label with the lambda to run against the host Listener when that button
         * is tapped.
         */
        data class Action(val labelResId: Int, val action: (Listener) -> Unit)
    }

    private fun invokePrimary(props: Props, view: View) {
        // Runs the chosen action with the listener stored in onAttach.
        props.primaryAction.action.invoke(listener)
    }

    private fun invokeSecondary(props: Props, view: View) {
        // The !! relies on this method being wired as a click handler only when secondaryAction is
        // non-null, as set up in onViewCreated.
        props.secondaryAction!!.action.invoke(listener)
    }
}
