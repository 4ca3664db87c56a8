package com.netflix.mediaclient.ui.auth.welcome.guestmode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.design.theme.ProvideTheme
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.util.configureActivity

/**
 * The guest welcome's activity (in no file; the activity names list names it): shows
 * [WelcomeGuestScreen] for the sign-in flow, which starts it for its welcome where the config's
 * guest mode is on. It ends with RESULT_OK once the guest is made, with [RESULT_SIGN_IN] when the
 * player chooses to sign in (the flow goes on to the sign-in form), cancelled when left.
 */
class WelcomeGuestActivity : NetflixActivity() {
    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.WelcomeGuestActivity
    override fun getUiScreen(): AppView = AppView.login
    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow

    private lateinit var viewModel: WelcomeGuestViewModel
    private val environment by lazy { ActivityEnvironment.from(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureActivity(this)
        viewModel = ViewModelProvider(this, WelcomeGuestViewModelFactory())[WelcomeGuestViewModel::class.java]
        viewModel.navigateTo.observe(this) { event ->
            when (event) {
                WelcomeGuestViewModel.Event.ShowSignIn -> setResult(RESULT_SIGN_IN)
                WelcomeGuestViewModel.Event.FinishWithSuccessAsGuest -> setResult(Activity.RESULT_OK)
            }
            finish()
        }
        viewModel.fetchWelcomeGuestAssets(this)
        setContent {
            ProvideActivityEnvironment(environment) {
                ProvideTheme { _ ->
                    Surface {
                        NetflixContainerWithSDKBackground {
                            WelcomeGuestScreen(viewModel, Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing))
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** The result when the player chose to sign in. */
        const val RESULT_SIGN_IN = Activity.RESULT_FIRST_USER

        fun startActivityIntent(activity: Activity, netflixActivityId: String) =
            Intent(activity, WelcomeGuestActivity::class.java).apply {
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivityId)
            }
    }
}
