package com.netflix.games

import android.app.Application
import android.content.Context

/**
 * Holds the process-wide [Application] once it has been set from any [Context].
 */
object ApplicationHolder {
  private lateinit var appInstance: Application

  @JvmStatic
  fun setApplication(context: Context) {
    appInstance = context.applicationContext as Application
  }

  /**
   * Throws UninitializedPropertyAccessException if called before setApplication has run.
   */
  fun getApplication() = appInstance
}
