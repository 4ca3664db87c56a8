package com.netflix.mediaclient.ui.menu

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.thirdpartylicense.ThirdPartyLicenseActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestPlatform
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

/**
 * The menu's entries as the menu fragment joins them: the view model its factory builds, on the menu's
 * repository, and the action handler observing its events from a fragment of the menu's activity. The
 * licences entry opens the licences screen; sign-out asks first, and its confirmation logs out through
 * the repository, which without the platform's user manager fails and shows the logout error.
 */
@RunWith(RobolectricTestRunner::class)
class MenuActionHandlerTest {
    /** Test code: the activity the menu's entries open from, in MenuActivity's theme, as MenuActivity is to the menu fragment. */
    class Host : NetflixActivity() {
        override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.MenuActivity
        override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow
        override fun getUiScreen(): AppView = AppView.netflixGameMenu

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Sdk_Translucent)
            super.onCreate(savedInstanceState)
        }
    }

    /** Test code: a fragment with a view, in the menu fragment's place. */
    class MenuFragment : NetflixFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
    }

    private fun openMenu(): Pair<Host, MenuSettingsViewModel> {
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
        NetflixActivity.addNetflixActivitySessionKey(intent, NetflixActivitySessionKeyGenerator.generate("menu"))
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        val fragment = MenuFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val menuCl = MenuCL(null)
        val viewModel = ViewModelProvider(
            host,
            MenuSettingsViewModelFactory(menuCl, TestPlatform.proxy<AchievementsRepo> { _, _, _ -> null },
                TestPlatform.proxy<SocialUiAgent> { _, _, _ -> null }, host.application),
        )[MenuSettingsViewModel::class.java]
        MenuActionHandler(viewModel, host).observeMenuSettingsViewModelEvents(fragment, menuCl, {}, {})
        return host to viewModel
    }

    @Test
    fun theLicencesEntryOpensTheLicencesScreen() {
        val (host, viewModel) = openMenu()
        viewModel.openLicenseScreen()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ThirdPartyLicenseActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun signOutAsksThenLogsOutThroughTheRepository() {
        val (host, viewModel) = openMenu()
        viewModel.openSignOut()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.getString(R.string.logout_confirmation_dialog_title),
            dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestPlatform.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(host.getString(R.string.nflx_logout_error), ShadowToast.getTextOfLatestToast())
    }
}
