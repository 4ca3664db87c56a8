package com.netflix.games.internal

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.TestParams
import startup.SdkInitializer

class TestParamsInitializer : SdkInitializer<Any> {
  override fun create(context: Context): Any {
    Log.i(TAG, "create($context)")

    return TestParams(context)
  }

  /**
   * No prerequisite initializers, so TestParams can be built as soon as a context exists.
   */
  override fun dependencies(): List<Class<out SdkInitializer<*>>> = emptyList()

  companion object {
    private const val TAG = "nf_TestParamsInitializer"
  }
}
