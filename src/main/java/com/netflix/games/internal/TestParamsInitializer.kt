/*
 * Hooks into AndroidX App Startup so that a TestParamsLoader is built from the application context
 * when the app starts.
 */
package com.netflix.games.internal

import android.content.Context
import com.netflix.mediaclient.Log
import androidx.startup.Initializer
import com.netflix.nfgsdk.internal.TestParamsLoader

class TestParamsInitializer : Initializer<Any> {
  override fun create(context: Context): Any {
    Log.i(TAG, "create($context)")

    return TestParamsLoader(context)
  }

  /**
   * The empty list lets App Startup run this initializer without running any other first.
   */
  override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

  companion object {
    private const val TAG = "nf_TestParamsInitializer"
  }
}
