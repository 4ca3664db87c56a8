package com.netflix.mediaclient.android.app

/**
 * The app's move to the foreground or to the background, as the performance metrics manager hears
 * it (missing from the first commit), over the platform's foreground listeners.
 */
class MDXAppLifecycleEvent(val tracker: ActivityStateTracker) {
    interface MDXAppLifecycleListener {
        fun onForegrounded(event: MDXAppLifecycleEvent?)

        fun onBackgrounded(event: MDXAppLifecycleEvent?)
    }

    companion object {
        @JvmStatic
        fun addListener(tracker: ActivityStateTracker, listener: MDXAppLifecycleListener) {
            tracker.addForegroundListener(object : ActivityStateTracker.ForegroundListener {
                override fun onForeground(activityStateTracker: ActivityStateTracker) {
                    listener.onForegrounded(MDXAppLifecycleEvent(activityStateTracker))
                }

                override fun onBackground(activityStateTracker: ActivityStateTracker) {
                    listener.onBackgrounded(MDXAppLifecycleEvent(activityStateTracker))
                }
            })
        }
    }
}
