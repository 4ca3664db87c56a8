/*
 * Defines how QoE code learns of Netflix activity lifecycle events and of Netflix UI visibility
 * changes. Every Listener callback has an empty default, so an implementation overrides only the
 * events it needs and registers itself through addListener.
 */
package com.netflix.nfgsdk.internal.qoe.api

import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivity
import org.json.JSONException

interface QoeTracker {
  fun onUiVisible()

  fun onUiHidden()

  fun addListener(listener: Listener)

  interface Listener {
    @Throws(JSONException::class)
    fun started(activity: NetflixActivity) {}

    fun stopped(activity: NetflixActivity) {}

    fun uiVisible() {}

    fun uiHidden() {}

    fun paused(activity: NetflixActivity) {}

    fun destroyed(activity: NetflixActivity) {}

    fun created(context: NetflixActivity, savedInstanceState: Bundle?) {}

    fun saveState(activity: NetflixActivity, outState: Bundle) {}

    fun resumed(activity: NetflixActivity) {}
  }
}
