package com.netflix.mediaclient.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R

/** Hosts the games menu (DiscoveryMenuFragment) in the form its [MenuSettingType] asks for. */
class MenuActivity : SdkBaseActivity() {
    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.MenuActivity
    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow
    override fun getUiScreen(): AppView = AppView.netflixGameMenu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_activity)
        // The menu this activity hosts, DiscoveryMenuFragment (in the form the intent's
        // MenuSettingType asks for), is not in the build: it calls its pages and its view model with
        // parameters and members they don't have, and they render Pinot data under names no file
        // holds (README, "Screens"). Its repository, view model factory and action handler are in.
        // Until it is, the activity ends the menu flow at once.
        Log.w(TAG, "The games menu is not in the build; closing")
        finish()
    }

    companion object {
        private const val TAG = "MenuActivity"

        fun startMenuSettingsActivity(
            context: Context,
            type: MenuSettingType = MenuSettingType.DEFAULT,
            newTask: Boolean = true,
            sessionKey: String,
        ) {
            with(Intent(context, MenuActivity::class.java)) {
                if (newTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                putExtra(MenuSettingType.KEY, type)
                addNetflixActivitySessionKey(sessionKey)
                context.startActivity(this)
            }
        }
    }
}
