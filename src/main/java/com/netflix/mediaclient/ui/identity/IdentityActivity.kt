/*
 * Hosts the screen for creating or editing a public handle, showing a single IdentityFragment.
 * Callers start it through startIdentityCreationActivity, which puts the creation flag, the origin
 * screen's enum name and the session key into the intent and waits for a result under
 * REQUEST_CODE. The activity reads those extras back to report its screen and origin. It passes
 * network changes on to the fragment it finds by tag.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

class IdentityActivity : SdkBaseActivity() {
    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.IdentityActivity

    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow
    /**
     * A creation flag of true reports createPublicHandle; a false or missing flag, or a null
     * intent, reports editPublicHandle.
     */
    override fun getUiScreen(): AppView =
        (intent?.getBooleanExtra(IS_CREATION_KEY, false)?.takeIf { it == true })
            ?.let { AppView.createPublicHandle }
            ?: AppView.editPublicHandle

    override fun getOrigination(): AppView? =
        intent?.getStringExtra(IDENTITY_ORIGIN_KEY)?.let {
            // The extra holds the enum name written by startIdentityCreationActivity; valueOf
            // throws if the string is not an AppView constant name.
            AppView.valueOf(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.identity_activity)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and replacing it again would throw away the restored fragment's state.
        savedInstanceState
            ?: supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    IdentityFragment.newInstance(),
                    "nf_IdentityFragment"
                )
                .commit()
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        // Uses the tag set in onCreate; nothing happens if no fragment has that tag or it is not
        // an IdentityFragment.
        val fragment = supportFragmentManager.findFragmentByTag("nf_IdentityFragment")
        (fragment as? IdentityFragment)?.onNetworkChange()
    }

    companion object {
        private const val IS_CREATION_KEY = "IS_CREATION"
        private const val IDENTITY_ORIGIN_KEY = "IDENTITY_ORIGIN"
        const val REQUEST_CODE = 1001

        fun startIdentityCreationActivity(
            hostingActivity: Activity,
            isCreation: Boolean,
            identityOrigin: AppView,
            netflixActivitySessionKey: String,
        ) {
            val intent = Intent(hostingActivity, IdentityActivity::class.java)
            intent.putExtra(IS_CREATION_KEY, isCreation)
            intent.putExtra(IDENTITY_ORIGIN_KEY, identityOrigin.name)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            hostingActivity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
