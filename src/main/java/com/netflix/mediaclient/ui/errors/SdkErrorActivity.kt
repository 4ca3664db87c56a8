/*
 * Shows the SDK error screen. onCreate resolves an error status from the launch intent and the
 * stored last error code. It then either hosts an SdkErrorFragment for that status or finishes
 * when there is no error. The fragment reports user choices through the Listener callbacks:
 * finish, kill the app, open the Play Store for this package, retry auth, find more games, or log
 * out. The companion starts the activity with the session key and extras. It also keeps the last
 * shown error code in PreferenceStore under one fixed key.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ErrorStatusResolver
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

/**
 * This activity provides means to display error on Netflix SDK.
 */
class SdkErrorActivity : SdkBaseActivity(), SdkErrorFragment.Listener {
    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity

    override fun getNetflixActivityResult():NetflixActivityResult = NetflixActivityResult.EndUiFlow ;

    override fun getUiScreen(): AppView {
        return AppView.errorDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored code goes in alongside the intent. If nothing was ever stored, it defaults to
        // INTERNAL_ERROR.
        val status = ErrorStatusResolver.resolveStatus(intent, getLastErrorCodeValue(this))
        if (status.isError) {
            setContentView(R.layout.sdk_error_activity)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SdkErrorFragment.newInstance(status), "SdkErrorFragment")
                .commit()
            // Saves the code being shown, so the next resolveStatus call receives it as the last
            // error.
            putLastErrorCodeValue(this, status.statusCode)
        } else {
            Log.i(TAG, "no error found.")
            finish()
        }
        // Back sends the whole task to the background instead of closing this screen, so the error
        // stays in place. The callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(true)
            }
        })
    }

    override fun onFindMoreNetflixGames(reason: String) {
        openFindMoreNetflixGames(reason)
    }

    override fun onFinish() {
        finish()
    }

    override fun onGoPlayStoreAndRetry() {
        goPlayStore(packageName, "Update")
    }

    override fun onKillApp(reason: String) {
        killApp(reason)
    }

    override fun onLogout() {
        // Runs in lifecycleScope, so the coroutine is cancelled with the activity. The safe-call
        // chain yields null when the platform or the UserAgent service is absent. In that case
        // nothing is requested, the null is logged, and the activity still finishes.
        lifecycleScope.launch {
            val logoutStatus = NetflixPlatformProvider.netflixPlatformProperty?.serviceManager
                ?.getService(UserAgent::class.java)?.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogout)
            Log.d(TAG, "Logout finished with ${logoutStatus}")
            onFinish()
        }
    }

    override fun onRetry() {
        doCheckAuth()
    }

    companion object {
        const val TAG = "SdkErrorActivity"
        private const val LAST_ERROR_CODE_KEY = "lastErrorCode"

        /**
         * Starts new instance of the SdkErrorActivity
         *
         * @param context Context
         * @param extras Extras for the intent
         * @param netflixActivitySessionKey Netflix session key for the activity
         */
        fun startSdkErrorActivity(context: Context, extras: Bundle?, netflixActivitySessionKey: String) {
            val intent = Intent(context, SdkErrorActivity::class.java)
            // NEW_TASK lets startActivity work when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            if (extras != null) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        }

        /**
         * Returns INTERNAL_ERROR's value when no code has been saved yet.
         */
        fun getLastErrorCodeValue(context: Context) : Int {
            return PreferenceStore.getInt(context, LAST_ERROR_CODE_KEY, StatusCode.INTERNAL_ERROR.value)
        }

        /**
         * Returns whatever PreferenceStore.putInt reports. onCreate ignores this result.
         */
        fun putLastErrorCodeValue(context: Context, statusCode: StatusCode): Boolean {
            return PreferenceStore.putInt(context, LAST_ERROR_CODE_KEY, statusCode.value)
        }
    }
}
