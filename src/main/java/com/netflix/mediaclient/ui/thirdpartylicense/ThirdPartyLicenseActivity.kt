/*
 * Shows a Compose screen whose body is LicenseList, under a top app bar that holds a title and a
 * back button. It is launched through the companion's startActivity, which builds the intent and
 * attaches a session key. onCreate sets the content to Root, which provides a screen environment
 * built from this activity and then applies the app theme. The theme's Theme value is handed to
 * the scaffold content. The back button simply finishes the activity.
 */
package com.netflix.mediaclient.ui.thirdpartylicense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import com.netflix.cl.model.AppView
import com.netflix.design.theme.ProvideTheme as AppTheme
import com.netflix.environment.ProvideActivityEnvironment as ProvideScreenEnvironment
import com.netflix.environment.ActivityEnvironment as ScreenEnvironment
import com.netflix.hawkins.consumer.component.j.HawkinsScaffold as Scaffold
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity

class ThirdPartyLicenseActivity : SdkBaseActivity() {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SignUpInfoActivity

    /**
     * lazy defers building the environment until Root first composes, after super.onCreate has
     * run, rather than at construction, and then reuses the same instance on every recomposition.
     */
    private val metrics by lazy { createMetric() }

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = AppView.signupPrompt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Root() }
    }

    @Composable
    private fun Root() {
        ProvideScreenEnvironment(metrics) { ThemedScreen() }
    }

    @Composable
    private fun ThemedScreen() {
        AppTheme { LicenseListContent(it) }
    }

    /**
     * TopAppBar is an experimental Material 3 API, so the opt-in is required for this function to
     * compile without warnings.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun TopBarContent() {
        TopAppBar(
            title = { LicensesTitle() },
            navigationIcon = {
                NavigationIcon()
            },
        )
    }

    @Composable
    private fun NavigationIcon() {
        IconButton(onClick = { finish() }) {
            BackArrowIcon()
        }
    }

    @Composable
    private fun LicenseListContent(theme: Theme) {
        Scaffold(
            topBar = { TopBarContent() },
        ) {
            // The scaffold's content lambda parameter is passed on to LicenseList unchanged.
            LicenseList(it)
        }
    }

    companion object {
        /**
         * Because newTask has a default and a required parameter follows it, callers that omit
         * newTask must pass netflixActivitySessionKey by name.
         */
        fun startActivity(
            context: Context,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
        ) {
            val intent = Intent(context, ThirdPartyLicenseActivity::class.java)
            // The flags are assigned, not combined, so FLAG_ACTIVITY_NEW_TASK is the only flag
            // set. Android needs this flag when the context is not an Activity.
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // A key is derived from the given string and attached to the intent before launch, so
            // the new activity starts with it.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate(netflixActivitySessionKey),
            )
            context.startActivity(intent)
        }
    }

    private fun createMetric() = ScreenEnvironment.from(this)
}
