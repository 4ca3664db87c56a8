package com.netflix.mediaclient.android.app

/**
 * ActivityLifecycleAdapter under the other names the SDK's classes extend it by.
 */
typealias SimpleActivityLifecycleCallbacks = ActivityLifecycleAdapter
typealias ActivityLifecycleCallbacksAdapter = ActivityLifecycleAdapter
typealias getMetrics = ActivityLifecycleAdapter
