/*
 * Fans out Android activity lifecycle callbacks and UI visibility changes to registered QoeTracker
 * listeners. The constructor registers one lifecycle callback with the application, but only when
 * the given context is itself an Application; otherwise only onUiVisible and onUiHidden ever reach
 * listeners. Lifecycle events from activities that are not NetflixActivity are dropped. Each
 * listener call is wrapped so that a Throwable from one listener is logged and the remaining
 * listeners still run.
 */
package com.netflix.nfgsdk.internal.qoe.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.QoeTracker

internal class QoeActivityTracker(context: Context) : QoeTracker {
  /**
   * Listeners are called in registration order and are never removed.
   */
  private val listeners: MutableList<QoeTracker.Listener> = ArrayList()

  init {
    // A context that is not an Application, such as an Activity, skips registration, so lifecycle
    // callbacks never reach this tracker.
    if (context is Application) {
      context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
          activity: Activity,
          savedInstanceState: Bundle?
        ) {
          // Only NetflixActivity instances are forwarded, because every Listener callback takes a
          // NetflixActivity.
          if (activity is NetflixActivity) {
            for (listener in listeners) {
              // Catching Throwable per listener stops one failing listener, including a
              // JSONException from started, from halting the others or the lifecycle dispatch.
              try {
                listener.created(activity, savedInstanceState)
              } catch (t: Throwable) {
                Log.e(Tag.logTag, ". ${t.message}, $t")
              }
            }
          }
        }

        override fun onActivityDestroyed(activity: Activity) {
          if (activity is NetflixActivity) {
            for (listener in listeners) {
              try {
                listener.destroyed(activity)
              } catch (t: Throwable) {
                Log.e(Tag.logTag, ". ${t.message}, $t")
              }
            }
          }
        }

        override fun onActivityPaused(activity: Activity) {
          if (activity is NetflixActivity) {
            for (listener in listeners) {
              try {
                listener.paused(activity)
              } catch (t: Throwable) {
                Log.e(Tag.logTag, ". ${t.message}, $t")
              }
            }
          }
        }

        override fun onActivityResumed(activity: Activity) {
          if (activity is NetflixActivity) {
            for (listener in listeners) {
              try {
                listener.resumed(activity)
              } catch (t: Throwable) {
                Log.e(Tag.logTag, ". ${t.message}, $t")
              }
            }
          }
        }

        override fun onActivitySaveInstanceState(
          activity: Activity,
          outState: Bundle
        ) {
          if (activity is NetflixActivity) {
            for (listener in listeners) {
              // Every listener gets the same outState Bundle, so entries one listener writes are
              // visible to the next.
              try {
                listener.saveState(activity, outState)
              } catch (t: Throwable) {
                Log.e(Tag.logTag, ". ${t.message}, $t")
              }
            }
          }
        }

        override fun onActivityStarted(activity: Activity) {
          if (activity is NetflixActivity) {
            for (listener in listeners) {
              try {
                listener.started(activity)
              } catch (t: Throwable) {
                Log.e(Tag.logTag, ". ${t.message}, $t")
              }
            }
          }
        }

        override fun onActivityStopped(activity: Activity) {
          if (activity is NetflixActivity) {
            for (listener in listeners) {
              try {
                listener.stopped(activity)
              } catch (t: Throwable) {
                Log.e(Tag.logTag, ". ${t.message}, $t")
              }
            }
          }
        }
      })
    }
  }

  /**
   * The owner calls this when Netflix UI becomes visible; unlike lifecycle events, it works
   * without an Application context.
   */
  override fun onUiVisible() {
    for (listener in listeners) {
      try {
        listener.uiVisible()
      } catch (t: Throwable) {
        Log.e(Tag.logTag, ". ${t.message}, $t")
      }
    }
  }

  override fun onUiHidden() {
    for (listener in listeners) {
      try {
        listener.uiHidden()
      } catch (t: Throwable) {
        Log.e(Tag.logTag, ". ${t.message}, $t")
      }
    }
  }

  /**
   * Adding the same listener twice makes it receive every event twice.
   */
  override fun addListener(listener: QoeTracker.Listener) {
    listeners.add(listener)
  }

  companion object Tag : LogTag("NetflixActivityQoeLifecycle")
}
