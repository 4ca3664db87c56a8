/*
 * Obtains a reCAPTCHA v3 token for a "login" action and delivers the outcome to a
 * RecaptchaResponseCallback. execute first checks the device with canDoRecaptcha, then asks
 * UserAgent for the NGP login configuration, which supplies the site key and a timeout.
 * onNgpLoginConfig then runs Recaptcha init followed by execute, racing a TimeoutRunnable posted
 * on the main handler. The success path and sendError both clear pendingCallback before posting to
 * the main handler, so only the first outcome reaches the caller. Observing the activity lifecycle
 * lets the Recaptcha handle be closed when the activity is destroyed.
 */
package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodedStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.auth.RecaptchaManager.RecaptchaResponse
import com.netflix.mediaclient.ui.auth.RecaptchaManager.RecaptchaResponseCallback
import com.netflix.mediaclient.util.CpuMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * Does the logic for actually getting a request token for v3 recaptcha.
 */
internal class RecaptchaRequestHandler(
  val activity: ComponentActivity,
  var caller: RecaptchaResponseCallback,
) : LifecycleObserver {

  companion object {
    private const val TAG = "nf_recaptcha"
    /**
     * Compared against the long version code of the Google Play services package; anything lower
     * yields NGP_GPS_OLD_VERSION.
     */
    const val MIN_RECAPTCHA_V3_VERSION = 20200525

    /**
     * Runs its checks in order (activity alive, package installed, version high enough,
     * GoogleApiAvailability) and returns the code of the first one that fails; StatusCode.OK only
     * when all pass.
     */
    fun canDoRecaptcha(activity: Activity): StatusCode {
      if (activity.isFinishing || activity.isDestroyed) {
        return StatusCode.NGP_ACTIVITY_FINISHED
      }

      try {
        // A missing package throws NameNotFoundException, caught below; a null packageManager
        // yields null, and both map to NGP_GPS_NOT_INSTALLED.
        val packageInfo =
          activity.packageManager?.getPackageInfo("com.google.android.gms", 0)
        if (packageInfo == null) {
          return StatusCode.NGP_GPS_NOT_INSTALLED
        } else {
          Log.d(
            TAG, "GPS packageInfo found=${PackageInfoCompat.getLongVersionCode(packageInfo)} needed=$MIN_RECAPTCHA_V3_VERSION"
          )
          if (PackageInfoCompat.getLongVersionCode(packageInfo) < MIN_RECAPTCHA_V3_VERSION) {
            return StatusCode.NGP_GPS_OLD_VERSION
          }
        }
      } catch (e: PackageManager.NameNotFoundException) {
        return StatusCode.NGP_GPS_NOT_INSTALLED
      }

      // SERVICE_UPDATING gets its own code, and every other non-success result collapses into
      // NGP_GPS_INELIGIBLE_OTHER.
      return when (
        GoogleApiAvailability.getInstance()
          .isGooglePlayServicesAvailable(activity)
      ) {
        ConnectionResult.SUCCESS -> {
          StatusCode.OK
        }
        ConnectionResult.SERVICE_UPDATING -> {
          StatusCode.NGP_GPS_UPDATING
        }
        else -> {
          StatusCode.NGP_GPS_INELIGIBLE_OTHER
        }
      }
    }
  }

  private var recaptchaHandle: RecaptchaHandle? = null
  /**
   * Set to null just before a response is posted, so a later timeout or late task result posts a
   * null callback and delivers nothing.
   */
  private var pendingCallback: RecaptchaResponseCallback? = caller

  /**
   * Kept so both the success path and sendError can cancel the pending timeout.
   */
  private var timeoutRunnable: TimeoutRunnable? = null

  init {
    // Registration is what makes onDestroy run when the activity is destroyed.
    activity.lifecycle.addObserver(this)
  }

  /**
   * The timeout doubles as the reported elapsed time, since the runnable fires only after that
   * delay.
   */
  inner class TimeoutRunnable(val timeout: Int): Runnable {
    override fun run() {
      onRequestTimeOut(timeout)
    }
  }

  fun execute() {
    val canDoRecaptcha = canDoRecaptcha(activity)
    Log.d(TAG, "canDoRecaptcha result=$canDoRecaptcha")
    // Pre-check failures go through sendError like any other error, so the caller always hears
    // back through the same callback.
    if (canDoRecaptcha.isError) {
      sendError(CodedStatus(canDoRecaptcha))
    } else {
      val netflixPlatform = NetflixPlatformProvider.netflixPlatformProperty
      // A platform that is not ready and a missing UserAgent service both report
      // NGP_PLATFORM_NOT_CREATED.
      if (netflixPlatform?.isReady == true) {
        val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.serviceManager
          ?.getService(UserAgent::class.java)

        if (userAgent == null) {
          sendError(CodedStatus(StatusCode.NGP_PLATFORM_NOT_CREATED))
          return
        }

        userAgent.getNgpLoginConfiguration(object : UserAgent.NgpLoginConfigCallback {
          override fun onLoginConfigSuccess(response: NgpLoginConfigurationQuery.Data) {
            onNgpLoginConfig(response)
          }

          // The failing status from the configuration request is passed to the caller unchanged.
          override fun onLoginConfigFail(status: Status) {
            sendError(status)
          }
        })
      } else {
        Log.w(TAG, "platform not ready ")
        sendError(CodedStatus(StatusCode.NGP_PLATFORM_NOT_CREATED))
      }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    Log.d(TAG, "close $recaptchaHandle")
    // A handle exists only after init succeeded, so nothing is closed when init never completed.
    recaptchaHandle?.let {
      Recaptcha.getClient(activity)
        .close(it)
    }
  }

  private fun onNgpLoginConfig(response: NgpLoginConfigurationQuery.Data) {
    // The activity may have finished while the configuration request was in flight.
    if (activity.isFinishing || activity.isDestroyed) {
      sendError(CodedStatus(StatusCode.NGP_ACTIVITY_FINISHED))
      return
    }

    val config = response.ngpLoginConfiguration
    val siteKey = config?.recaptchaConfiguration?.siteKey
    // Start of the elapsed time reported on execute success and execute failure.
    val initTs = Clock.now()

    // Defaults to 3000 ms when the configuration has no timeoutMs; for example, 500 becomes 1000
    // and 5000 becomes 3000.
    var timeout = 3000
    config?.recaptchaConfiguration?.timeoutMs?.let {
      // clamp the configured timeout to 1000..3000 ms
      timeout = when {
        it < 1000 -> 1000
        it > 3000 -> 3000
        else -> it
      }
    }

    if (siteKey != null) {
      val runnable = TimeoutRunnable(timeout)
      timeoutRunnable = runnable
      // The timer starts before init, so the budget covers both init and execute together.
      CpuMetricsCollector.mainHandler.postDelayed(runnable, timeout.toLong())

      Log.d(TAG, "calling init $siteKey")

      fun onInitSuccess(handle: RecaptchaHandle) {
        recaptchaHandle = handle

        Log.d(TAG, "init onSuccess")

        fun onExecuteSuccess(recaptchaResultData: RecaptchaResultData) {
          Log.d(TAG, "execute onSuccess")
          // Cancelling first keeps the timer from posting a timeout error after a token has been
          // obtained.
          timeoutRunnable?.let {
            CpuMetricsCollector.mainHandler.removeCallbacks(it)
          }
          val elapsed = Clock.now() - initTs

          val response =
            RecaptchaResponse(
              token = recaptchaResultData.tokenResult,
              errorCode = null,
              elapsedMillis = elapsed.toInt(),
              status = CommonStatus.OK
            )
          Log.d(TAG, "sendSuccess $pendingCallback $response")
          // Taking and clearing the callback before posting makes this the only response
          // delivered.
          val callback = pendingCallback
          pendingCallback = null
          CpuMetricsCollector.mainHandler.post {
            callback?.onRecaptchaResponse(response)
          }
        }

        Recaptcha.getClient(activity)
          .execute(handle, RecaptchaAction("login"))
          .addOnSuccessListener { recaptchaResultData ->
            onExecuteSuccess(recaptchaResultData)
          }
          .addOnFailureListener { e ->
            Log.e(TAG, e, "execute onFailure")
            val elapsed = Clock.now() - initTs
            // Execute failures report time since initTs, while init failures below keep the
            // default of -1.
            sendError(CodedStatus(StatusCode.NGP_GPS_EXECUTE_ERROR), elapsed.toInt())
          }
      }

      Recaptcha.getClient(activity)
        .init(siteKey)
        .addOnSuccessListener { handle ->
          onInitSuccess(handle)
        }
        .addOnFailureListener { e ->
          Log.e(TAG, e, "init onFailure")
          sendError(CodedStatus(StatusCode.NGP_GPS_INIT_ERROR))
        }
    } else {
      // Without a site key no timer is started and the error is sent at once.
      sendError(CodedStatus(StatusCode.NGP_NO_SITE_KEY))
    }
  }

  private fun onRequestTimeOut(elapsedMillis: Int) {
    sendError(CodedStatus(StatusCode.NGP_GPS_TIME_OUT), elapsedMillis)
  }

  /**
   * elapsedMillis is -1 unless the caller measured it. Each error is also logged as an
   * ErrorOccurred event carrying the status name and numeric code, before the response is posted.
   */
  private fun sendError(status: Status, elapsedMillis: Int = -1) {
    timeoutRunnable?.let {
      CpuMetricsCollector.mainHandler.removeCallbacks(it)
    }
    val response = RecaptchaResponse(
      status = status,
      errorCode = status.statusCode.value.toString(),
      elapsedMillis = elapsedMillis,
      token = null
    )
    Log.d(TAG, "sendError ${pendingCallback} $response")
    val npf = NetflixPlatformProvider
    Logger.logEvent(
      ErrorOccurred(
        /* windowId */ null,
        /* errorType */ ErrorType.identity,
        /* context */ null,
        /* details */ ErrorDetails(
          /* message */ status.statusCode.name,
          /* errorCode */ status.statusCode.value.toString(),
          /* enumeratedErrorReason */ null,
          /* enumeratedErrorCode */ null,
          /* errorDescription */ null,
        ),
        /* gamePlaySessionId */ npf.gamePlaySessionId,
        /* gameSdkType */ npf.gameSdkType,
        /* controllerId */ null,
      )
    )

    val callback = pendingCallback
    pendingCallback = null

    // The response is delivered on the main handler after the current work finishes, not from
    // inside sendError.
    CpuMetricsCollector.mainHandler.post {
      // callback is null once a response has already been sent
      callback?.onRecaptchaResponse(response)
    }
  }
}
