/*
 * Base activity for SDK screens that ties each instance to the session keys in its launching
 * intents and, when destroyed while finishing, reports one result for every key to
 * NetflixActivityResultHolder. Lifecycle callbacks forward create, start, stop and explicit finish
 * to NetflixActivityStateManager. The base context is rebuilt with a locale from the platform, if
 * one is present. A local broadcast receiver, registered in onCreate and removed in onDestroy,
 * lets one instance signal the others. displayDialog keeps a single current dialog and dismisses
 * the previous one before showing the next.
 */
package com.netflix.mediaclient.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.common.ActivityHost
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.error.AlertDialogDescriptor
import com.netflix.mediaclient.util.l10n.defaultLocale
import com.netflix.mediaclient.ui.widget.AlertDialogFactory
import com.netflix.mediaclient.ui.widget.UpdateDialog
import com.netflix.mediaclient.util.DialogUtils
import com.netflix.mediaclient.util.PackageInfoUtils
import com.netflix.mediaclient.util.l10n.LocaleConfigurations
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderNavigationHost
import com.netflix.nfgsdk.internal.qoe.impl.navigation.RenderNavigationSessionTracker
import com.google.android.play.core.splitcompat.SplitCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastManager
import java.util.Locale

abstract class NetflixActivity : AppCompatActivity(), ActivityHost, RenderNavigationHost {
    /**
     * The dialog last shown by displayDialog. It is replaced under lock and dismissed and cleared
     * in onDestroy.
     */
    private var currentDialog: Dialog? = null
    private var handler: Handler? = null
    private val navigationLevelSession = RenderNavigationSessionTracker()
    private val lock = Any()
    /**
     * Lazy, so the receiver is built at registration in onCreate, and the same instance is later
     * unregistered in onDestroy.
     */
    private val finishReceiver: Lazy<FinishNetflixActivitiesReceiver> = lazy { FinishNetflixActivitiesReceiver(this) }
    /**
     * Every key seen over this instance's life. Being a set, a key delivered twice is notified
     * once, and insertion order is kept for logging.
     */
    private var sessionKeys: MutableSet<String> = LinkedHashSet()

    /**
     * Returns null, with a warning, when the platform has not been created, and withLocale then
     * receives null.
     */
    private fun resolveLocale(context: Context): Locale? {
        if (NetflixPlatformProvider.netflixPlatformProperty != null) {
            return defaultLocale(context)
        }
        Log.w("netflixActivity", "netflix platform is null")
        return null
    }

    open fun startRenderNavigationLevelSession() {
        navigationLevelSession.startSession()
    }

    /**
     * Every override, including the one made in attachBaseContext, passes through withLocale, so
     * the resolved locale is laid over it.
     */
    override fun applyOverrideConfiguration(newConfig: Configuration) {
        val configuration = LocaleConfigurations.withLocale(newConfig, resolveLocale(baseContext))
        Log.d("netflixActivity", "Applying updated config:" + configuration)
        super.applyOverrideConfiguration(configuration)
    }

    /**
     * Must run after super.attachBaseContext, because applyOverrideConfiguration reads baseContext
     * and SplitCompat needs applicationContext. A SplitCompat failure is only logged, so the
     * activity still starts.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        val configuration: Configuration = LocaleConfigurations.withLocale(Configuration(), resolveLocale(newBase))
        applyOverrideConfiguration(configuration)
        try {
            SplitCompat.install(applicationContext)
        } catch (e: Throwable) {
            Log.e("netflixActivity", e, "SplitCompat install failed.")
        }
    }

    /**
     * Returns null and shows nothing when the builder is null or the activity is finishing or
     * destroyed. Under lock, it creates the dialog, dismisses any previous one, shows the new one
     * with the activity's system UI visibility copied onto it, and then records it as current.
     */
    fun displayDialog(builder: UpdateDialog.Builder?): Dialog? {
        if (builder != null && !isFinishing && !isDestroyed) {
            val dialog: Dialog
            synchronized(lock) {
                dialog = builder.create()
                val previousDialog = currentDialog
                if (previousDialog != null) {
                    previousDialog.dismiss()
                }
                // Not focusable while shown so the system UI visibility can be copied without
                // the dialog window taking focus
                dialog.window!!.setFlags(8, 8)
                DialogUtils.applyDialogStyle(dialog)
                dialog.show()
                dialog.window!!.decorView.systemUiVisibility = window.decorView.systemUiVisibility
                dialog.window!!.clearFlags(8)
                currentDialog = dialog
            }
            return dialog
        }
        return null
    }

    /**
     * Uses the unknown login failure title and falls through to the OK-button overload.
     */
    fun displayServiceAgentDialog(message: String?, posButtonHandler: Runnable?, cancellable: Boolean) {
        displayServiceAgentDialog(getString(R.string.error_login_failure_unknown_title), message, posButtonHandler, cancellable)
    }

    /**
     * Open, like startRenderNavigationLevelSession, so subclasses can add work around the
     * tracker's session.
     */
    open fun endRenderNavigationLevelSession(reason: RenderCompletionReason) {
        navigationLevelSession.endSession(reason)
    }

    abstract val netflixActivityName: NetflixActivityStateManager.NetflixActivityName

    abstract fun getNetflixActivityResult(): NetflixActivityResult

    open fun getOrigination(): AppView? {
        return null
    }

    abstract fun getUiScreen(): AppView

    /**
     * Runs after super.finish, so only explicit finish calls reach the state manager, not
     * destruction by the system.
     */
    override fun finish() {
        super.finish()
        NetflixActivityStateManager.onNetflixActivityExplicitFinish(netflixActivityName)
    }

    /**
     * trackSessionKey throws when the intent has no session key, so every launch must add one with
     * addNetflixActivitySessionKey.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (NetflixPlatformProvider.netflixPlatformProperty == null) {
            Log.w("netflixActivity", "SDK is not created, stop activity and redirecting to launcher.")
            val launchIntent = PackageInfoUtils.getLaunchIntent(this)
            if (launchIntent != null) {
                Log.d("netflixActivity", "Starting hosting app main activity...")
                startActivity(launchIntent)
            }
            finish()
        }
        handler = Handler(Looper.getMainLooper())
        NetflixActivityStateManager.onNetflixActivityCreate(this)
        val intent = intent
        trackSessionKey(intent)
        BroadcastManager.getInstance(this)
            .registerReceiver(finishReceiver.value, IntentFilter("com.netflix.ACTION_FINISH_ACTIVITY"))
    }

    /**
     * Results are sent only when isFinishing is true, so a destroy for a configuration change
     * notifies no key. A null result becomes EndWithMissingResult, and every tracked key gets the
     * same result.
     */
    public override fun onDestroy() {
        super.onDestroy()
        BroadcastManager.getInstance(this).unregisterReceiver(finishReceiver.value)
        val dialog = currentDialog
        if (dialog != null) {
            dialog.dismiss()
            currentDialog = null
        }
        if (isFinishing) {
            var netflixActivityResult: NetflixActivityResult? = getNetflixActivityResult()
            if (netflixActivityResult == null) {
                Log.d("netflixActivity", "NetflixActivityResult is null. Defaulting to EndWithMissingResult")
                netflixActivityResult = NetflixActivityResult.EndWithMissingResult
            }
            for (sessionKey in sessionKeys) {
                Log.d("netflixActivity", "End session with id: " + sessionKey + " result: " + netflixActivityResult)
                NetflixActivityResultHolder.notifyResult(sessionKey, netflixActivityResult)
            }
        }
    }

    /**
     * A reused instance collects further keys here, and all of them are notified together in
     * onDestroy.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("netflixActivity", "New intent was received: " + intent.getStringExtra("netflixActivitySessionKey"))
        trackSessionKey(intent)
    }

    public override fun onStart() {
        super.onStart()
        NetflixActivityStateManager.onNetflixActivityStart(this)
    }

    public override fun onStop() {
        super.onStop()
        NetflixActivityStateManager.onNetflixActivityStop(this)
    }

    /**
     * Throws IllegalStateException when the extra is missing, which fails onCreate or onNewIntent.
     */
    private fun trackSessionKey(intent: Intent) {
        val stringExtra = intent.getStringExtra("netflixActivitySessionKey")
            ?: throw IllegalStateException("NetflixActivity" + netflixActivityName + " was started without providing a unique id. Please include, \"netflixActivityId\" in your intent extras.")
        sessionKeys.add(stringExtra)
        Log.d("netflixActivity", "Intent tracking activity session with Id: " + stringExtra)
        Log.d("netflixActivity", "Current session keys: " + sessionKeys)
    }

    /**
     * Every instance between onCreate and onDestroy, including the sender, gets this through its
     * finishReceiver.
     */
    fun sendFinishNetflixActivitiesBroadcast() {
        BroadcastManager.getInstance(this).sendBroadcast(Intent("com.netflix.ACTION_FINISH_ACTIVITY"))
    }

    open fun trackingInfo(): TrackingInfo? {
        return null
    }

    fun displayServiceAgentDialog(title: String?, message: String?, posButtonHandler: Runnable?, cancellable: Boolean) {
        displayServiceAgentDialog(title, message, getString(R.string.label_ok), posButtonHandler, cancellable)
    }

    open fun displayServiceAgentDialog(title: String?, message: String?, cta: String?, posButtonHandler: Runnable?, cancellable: Boolean) {
        displayServiceAgentDialog(title, message, cta, posButtonHandler, null, null, cancellable)
    }

    /**
     * Does nothing while finishing or destroyed. A non-null cta2 selects the two-button
     * descriptor. Otherwise a single-button descriptor is used and negButtonHandler is ignored.
     * The dialog then replaces any current one through displayDialog.
     */
    fun displayServiceAgentDialog(title: String?, message: String?, cta1: String?, posButtonHandler: Runnable?, cta2: String?, negButtonHandler: Runnable?, cancellable: Boolean) {
        if (!isFinishing && !isDestroyed) {
            val descriptor: AlertDialogDescriptor = if (cta2 != null) AlertDialogFactory.TwoButtonAlertDialogDescriptor(title, message, cta1, posButtonHandler, cta2, negButtonHandler) else AlertDialogDescriptor(title, message, cta1, posButtonHandler)
            val builder = AlertDialogFactory.createDialog(this, handler, descriptor)
            builder.setCancelable(cancellable)
            displayDialog(builder)
        }
    }

    companion object {
        /**
         * Stores the key under the extra that trackSessionKey reads. Without it, the launched
         * activity throws in onCreate.
         */
        fun Intent.addNetflixActivitySessionKey(netflixActivitySessionKey: String): Intent {
            return putExtra("netflixActivitySessionKey", netflixActivitySessionKey)
        }

        /** The same, called Java-style with the intent first, as most screens' starters do. */
        @JvmStatic
        @JvmName("addSessionKeyTo")
        fun addNetflixActivitySessionKey(intent: Intent, netflixActivitySessionKey: String): Intent =
            intent.addNetflixActivitySessionKey(netflixActivitySessionKey)
    }
}
