/*
 * Shows the system share sheet for a message and URL passed in the launching intent, then reports
 * one outcome per share (shared to a package, copied, cancelled or an error) to a ShareReporter,
 * together with latency and a transaction id. The work starts on the first window focus, not in
 * onCreate. The chooser is launched through an activity-result launcher, while ShareResultReceiver
 * holds a callback that forwards chooser broadcasts to this activity. Whichever path fills
 * shareResult first wins, because the activity result only infers an outcome when the receiver has
 * not already reported one. Every path ends in scheduleFinish, which clears the callback and
 * finishes after a scaled animation delay.
 */
package com.netflix.mediaclient.ui.sharing

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.netflix.games.internal.Clock as TimeSource
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.sharing.ShareReporter
import com.netflix.games.sharing.ShareSession
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.CpuMetricsCollector
import com.netflix.mediaclient.util.ShareUtils as ShareContent
import kotlin.properties.Delegates

/**
 * Activity that launches the Android share sheet
 * and reports success, errors, and cancellation to [ShareReporter].
 */
class ShareActivity : AppCompatActivity() {

    // region Delegation
    private lateinit var config: ShareModalConfig
    // endregion

    // region State
    private lateinit var shareLauncher: ActivityResultLauncher<Intent>
    /**
     * Set on the first focus gain so the share sheet is launched at most once per activity
     * instance, since focus comes back when the chooser closes.
     */
    private var handled = false
    /**
     * Clipboard snapshot taken before launch below API level S; handleActivityResult compares its
     * timestamp with the later clipboard to infer a copy.
     */
    private var initialClip: ClipData? = null

    /**
     * Stays empty until it is read from the intent; transactionIdOrDefault substitutes a fixed
     * marker while it is empty.
     */
    private var transactionId: String = ""
    /**
     * Throws if it is read before onWindowFocusChanged assigns it, so latency is only computed
     * from it on paths after that assignment.
     */
    private var startTime: Long by Delegates.notNull()

    /**
     * Non-null once an outcome has been reported; handleActivityResult checks it to avoid
     * reporting twice.
     */
    private var shareResult: ShareResult? = null
    private val reporter: ShareReporter = ShareSession()
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The Activity Result API requires registration before the activity is started, which is
        // why it happens here rather than at launch time.
        shareLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleActivityResult(result) }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus is lost while the chooser is open and regained when it closes; the handled flag
        // stops a second launch.
        if (handled || !hasFocus) return
        handled = true

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            val clipboard =
                ContextCompat.getSystemService(this, ClipboardManager::class.java)
            initialClip = clipboard?.primaryClip
        }

        val message = intent.getStringExtra(EXTRA_MESSAGE)
        val url = intent.getStringExtra(EXTRA_URL)
        // Falls back to the current time when the extra is absent, so the latency in the error
        // report below is then close to zero.
        val startedAt = intent.getLongExtra(EXTRA_START_TIME_MS, TimeSource.now())
        val startTransactionId = intent.getStringExtra(EXTRA_TRANSACTION_ID)
        // A missing message or URL is reported as an error, and the activity finishes without
        // showing the chooser; config stays unassigned on this path.
        if (message == null || url == null) {
            val message =
                "Failed to read ShareModalConfig from ShareActivity intent. Received: shareMessage=${message}, shareUrl=${url}"
            Log.w(TAG, message)
            reporter.reportResult(
                systemMessage = message,
                latencyMs = (TimeSource.now() - startedAt),
                transactionId = startTransactionId ?: transactionIdOrDefault()
            )
            scheduleFinish()
            return
        }

        config = ShareModalConfig(
            message = message,
            url = url,
        )
        startTime = startedAt
        transactionId = startTransactionId ?: ""
        Log.d(TAG, "Launching share sheet with config $config")

        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, ShareContent.getShareText(config))
        }

        // When an icon URI exists, it is attached as ClipData with read permission so the chooser
        // can show it as a preview.
        val previewUri = ShareContent.getAppIconUri(applicationContext)
        if (previewUri != null) {
            sendIntent.clipData = ClipData.newUri(
                applicationContext.contentResolver,
                "sharePreview",
                previewUri
            )
            sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        val receiverIntent =
            Intent(applicationContext, ShareResultReceiver::class.java)
        // The IntentSender of this broadcast is handed to createChooser so the system notifies
        // ShareResultReceiver of the selection; FLAG_MUTABLE lets the system add result extras to
        // it.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            receiverIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val chooserIntent =
            Intent.createChooser(sendIntent, null, pendingIntent.intentSender)

        // Set before launch so a broadcast that arrives while the chooser is open reaches this
        // instance; scheduleFinish clears it again.
        ShareResultReceiver.shareCallback = { result -> handleShareResult(result) }

        // If the launch throws, no result will arrive, so the error is reported here and the
        // activity finishes.
        try {
            shareLauncher.launch(chooserIntent)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to launch share sheet", e)

            reporter.reportResult(
                systemMessage = e.localizedMessage ?: "Failed to launch share sheet: $e",
                latencyMs = TimeSource.now() - startTime,
                transactionId = transactionIdOrDefault()
            )
            scheduleFinish()
        }
    }

    // endregion

    companion object {

        private const val EXTRA_MESSAGE = "share_message"
        private const val EXTRA_URL = "share_url"
        private const val EXTRA_START_TIME_MS = "share_start_time"
        private const val EXTRA_TRANSACTION_ID = "share_transaction_id"
        private const val TAG = "nf_ShareActivity"

        /**
         * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context; the four extras are
         * the ones onWindowFocusChanged reads back.
         */
        fun launch(context: Context, config: ShareModalConfig, startTime: Long, transactionId: String) {
            context.startActivity(
                Intent(context, ShareActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(EXTRA_MESSAGE, config.message)
                    putExtra(EXTRA_URL, config.url)
                    putExtra(EXTRA_START_TIME_MS, startTime)
                    putExtra(EXTRA_TRANSACTION_ID, transactionId)
                }
            )
        }
    }
    /**
     * Clears the receiver callback and shareResult and makes the window ignore focus and touch. It
     * then finishes after the medium animation time scaled by the user's transition animation
     * scale: a 400 ms base at scale 0.5 gives 200 ms, and scale 0 finishes without delay.
     */
    private fun scheduleFinish() {
        ShareResultReceiver.shareCallback = null
        shareResult = null
        val delayMs = (resources.getInteger(android.R.integer.config_mediumAnimTime))
            .toLong()
        val durationScale = Settings.Global.TRANSITION_ANIMATION_SCALE
        val scale = Settings.Global.getFloat(contentResolver, durationScale, 1f)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        CpuMetricsCollector.handler.postDelayed({ finish() }, (delayMs * scale).toLong())
    }

    private fun transactionIdOrDefault(): String {
        return transactionId.ifEmpty { "failed-to-relay-start-transaction-id" }
    }

    // Called through the ShareResultReceiver callback
    private fun handleShareResult(result: ShareResult) {
        Log.i(TAG, "Received share result from ShareResultReceiver, handling")
        reportOutcome(result)
    }

    /**
     * Stores the result before reporting it, so a later activity result sees it and is skipped;
     * latency is measured from startTime.
     */
    private fun reportOutcome(result: ShareResult) {
        shareResult = result
        reporter.reportResult(
            shareResult = result,
            latencyMs = TimeSource.now() - startTime,
            transactionId = transactionIdOrDefault()
        )
    }

    /**
     * Inference order: a chosen component in the result data means Shared. Otherwise, on S and
     * later, RESULT_OK means Copied. Below S, a changed clipboard timestamp with text equal to the
     * share text means Copied. Anything else is Cancelled.
     */
    private fun handleActivityResult(res: ActivityResult) {
        if (shareResult == null) {
            Log.d(TAG, "Received share result from ActivityResult $res, handling")
            val component = res.data?.let {
                IntentCompat.getParcelableExtra(it, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
            }
            val pkg = component?.packageName
            val result = when {
                pkg != null -> ShareResult.Shared(pkg)

                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S -> {
                    if (res.resultCode == RESULT_OK) ShareResult.Copied else ShareResult.Cancelled
                }

                else -> {
                    val clipboard =
                        ContextCompat.getSystemService(this, ClipboardManager::class.java)
                    val current = clipboard?.primaryClip

                    // Example: if the clipboard was empty before launch and now holds exactly the
                    // share text, the timestamps differ (null against a value) and the text
                    // matches, giving Copied; any other copied text gives Cancelled.
                    if (initialClip?.description?.timestamp != current?.description?.timestamp) {
                        val text = current?.getItemAt(0)?.text?.toString()
                        if (text == ShareContent.getShareText(config)) ShareResult.Copied else ShareResult.Cancelled
                    } else {
                        ShareResult.Cancelled
                    }
                }
            }
            reportOutcome(result)
        } else {
            Log.d(TAG, "Received share result from ActivityResult $res but already handled by ShareResultReceiver, skipping ")
        }
        // Runs on both branches, so the activity also finishes when the receiver has already
        // reported.
        scheduleFinish()
    }

}
