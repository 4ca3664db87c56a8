/*
 * Hosts the in-game social UI as an activity launched through start, which packs the app view,
 * workflow name and player id into intent extras. onCreate reads them back and finishes at once
 * when the player id is absent. Otherwise it builds the ViewModel from the shared repo and this
 * screen's AppView, and on first creation asks it to show the player or a block or report
 * confirmation. It then sets Compose content wrapped in environment and theme providers, and
 * collects the ViewModel's finish events so that a non-null event closes the activity.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.activity.compose.setContent
import com.netflix.cl.model.AppView
import com.netflix.design.theme.ProvideTheme
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.games.social.ui.SocialUiAgent as SocialRepo
import com.netflix.games.social.ui.screen.InGameSocialScreen
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModelFactory
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ActivityUtils
import kotlinx.coroutines.launch

class InGameSocialActivity : SdkBaseActivity() {
    /**
     * start stores these with toString and onCreate reads them back with valueOf, so the stored
     * text must match a constant's name exactly.
     */
    enum class WorkflowType {
        BLOCK_CONFIRMATION,
        REPORT_CONFIRMATION,
        SOCIAL_PLAYER
    }

    /**
     * ScreenContent passes the all-true defaults for both confirmation flows and null for the
     * social player flow.
     */
    data class EndOfFlowOverrideParams(
        val closeClick: Boolean = true,
        val primaryActionSuccess: Boolean = true,
        val secondaryActionClick: Boolean = true
    )

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.InGameSocialActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    /**
     * Parses the APP_VIEW extra by name on every call; a missing extra fails the assertion in
     * appView, and an unknown name makes valueOf throw.
     */
    override fun getUiScreen(): AppView = AppView.valueOf(appView(intent))

    private val socialContent by lazy { ActivityEnvironment.from(this) }
    /**
     * Fetched when the activity instance is constructed, before onCreate runs, then handed to the
     * ViewModel factory.
     */
    private val socialRepo: SocialRepo = com.netflix.games.social.ui.repo.SocialRepoHolder.repo()

    /**
     * Assigned only after the player id check passes; when that check fails, onCreate returns
     * before setContent, so nothing reads this uninitialized.
     */
    private lateinit var viewModel: InGameSocialViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtils.setUpActivity(this)

        val playerId = playerId(intent)

        // Without a player id no flow can be shown, so the activity logs and finishes; the return
        // skips setting up the ViewModel, the content and the collector.
        if (playerId == null) {
            Log.error(
                "InGameSocialActivity",
                "Unable to start InGameSocialActivity: playerId is null"
            )
            finish()
            return
        }

        // ViewModelProvider returns the stored instance after a configuration change, so the
        // factory only runs when no ViewModel exists yet.
        viewModel =
            ViewModelProvider(this, InGameSocialViewModelFactory(socialRepo, getUiScreen()))[InGameSocialViewModel::class.java]

        val workflow = WorkflowType.valueOf(workflowType(intent = intent))

        // Only start the requested flow on first creation; a recreated activity keeps its ViewModel state.
        if (savedInstanceState == null) {
            when (workflow) {
                WorkflowType.SOCIAL_PLAYER -> viewModel.showPlayer(playerId)
                WorkflowType.BLOCK_CONFIRMATION -> viewModel.showBlockConfirmation(
                    playerId = playerId,
                    playerName = viewModel.currentPlayerName()
                )
                WorkflowType.REPORT_CONFIRMATION -> viewModel.showReportConfirmation(
                    playerId = playerId,
                    playerName = viewModel.currentPlayerName()
                )
            }
        }

        setContent {
            AppContent(workflow = workflow)
        }

        // lifecycleScope cancels this collection when the activity is destroyed; until then, each
        // non-null event calls finish.
        lifecycleScope.launch {
            viewModel.finishEvents.collect(FinishActivityCollector(this@InGameSocialActivity))
        }
    }

    @Composable
    private fun AppContent(workflow: WorkflowType) {
        ProvideActivityEnvironment(value = socialContent) {
            ThemedContent(workflow = workflow)
        }
    }

    @Composable
    private fun ThemedContent(workflow: WorkflowType) {
        ProvideTheme { theme ->
            ThemedScreen(workflow = workflow, theme = theme)
        }
    }

    @Composable
    private fun ThemedScreen(workflow: WorkflowType, theme: Theme) {
        Surface(
            color = Color.Transparent
        ) {
            ScreenContent(workflow = workflow)
        }
    }

    @Composable
    private fun ScreenContent(workflow: WorkflowType) {
        // This when is an expression, so it must cover every WorkflowType; adding a constant fails
        // compilation here until a case is added.
        val params = when (workflow) {
            WorkflowType.SOCIAL_PLAYER -> null
            WorkflowType.BLOCK_CONFIRMATION -> EndOfFlowOverrideParams()
            WorkflowType.REPORT_CONFIRMATION -> EndOfFlowOverrideParams()
        }

        InGameSocialScreen(viewModel = viewModel, endOfFlowOverrideParams = params)
    }

    companion object {
        private const val APP_VIEW = "InGameSocialActivity.APP_VIEW"
        private const val IN_GAME_WORKFLOW_TYPE = "InGameSocialActivity.IN_GAME_WORKFLOW_TYPE"
        private const val SOCIAL_PLAYER_ID = "InGameSocialActivity.SOCIAL_PLAYER_ID"

        /**
         * Non-null asserted: start always writes this extra, so an intent built elsewhere without
         * it throws here.
         */
        private fun appView(intent: Intent): String =
            intent.getStringExtra(APP_VIEW)!!

        private fun workflowType(intent: Intent): String =
            intent.getStringExtra(IN_GAME_WORKFLOW_TYPE)!!

        /**
         * Returns null when the extra is absent, and onCreate then finishes instead of throwing.
         */
        private fun playerId(intent: Intent): String? =
            intent.getStringExtra(SOCIAL_PLAYER_ID)

        fun start(
            context: Context,
            playerId: String,
            appView: AppView,
            workflowType: WorkflowType,
            shouldStartNewTask: Boolean
        ) {
            Intent(
                context,
                InGameSocialActivity::class.java
            ).apply {
                putExtra(APP_VIEW, appView.toString())
                putExtra(IN_GAME_WORKFLOW_TYPE, workflowType.toString())
                putExtra(SOCIAL_PLAYER_ID, playerId)

                if (shouldStartNewTask) {
                    // Assigning replaces any existing flags; a new task is required when context
                    // is not an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }.also {
                NetflixActivity.addNetflixActivitySessionKey(
                    it,
                    NetflixActivitySessionKeyGenerator.generate("inGameSocialActivity")
                )
            }.also {
                context.startActivity(it)
            }
        }
    }
}
