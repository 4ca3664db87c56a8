/*
 * A crash-reporting backend that records nothing: the reporting calls only write debug logs. It
 * builds a CrashReporterConfig in initialize and rebuilds it by copy whenever the player id or the
 * foreground state changes. initialize must run first, because it sets the config and the config
 * agent that the other config methods read. It also registers this object for foreground and
 * background callbacks. Each config change is pushed to the single registered listener, if there
 * is one.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityStateTracker
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider
import com.netflix.mediaclient.util.PackageInfoUtils as AppInfoUtils
import com.netflix.mediaclient.util.DeviceUtils
import com.netflix.mediaclient.util.HashUtils
import java.io.File
import java.util.UUID

/**
 * Backend that only logs the reporting calls, while keeping the [CrashReporterConfig]
 * up to date and notifying the registered [ConfigChangeListener].
 */
internal open class NoOpReporter(private val tag: String = TAG) :
  ReporterBackend,
  ActivityStateTracker.ForegroundListener {
  /**
   * A name-based UUID of a fixed string, so every instance and every run reports the same
   * symbolication id.
   */
  private val uuid = UUID.nameUUIDFromBytes(
    "ngp-1.9.1.58313aa1".toByteArray(),
  ).toString()
  final override val symbolicationId: String
    get() = uuid

  /**
   * Reading it before initialize throws UninitializedPropertyAccessException, which reporterConfig
   * and the copy-based updates would hit.
   */
  protected lateinit var config: CrashReporterConfig
  /**
   * There is one slot: registering a new listener replaces the old one, and changes made before
   * any registration are not replayed.
   */
  protected var configChangeListener: ConfigChangeListener? = null
  protected lateinit var sdkConfigAgent: SdkConfigAgent

  final override fun initialize(
    context: Context,
    token: String,
    registrar: ActivityStateTracker,
    agent: SdkConfigAgent
  ) {
    sdkConfigAgent = agent
    val appContext = context.applicationContext
    val foregroundState = registrar.isForeground()
    val isScrubEnabled = agent.shouldScrubData()
    val isAccessible = agent.isAccessible()
    // The player id starts as null and is filled in only by updatePlayerId.
    config = CrashReporterConfig(
      token,
      appContext.packageName,
      AppInfoUtils.getAppVersionName(appContext),
      AppInfoUtils.getAppVersionCode(appContext),
      EsnProvider.getDeviceEsn(),
      DeviceUtils.deviceInfo(),
      null,
      foregroundState,
      isScrubEnabled,
      isAccessible,
    )

    registrar.addForegroundListener(this)
    Log.d(tag, "Init with token: $token shouldScrubData=${config.shouldScrubData}")
  }

  final override fun updatePlayerId(playerId: String?) {
    val isAccessible = sdkConfigAgent.isAccessible()
    // The scrub and accessibility flags are re-read from the agent here, so they refresh on each
    // player id update but not on foreground changes.
    config = config.copy(
      playerId = playerId.scrubIfNeeded(isAccessible),
      shouldScrubData = sdkConfigAgent.shouldScrubData(),
      isAccessible = isAccessible
    )
    Log.d(tag, "updatePlayerId=${config.playerId}")
    configChangeListener?.onConfigChanged(config)
  }

  final override fun reporterConfig(context: Context): CrashReporterConfig = config

  final override fun registerConfigChangeListener(listener: ConfigChangeListener) {
    configChangeListener = listener
  }

  override fun onForeground(registrar: ActivityStateTracker) {
    Log.d(tag, "onForeground true")
    config = config.copy(isForegrounded = true)
    configChangeListener?.onConfigChanged(config)
  }

  override fun onBackground(registrar: ActivityStateTracker) {
    Log.d(tag, "onForeground false")
    config = config.copy(isForegrounded = false)
    configChangeListener?.onConfigChanged(config)
  }

  override fun addAttribute(key: String, value: String) {
    Log.d(tag, "NoOP: addAttribute { \"$key\" : \"$value\" }")
  }

  override fun leaveBreadcrumb(message: String) {
    Log.d(tag, "NoOP: leaveBreadcrumb")
  }

  override fun addAttachment(file: File) {
    Log.d(tag, "NoOP: addAttachment ${file.name}")
  }

  override fun removeAllAttachments() {
    Log.d(tag, "NoOP: removeAllAttachments")
  }

  override fun logHandledException(e: Throwable) {
    Log.d(tag, "NoOP: logHandledException")
  }

  /**
   * When isAccessible is true, a non-null id is hashed; otherwise it is kept as given. A null id
   * stays null in both cases.
   */
  private fun String?.scrubIfNeeded(isAccessible: Boolean): String? =
    if (isAccessible) { this?.hashPlayerId() } else { this }

  private fun String.hashPlayerId(): String? {
    val text = this
    return if (text.isNullOrEmpty()) {
      text
    } else {
      HashUtils.createHash(HashUtils.digest(text))
    }
  }

  companion object {
    private const val TAG = "nf_NoOpCrashReporter"
  }
}
