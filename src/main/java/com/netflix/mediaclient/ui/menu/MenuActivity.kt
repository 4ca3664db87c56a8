package com.netflix.mediaclient.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import com.netflix.nfgsdk.R

/** Hosts the games menu (DiscoveryMenuFragment) in the form its [MenuSettingType] asks for. */
class MenuActivity : SdkBaseActivity() {
    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.MenuActivity
    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow
    override fun getUiScreen(): AppView = AppView.netflixGameMenu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_activity)
        // The menu in the form the intent's MenuSettingType asks for (home before or after play, or
        // the profile gate); a recreated activity keeps the fragment it had.
        if (savedInstanceState == null) {
            val type = intent.getSerializableExtra(MenuSettingType.KEY) as? MenuSettingType ?: MenuSettingType.DEFAULT
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DiscoveryMenuFragment.newInstance(type), DiscoveryMenuFragment.TAG)
                .commit()
        }
    }

    /** The menu's callbacks: the hosted menu is told of each network change. */
    private val menu: MenuActivityCallbacks?
        get() = supportFragmentManager.findFragmentByTag(DiscoveryMenuFragment.TAG) as? MenuActivityCallbacks

    override fun onNetworkChange() {
        super.onNetworkChange()
        menu?.onNetworkChange()
    }

    companion object {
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
