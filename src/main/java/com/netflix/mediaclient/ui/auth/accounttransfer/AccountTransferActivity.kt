/*
 * Hosts the guest-to-profile game progress transfer screen. onCreate builds an
 * AccountTransferViewModel through its factory, forwards system back presses to the view model's
 * UI event handler, and observes navigateTo, so that a Close event sets a result and finishes the
 * activity. User data is fetched in onStart. The Compose tree wraps AccountTransferScreen in
 * activity dependencies, theme, surface and container. Callers build the launch intent with
 * startActivityIntent and read the outcome with getResultFromIntent.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.activity.compose.setContent
import com.netflix.dependencies.ActivityDependencies
import com.netflix.dependencies.ProvideActivityDependencies
import com.netflix.dependencies.create
import com.netflix.design.theme.ProvideTheme
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.AccountTransferScreen
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.util.configureActivity
import androidx.compose.foundation.layout.windowInsetsPadding

/**
 * Activity to handle GPT and migration data on guest to profile transition.
 */
class AccountTransferActivity : NetflixActivity() {

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.AccountTransferActivity
    override fun getUiScreen(): AppView =
        AppView.gameProgressTransfer
    override fun getNetflixActivityResult(): NetflixActivityResult =
        NetflixActivityResult.EndUiFlow

    /**
     * Assigned in onCreate before setContent runs and before onStart, which are the places that
     * read it.
     */
    private lateinit var viewModel: AccountTransferViewModel

    // Created lazily from the activity.
    private val metric by lazy { createMetric(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        configureActivity(this)

        // Back presses are not handled here but forwarded as NavigationBack to the view model. The
        // callback reads viewModel only when a press happens, which is after onCreate has assigned
        // it.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack)
                }
            }
        )

        viewModel = ViewModelProvider(this, AccountTransferViewModelFactory())[AccountTransferViewModel::class.java]
        // Every navigation event from the view model goes through handleEvent, which is the only
        // place results are set and the activity finishes.
        viewModel.navigateTo.observe(this) { event -> handleEvent(this, event) }

        setContent {
            AccountTransferRoot(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so user data is requested again each time the
        // activity becomes visible.
        viewModel.fetchUserData(this)
    }

    companion object {
        /**
         * Result stored in the result intent.
         */
        enum class Result {
            /**
             * Transfer was not completed.
             */
            TRANSFER_CANCEL,
            /**
             * Transfer was completed.
             */
            TRANSFER_COMPLETE,
            ;
        }

        /**
         * The key is private, so other code reads the result only through getResultFromIntent.
         */
        private const val EXTRA_RESULT = "AccountTransferActivity.EXTRA_RESULT"

        fun startActivityIntent(
            activity: Activity,
            netflixActivityId: String,
        ) = Intent(activity, AccountTransferActivity::class.java).apply {
            // Attaches the caller's netflixActivityId to the intent through NetflixActivity's
            // session-key helper.
            NetflixActivity.addNetflixActivitySessionKey(this, netflixActivityId)
        }

        /**
         * Returns result to be set when the transfer was cancelled.
         */
        fun getResultIntentForCancel() = Intent().apply {
            putExtra(EXTRA_RESULT, Result.TRANSFER_CANCEL)
        }

        /**
         * Returns result to be set when the transfer was completed.
         */
        fun getResultIntentForComplete() = Intent().apply {
            putExtra(EXTRA_RESULT, Result.TRANSFER_COMPLETE)
        }

        /**
         * Parser of [Result] from intent extras.
         */
        fun getResultFromIntent(intent: Intent): Result? {
            // From API 33 the typed getter is used. Earlier versions fall back to the deprecated
            // untyped getter with a safe cast. Either branch yields null when the extra is
            // missing.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_RESULT, Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_RESULT) as? Result?
            }
        }

        const val TAG = "AccountTransferActivity"

        private fun createMetric(activity: AccountTransferActivity) = ActivityDependencies.create(activity)

        /**
         * Provides the activity's [metric] to the composition.
         */
        @Composable
        private fun AccountTransferRoot(activity: AccountTransferActivity) {
            // This is the outermost layer of the composition. Reading metric here triggers its
            // lazy creation on first composition. The nesting inside runs theme, then Surface,
            // then the SDK background container, then the screen.
            ProvideActivityDependencies(activity.metric) {
                ThemeWrapper(activity)
            }
        }

        @Composable
        private fun ThemeWrapper(activity: AccountTransferActivity) {
            ProvideTheme { _ ->
                ThemedContent(activity)
            }
        }

        @Composable
        private fun ThemedContent(activity: AccountTransferActivity) {
            Surface {
                ContainerContent(activity)
            }
        }

        @Composable
        private fun ContainerContent(activity: AccountTransferActivity) {
            NetflixContainerWithSDKBackground {
                ScreenContent(activity)
            }
        }

        @Composable
        private fun ScreenContent(activity: AccountTransferActivity) {
            // The screen is padded by safeDrawing insets because onCreate enabled edge-to-edge
            // drawing.
            AccountTransferScreen(
                activity.viewModel,
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing)
            )
        }

        private fun handleEvent(activity: AccountTransferActivity, event: AccountTransferViewModel.Event) {
            Log.d(TAG, "VM navigate event $event")

            // The when is an expression, so it must cover every Event subtype. Close is the only
            // branch.
            return when (event) {
                is AccountTransferViewModel.Event.Close -> {
                    if (event.success) {
                        // Both outcomes report RESULT_OK, so success and cancel differ only in the
                        // EXTRA_RESULT value. For example, success=false yields TRANSFER_CANCEL.
                        activity.setResult(Activity.RESULT_OK, getResultIntentForComplete())
                    } else {
                        activity.setResult(Activity.RESULT_OK, getResultIntentForCancel())
                    }
                    activity.finish()
                }
            }
        }
    }
}
