/*
 * Provides two Glide targets that use a loaded drawable as a background, one for a single view and
 * one for an activity's window. Each forwards onResourceReady to setBackground and leaves the
 * current background in place when the load is cleared.
 */
package com.netflix.mediaclient.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.netflix.mediaclient.Log
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image load targets that apply a loaded drawable as a view background or a window background.
 */
class SystemMetrics {

    class ViewBackgroundTarget(@JvmField val view: View) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            setBackground(resource, transition)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Keep the current background
        }

        /**
         * The transition argument is not used, and the drawable is applied directly.
         */
        fun setBackground(drawable: Drawable, transition: Transition<in Drawable>?) {
            view.background = drawable
        }
    }

    class ActivityBackgroundTarget(@JvmField val activity: Activity) : CustomTarget<Drawable>() {
        companion object {}

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            setBackground(resource, transition)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Keep the current background
        }

        fun setBackground(drawable: Drawable, transition: Transition<in Drawable>?) {
            try {
                // Posting through the activity runs the update on the UI thread. The check inside
                // skips a window whose activity is finishing or already destroyed.
                activity.runOnUiThread {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.window.setBackgroundDrawable(drawable)
                    }
                }
            } catch (e: Exception) {
                // Any exception is logged here rather than passed back to the image loader.
                Log.error("SafeWindowBackgroundTarget", "Failed to set window background", e)
            }
        }
    }
}
